/*
 * Edits the implementing class of an operation mapping through a labelled hyperlink and a
 * single-line text field. While the user types, the field is checked against a
 * letters-digits-underscore pattern and the result goes to the shared message manager.
 * createBindings keeps the mapping and ties the field's text to the name of the mapping's
 * implementing-class reference. Clicking the link looks that class up in the section's project and
 * opens it, or shows an information dialog when the lookup finds nothing.
 */
package com.sap.mts.operationmapping.ui.page.sections;

import com.sap.adt.tools.core.databinding.FeaturePathObservable;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.tools.core.ui.viewer.AdtObjectReferenceFinder;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.operationmapping.IOperationMapping;
import com.sap.mts.operationmapping.IOperationmappingPackage;
import com.sap.mts.operationmapping.ui.Messages;
import com.sap.mts.operationmapping.ui.util.OperationMappingValidator;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * Restriction warnings are suppressed because the section uses MessageManager from an internal
 * Eclipse forms package.
 */
@SuppressWarnings("restriction")
public class OperationMappingImplementationSection extends DatabindingSectionComposite<IOperationMapping>
{

	/**
	 * One string does two jobs: it is the value paired with the reference's type feature in the
	 * binding, and it fills the placeholders of the navigation dialog's title and message.
	 */
	private static final String CLAS = "Implementation Class";
	protected TextViewer implClassTextViewer;
	private FeaturePathObservable referenceRefModel;
	private HyperlinkAdapter hyperlinkListener;
	/**
	 * Set only in createBindings; until then the link handler sees null and does nothing.
	 */
	private IOperationMapping operationMapping;
	/**
	 * Supplied by the enclosing page, so messages added or cleared here affect the whole form's
	 * message area.
	 */
	private MessageManager messageManager;

	public OperationMappingImplementationSection(SectionPart sectionPart, String title, String description,
			MessageManager messageManager)
	{
		super(sectionPart, title, description);
		this.messageManager = messageManager;

		// The adapter is built in the constructor so that it already exists when createControls
		// attaches it to the link.
		hyperLinkListener();
	}

	protected void createControls(Composite parent, FormToolkit toolkit)
	{
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(parent);

		final Hyperlink nameLink = toolkit.createHyperlink(parent,
				Messages.operationmapping_OperationMappingImplementationSection_implementingClass_xfld, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(nameLink);

		nameLink.addHyperlinkListener(hyperlinkListener);

		implClassTextViewer = new TextViewer(parent, SWT.FILL | SWT.BORDER | SWT.SINGLE);
		implClassTextViewer.setEditable(true);

		// Only letters, digits and underscores are allowed in the class name
		implClassTextViewer.getTextWidget().addModifyListener(new ModifyListener()
		{

			@Override
			public void modifyText(ModifyEvent e)
			{
				String changedValue = implClassTextViewer.getTextWidget().getText();

				// The pattern ends in a star, so an empty field is accepted; "ZCL_ORDER1" passes,
				// while "ZCL-ORDER" fails on the hyphen and raises the error on the text widget.
				if (!(changedValue.matches("[a-zA-Z0-9_]*")))
				{
					// Every message in the manager is removed first, so repeated invalid edits
					// leave exactly one "SpecialCharacters" entry rather than piling up.
					messageManager.removeAllMessages();
					messageManager.addMessage("SpecialCharacters",
							Messages.operationmapping_OperationMappingImplementationSection_ImplClassSpecialSymbolError_xmsg,
							null, IMessageProvider.ERROR, implClassTextViewer.getTextWidget());
				}
				else
				{
					// A valid value also clears every message in the manager, not just the one
					// added above.
					messageManager.removeAllMessages();
				}

			}
		});

		GridDataFactory.fillDefaults().grab(true, false).applyTo(implClassTextViewer.getTextWidget());
	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain, IOperationMapping eObject)
	{

		this.operationMapping = eObject;

		bindImplementingClass(dbc, editingDomain, eObject);
	}

	private void bindImplementingClass(EMFDataBindingContext dbc, EditingDomain editingDomain, IOperationMapping eObject)
	{

		// Delayed observation sends the text on only after 400 ms without further modification, so
		// each keystroke does not reach the model.
		final IObservableValue targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400,
				implClassTextViewer.getControl());

		FeaturePath fp = FeaturePath.fromList(IOperationmappingPackage.Literals.OPERATION_MAPPING__IMPLEMENTING_CLASS,
				IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);

		// The map pairs the reference's type feature with the CLAS string and is handed to the
		// observable together with the path to the reference's name.
		Map<EStructuralFeature, Object> map = new HashMap<>(1);
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, CLAS);
		referenceRefModel = new FeaturePathObservable(editingDomain, fp, eObject, map);

		UpdateValueStrategy targetToModel = new EMFUpdateValueStrategy();
		// The validator gets the implementing-class feature and the widget text as it reads at the
		// moment the binding is built.
		targetToModel.setAfterGetValidator(new OperationMappingValidator(
				IOperationmappingPackage.Literals.OPERATION_MAPPING__IMPLEMENTING_CLASS,
				implClassTextViewer.getTextWidget().getText()));

		super.bindValue(dbc, targetField, this.referenceRefModel, targetToModel, null);
	}

	boolean validateEmptyImplClass(String implClassName)
	{

		// True only for the exact empty string; null is rejected by the caller before this is
		// reached.
		if ("".equals(implClassName))
			return true;
		else
			return false;
	}

	private void hyperLinkListener()
	{

		hyperlinkListener = new ImplementationClassHyperlinkAdapter();

	}

	public class ImplementationClassHyperlinkAdapter extends HyperlinkAdapter
	{

		public void linkActivated(HyperlinkEvent e)
		{

			// Each link of the chain is checked, so a mapping with no reference or an unnamed
			// reference makes the click do nothing.
			if (operationMapping != null && operationMapping.getImplementingClass() != null
					&& operationMapping.getImplementingClass().getName() != null)
			{

				if (!validateEmptyImplClass(operationMapping.getImplementingClass().getName()))
				{
					IAdtObjectReference ref;
					ref = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
					ref.setName(operationMapping.getImplementingClass().getName());
					// The URI is the fixed class path plus the name, so a class named ZCL_ORDER
					// gives "/sap/bc/adt/oo/classes/ZCL_ORDER".
					ref.setUri("/sap/bc/adt/oo/classes/" + ref.getName());

					IAdtObjectReference objRef;
					try
					{
						// The lookup serves only as an existence check; navigation further down
						// uses the locally built reference, not the one returned here.
						objRef = new AdtObjectReferenceFinder().find(getProject(), ref.getName(), "CLAS",
								new NullProgressMonitor());
						if (objRef == null)
						{
							MessageDialog.openInformation(
									PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
									MessageFormat.format(
											Messages.operationmapping_AdtObjectReferenceLinkViewer_NavigationDialogTitle_xhed,
											CLAS),
									MessageFormat.format(
											Messages.operationmapping_AdtObjectReferenceLinkViewer_NavigationDialogMessage_xmsg,
											CLAS, ref.getName()));
							// Returning here keeps navigation from starting for a class the
							// project does not know.
							return;
						}
						AdtNavigationServiceFactory.createNavigationService().navigate(getProject(), ref, false);
					}
					catch (CoreException e1)
					{
						// A lookup or navigation failure is only printed; the user gets no dialog.
						e1.printStackTrace();
					}

				}
			}
		}

	}

}
