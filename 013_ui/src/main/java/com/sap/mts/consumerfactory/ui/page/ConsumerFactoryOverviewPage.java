/*
 * Builds the overview page of the consumer factory editor. The constructor takes the editor's
 * model as the form input. createFormContent then sets the form heading and installs an activate
 * action. It adds a toolbar action that opens OpenSoaManager for the class derived from the model
 * name. It also hosts one databinding section that receives the same form input. setSectionsLayout
 * must run after the section composite exists, because it attaches that composite to the part and
 * then registers the part with the managed form.
 */
package com.sap.mts.consumerfactory.ui.page;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.ui.editors.AdtFormPage;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.consumerfactory.ui.ConsumerFactoryActivator;
import com.sap.mts.consumerfactory.ui.Messages;
import com.sap.mts.consumerfactory.ui.editor.ConsumerFactoryEditor;
import com.sap.mts.consumerfactory.ui.help.ConsumerFactoryHelpContexts;
import com.sap.mts.consumerfactory.ui.section.ConsumerFactoryDataBindingSection;
import com.sap.mts.consumerfactory.ui.util.OpenSoaManager;
import com.sap.mts.mm.consumerfactory.IConsumerFactory;
import com.sap.mts.proxy.activation.actions.ActivationServiceUI;

import java.util.Locale;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class ConsumerFactoryOverviewPage extends AdtFormPage {

	// image constants
	// ---------------
	private static final String ICONS_SOAMANAGER_PNG = "icons/soamanager.png"; //$NON-NLS-1$
	private static final String COM_SAP_MTS_CONSUMERFACTORY_UI = "com.sap.mts.consumerfactory.ui"; //$NON-NLS-1$
	
	// objects
	// -------
	private DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart;

	// references
	// ----------
	private ConsumerFactoryEditor editor;

	/**
	 * The model is cast to IConsumerFactory, so the editor must hold a consumer factory model; the
	 * same object later reaches the section through getFormInput.
	 */
	public ConsumerFactoryOverviewPage(final ConsumerFactoryEditor editor, final String id, final String title) {
		super(editor, id, title);
		this.editor = editor;
		final IConsumerFactory consumerFactory = (IConsumerFactory) editor.getModel();
		setFormInput(consumerFactory);
		setFocus();
	}


	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		
		FormToolkit formToolkit = managedForm.getToolkit();
		// get the default parent Composite - the form body (GridLayout)
		final Composite parent = managedForm.getForm().getBody();
		
		managedForm.getForm().setText(Messages.consumerfactoryUI_ConsumerFactoryEditor_ConsumerFactoryPageId_xtxt);
		managedForm.getForm().setImage(ConsumerFactoryActivator.getDefault().getImageRegistry().get("CONSUMER_FACTORY_IMAGEKEY")); //$NON-NLS-1$
		
		formToolkit.decorateFormHeading(managedForm.getForm().getForm());
		
		// The body uses two equal-width columns with no horizontal margin and a 5 pixel top and
		// bottom margin.
		GridLayoutFactory.fillDefaults().numColumns(2).
		margins(0, 5).equalWidth(true).applyTo(parent);
		
		GridDataFactory.fillDefaults().grab(true, true).applyTo(managedForm.getForm());
			
		// The activation name is the model name prefixed with "CLAS"; for example, a model named
		// ZCF gives "CLASZCF".
		final ActivationServiceUI actServiceUI = new ActivationServiceUI((IAdtMainObject) editor.getModel(), editor.getModelFile().getProject(), editor.getModelFile(), "CLAS" + editor.getModel().getName());
		actServiceUI.createActivateAction(managedForm);
		
		final IToolBarManager toolBarManager = managedForm.getForm().getToolBarManager();
		
    	Action configureSOA = new Action(Messages.consumerfactory_consumerFactoryOverviewPage_SOAHeader_XTOL, 
    			                 AbstractUIPlugin.imageDescriptorFromPlugin(
    			                		 COM_SAP_MTS_CONSUMERFACTORY_UI, ICONS_SOAMANAGER_PNG)) {
    		
    		public void run() {
    			
    			// The object type registered for this global workbench type supplies the resource
    			// URI path that prefixes the object name below.
    			final IAdtObjectTypeInfo adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeByGlobalWorkbenchType("SPRX/32");
    			
    			final String resourcePath = adtObjectTypeInfo.getResourceInfo().getAdtResourceUriPath();
    			// The English locale keeps lower-casing independent of the user's locale; for
    			// example, model ZCF gives objName "claszcf" and the URI "<resourcePath>/claszcf".
    			String objName = "clas"+ editor.getModel().getName().toLowerCase(Locale.ENGLISH);	
     	        StringBuilder uriString = new StringBuilder(resourcePath + "/" + objName);
    			OpenSoaManager openSoaManager = new OpenSoaManager();
    			openSoaManager.open(editor.getModelFile().getProject(), uriString.toString(), objName);
    		}
    	};	
		    	
    	toolBarManager.add(configureSOA);
    	// Forces the toolbar to refresh so the action added above shows up in the form heading.
    	managedForm.getForm().getToolBarManager().update(true);
		
		// The part is created on the form body without a title bar, and the section composite
		// built next is placed inside it.
		this.databindingSectionPart = new DatabindingSectionComposite.DatabindingSectionPart(parent, managedForm, Section.NO_TITLE);

		// NOTE: derive from "DatabindingSectionComposite"
		// -----------------------------------------------
		final ConsumerFactoryDataBindingSection identificationSection = 
				new ConsumerFactoryDataBindingSection(databindingSectionPart, "","", 
						(IConsumerFactory) this.getFormInput(), managedForm, editor);
		
		// The section composite is created first, because setSectionsLayout attaches it to this
		// part.
		setSectionsLayout(this.databindingSectionPart, identificationSection, managedForm);
			
		// The help context is registered on the form body, so context help anywhere on the page
		// opens the editor topic.
		AdtHelp.setHelp(parent, ConsumerFactoryHelpContexts.con_factory_ed);
	}
	
	/**
	 * Attaches the composite to the part, then disables, hides and collapses the part's
	 * surrounding section before adding the part to the managed form and passing it the page's
	 * form input.
	 */
	private void setSectionsLayout(final DatabindingSectionComposite.DatabindingSectionPart sectionPart, final DatabindingSectionComposite sectionComp, final IManagedForm managedForm) { 
		sectionPart.setSectionComposite(sectionComp);		
		final Section section = sectionPart.getSection();			
		section.setEnabled(false);	
		section.setVisible(false);
		section.setExpanded(false);
		managedForm.addPart(sectionPart);
		sectionPart.setFormInput(this.getFormInput());
	}
}
