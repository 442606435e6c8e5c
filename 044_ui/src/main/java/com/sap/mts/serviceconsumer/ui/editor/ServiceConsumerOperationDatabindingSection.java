/*
 * Shows and edits one service consumer operation in the details part. createControls builds a
 * two-column form with a hyperlinked proxy name field and two ES fields, and createBindings binds
 * only the name text to the operation's proxy name attribute through EMF data binding. Activating
 * the hyperlink navigates to the operation's method reference, or to the containing consumer's
 * class reference when the method URI is null. A modify listener checks the name on each keystroke
 * and reports errors through the message manager passed to the constructor. The text getters and
 * setters work only after createControls has created the text fields.
 */
package com.sap.mts.serviceconsumer.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.wizard.ServiceConsumerValidator;

import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * Databinding servco operation 
 *
 */
public class ServiceConsumerOperationDatabindingSection extends BaseDatabindingSection<IServiceConsumerOperation> 
{
	private IServiceConsumerOperation serviceConsumerOperation;
	private Text nameText;
	private Text esNameText;
	private Text esNameSpaceText;
	private IManagedForm mForm;
	/**
	 * Supplied by the caller rather than taken from the form, so the errors raised while typing go
	 * to that shared manager.
	 */
	private final MessageManager messageManager;


	public ServiceConsumerOperationDatabindingSection (SectionPart sectionPart, String title, String description, IServiceConsumerOperation serviceConsumerOperation, IManagedForm mForm,MessageManager messageManager)
	{
		super (sectionPart, title, description);
		this.serviceConsumerOperation = serviceConsumerOperation;
		this.mForm = mForm;
		this.messageManager = messageManager;
	}
	/**
	 * Each getter and setter dereferences a text field that is null until createControls runs.
	 */
	public String getNameText() {
		return nameText.getText();
	}
	public void setNameText(String nameText) {
		this.nameText.setText(nameText);
	}
	public String getEsNameText() {
		return esNameText.getText();
	}
	public void setEsNameText(String esNameText) {
		this.esNameText.setText(esNameText);
	}
	public String getEsNameSpaceText() {
		return esNameSpaceText.getText();
	}
	public void setEsNameSpaceText(String esNameSpaceText) {
		this.esNameSpaceText.setText(esNameSpaceText);
	}
	
	protected void createControls(Composite parent, FormToolkit toolkit) 
	{
		// The toolkit argument is replaced by the managed form's toolkit, so every control here
		// uses that form's styling.
		toolkit = mForm.getToolkit();
		
		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		// An empty label acts as a spacer above the two-column property grid.
		toolkit.createLabel(generalComp, "");
		
		Composite generalForm= toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);
		
			HyperlinkAdapter listener = new HyperlinkAdapter(){
				@Override
			    public void linkActivated(HyperlinkEvent e) 
				{
			    	// Prefers the operation's own method reference. When that reference has no URI
			    	// and the operation sits inside a service consumer, the consumer's class
			    	// reference is used instead. Otherwise the reference without a URI is passed
			    	// on unchanged.
			    	IAdtObjectReference classRef = serviceConsumerOperation.getMethodRef();
			    	if(classRef.getUri() == null){
			    		EObject eContainer = serviceConsumerOperation.eContainer();
			    		if(eContainer instanceof IServiceConsumer) 
			    		{
			    			classRef = ((IServiceConsumer)eContainer).getClassRef();
			    		}
			    	}
					AdtNavigationServiceFactory.createNavigationService().navigate(classRef);
				 }
			};
			nameText = createHyperLinkProperty(toolkit, generalForm, Messages.serviceconsumer_OperationDBSection_name_xlnk,
												serviceConsumerOperation.getProxyName(), false,listener);
			
			// The two ES fields receive the model values only at creation. createBindings does not
			// bind them, so model changes after that do not update them.
			esNameText = createPropertyWithTooltip(toolkit, generalForm, Messages.serviceconsumer_OperationDBSection_esNameText_xfld,
			serviceConsumerOperation.getEsName(), true,Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);
			
			esNameSpaceText = createPropertyWithTooltip(toolkit, generalForm, Messages.serviceconsumer_OperationDBSection_esNamspace_xfld,
				serviceConsumerOperation.getEsNameSpace(), true,Messages.serviceconsumer_ServiceConsumerDatabindingSection_enterpriseService_xtol);

			nameText.addModifyListener(new ModifyListener() 
			{
				@Override
				public void modifyText(ModifyEvent e) 
				{
					// The checks run in order: not blank, then maximum length, then special
					// symbols. Only the first failing check reports an error.
					if (!(ServiceConsumerOperationDatabindingSection.this.getNameText().equalsIgnoreCase("")) && ServiceConsumerOperationDatabindingSection.this.getNameText() != null)
					{
						if (ServiceConsumerValidator.characterMaximumLength(ServiceConsumerOperationDatabindingSection.this.getNameText())) 
						{
							// Clears all messages before adding one, so at most one name error
							// appears at a time. When the name is valid, only the messages
							// attached to nameText are removed.
							messageManager.removeAllMessages();
							messageManager.addMessage("CharacterLength", Messages.serviceconsumer_ServiceConsumerOperationDatabindingSection_charMaximumLength_xmsg, null, IMessageProvider.ERROR, nameText);
						} 
						else if (ServiceConsumerValidator.isSpecialSymbolExists(ServiceConsumerOperationDatabindingSection.this.getNameText()))
						{
							messageManager.removeAllMessages();
							messageManager.addMessage("OPNameSplSymbError",Messages.serviceconsumer_OperationDBSection_opNameSpecialSymbolError_xmsg, null, IMessageProvider.ERROR,nameText);
						}
						else messageManager.removeMessages(nameText);
					}
					else 
					{
						messageManager.removeAllMessages();
						messageManager.addMessage("BlankOperation",Messages.serviceconsumer_OperationDBSection_opNameBlankError_xmsg, null, IMessageProvider.ERROR,nameText);
					}
					// Runs on every edit, valid or not, so a "saveFailure" message left by the
					// master block's save validation disappears as soon as the name changes.
					messageManager.removeMessage("saveFailure");
				}
			});
	}
	
	@Override
	protected void createBindings (EMFDataBindingContext dbc, EditingDomain editingDomain, IServiceConsumerOperation eObject) 
	{
		// Only the name text is two-way bound to the proxy name, so typing there updates the model
		// through the editing domain.
		createPropertyBindings (dbc, editingDomain, eObject, nameText, BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME);
	}

}
