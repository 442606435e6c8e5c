/*
 * Builds the form section that edits a single RFC consumer operation and binds its widgets to that
 * operation's EMF model. The constructor stores the operation, managed form and message manager.
 * createControls must run before createBindings, because the bindings observe the link viewer,
 * name text viewer, aco class field and synchronous checkbox that createControls creates. Modify
 * listeners validate the operation name and aco class text and report at most one error at a time
 * through the shared message manager. The bindings write edits back into the method reference
 * name, the aco class name and the synchronous flag.
 */
package com.sap.mts.rfcconsumer.ui.editor;

import com.sap.adt.tools.core.databinding.FeaturePathObservable;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.navigation.AdtNavigationServiceFactory;
import com.sap.adt.tools.core.ui.viewer.AdtObjectReferenceLinkViewer;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;
import com.sap.mts.rfcconsumer.ui.Messages;
import com.sap.mts.rfcconsumer.ui.util.RFCConsumerValidator;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableValue;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.internal.databinding.swt.SWTObservableValueDecorator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.internal.forms.MessageManager;

public class RFCConsumerOperationDatabindingSection extends BaseDatabindingSection<IRfcConsumerOperation> {

	/**
	 * The operation being edited; it supplies the initial widget values and is read again when the
	 * aco class link is clicked.
	 */
	private IRfcConsumerOperation rfcConsumerOperation;
	private IManagedForm mForm;
	/**
	 * Message manager shared with the surrounding form; the validation listeners clear all of its
	 * messages before adding a new error.
	 */
	private MessageManager messageManager;
	private Text rfcNameText;
	/**
	 * Stays null when the operation has no aco class reference, so every later use is guarded by a
	 * null check.
	 */
	private Text acoClassText;
	private Label isSynchronLabel;
	private Button isSynchronButton;
	public TextViewer opnNameTextViewer;
	/**
	 * Link viewer whose input is bound to the operation's method reference in createBindings.
	 */
	private AdtObjectReferenceLinkViewer viewer;
	/**
	 * Observable for the method reference's name, kept as a field after createBindings builds it.
	 */
	private IObservableValue referenceRefModel;

	public TextViewer getOpnNameTextViewer() {
		return opnNameTextViewer;
	}

	public void setOpnNameTextViewer(TextViewer opnNameTextViewer) {
		this.opnNameTextViewer = opnNameTextViewer;
	}

	public String getAcoClassText() {
		return acoClassText.getText();
	}

	public void setAcoClassText(String acoClassText) {
		this.acoClassText.setText(acoClassText);
	}

	public String getRfcNameText() {
		return rfcNameText.getText();
	}

	public RFCConsumerOperationDatabindingSection(SectionPart sectionPart, String title, String description,
			IRfcConsumerOperation operation, IManagedForm mform, MessageManager messageManager) {
		super(sectionPart, title, description);
		mForm = mform;
		this.messageManager = messageManager;
		rfcConsumerOperation = operation;
	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {

		// The toolkit argument is replaced by the managed form's toolkit, so all widgets come from
		// the same toolkit.
		toolkit = mForm.getToolkit();

		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		// The empty label takes the first row of the one-column outer composite, above the
		// two-column form.
		toolkit.createLabel(generalComp, "");
		Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);
		// Creating the hyperlink first puts it in column one, so the name text viewer created next
		// sits beside it in column two.
		viewer = createHyperLinkViewer(parent, toolkit, generalForm);
		opnNameTextViewer = new TextViewer(generalForm, SWT.SINGLE | SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(opnNameTextViewer.getTextWidget());
		opnNameTextViewer.getTextWidget().setFont(parent.getFont());
		// The initial text is the method reference's name, so getMethodRef must not return null
		// here.
		opnNameTextViewer.getTextWidget().setText(rfcConsumerOperation.getMethodRef().getName());
		

		// The returned widget is kept so that getRfcNameText can read the current RFC name.
		rfcNameText = createPropertyWithTooltip(toolkit, generalForm,
				Messages.rfcconsumer_RFCConsumerOperationDatabindingSection_RFCName_xfld,
				rfcConsumerOperation.getRfcName(), true,
				Messages.rfcconsumer_RFCConsumerOperationDatabindingSection_Rfc_xtol);
		
		isSynchronLabel = toolkit.createLabel(generalForm,
				Messages.rfcconsumer_RFCConsumerOperationDatabindingSection_synchronous_xfld, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(isSynchronLabel);
		isSynchronButton = toolkit.createButton(generalForm, "", SWT.CHECK);
		GridDataFactory.fillDefaults().applyTo(isSynchronLabel);
		isSynchronButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (isSynchronButton.getSelection()) {
					isSynchronButton.setSelection(true);
				} else {
					isSynchronButton.setSelection(false);
				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				/* Do nothing */
			}
		});
		// When the operation's own aco class has no URI, the link falls back to the aco class of
		// the containing operation, if the container is one, and then navigates to whichever
		// reference it holds.
		HyperlinkAdapter acoClasslistener = new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				IAdtObjectReference classRef = rfcConsumerOperation.getAcoClass();
				if (classRef.getUri() == null) {
					EObject eContainer = rfcConsumerOperation.eContainer(); 
					if (eContainer instanceof IRfcConsumerOperation) {
						classRef = ((IRfcConsumerOperation) eContainer).getAcoClass();
					}
				}
				AdtNavigationServiceFactory.createNavigationService().navigate(classRef);
			}
		};
		IAdtObjectReference acoClass = rfcConsumerOperation.getAcoClass();
		// The aco class field and its link are created only when a reference exists; otherwise
		// acoClassText stays null and its listener and binding are skipped.
		if (acoClass!= null){
			acoClassText = createHyperLinkPropertyWithToolTip(toolkit, generalForm,
				Messages.rfcconsumer_RFCConsumerOperationDatabindingSection_acoClassName_xfld,
				rfcConsumerOperation.getAcoClass().getName(), false, acoClasslistener,
				Messages.rfcconsumer_RFCConsumerOperationDatabindingSection_Aco_xtol);
		}

		// Checks run in order: empty, too long, special symbol, and the first match wins. For
		// example, empty text posts only "BlankOperation". Valid text removes this widget's
		// messages, and every edit removes any "saveFailure" message.
		opnNameTextViewer.getTextWidget().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (getOpnNameTextViewer().getTextWidget().getText().equalsIgnoreCase("")
						|| (getOpnNameTextViewer().getTextWidget().getText() == null)) {
					messageManager.removeAllMessages();
					messageManager.addMessage("BlankOperation",
							Messages.rfcconsumer_RFCConsumerOperationDatabindingSection_nameError_xmsg, null, IMessageProvider.ERROR,
							opnNameTextViewer.getTextWidget());
				} else if (RFCConsumerValidator.isAbapNameLengthLimitExceeds(getOpnNameTextViewer().getTextWidget().getText())) {
					messageManager.removeAllMessages();
					messageManager.addMessage("CharacterLength", Messages.rfcconsumer_RFCConsumerOperationDatabindingSection_lengthValidation_xmsg, null,
							IMessageProvider.ERROR, opnNameTextViewer.getTextWidget());
					// After a length error, the name widget is capped at 29 characters.
					opnNameTextViewer.getTextWidget().setTextLimit(29);
				} else if (RFCConsumerValidator.isSpecialSymbolExists(getOpnNameTextViewer().getTextWidget().getText())) {
					messageManager.removeAllMessages();
					messageManager.addMessage("OPNameSplSymbError", Messages.rfcconsumer_RFCConsumerOperationDatabindingSection_specialSymbolValidation_xmsg,
							null, IMessageProvider.ERROR, opnNameTextViewer.getTextWidget());
				} else
					messageManager.removeMessages(opnNameTextViewer.getTextWidget());
				messageManager.removeMessage("saveFailure");
			}
		});

		if(acoClassText != null)
		{
		// Same three checks as for the operation name, but the errors are attached to the aco
		// class field.
		acoClassText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (getAcoClassText().equalsIgnoreCase("") || (getAcoClassText() == null)) {
					messageManager.removeAllMessages();
					messageManager.addMessage("BlankOperation",
							Messages.rfcconsumer_RFCConsumerOperationDatabindingSection_nameError_xmsg, null, IMessageProvider.ERROR, acoClassText);
				} else if (RFCConsumerValidator.isAbapNameLengthLimitExceeds(getAcoClassText())) {
					messageManager.removeAllMessages();
					messageManager.addMessage("CharacterLength", Messages.rfcconsumer_RFCConsumerOperationDatabindingSection_lengthValidation_xmsg, null,
							IMessageProvider.ERROR, acoClassText);
					opnNameTextViewer.getTextWidget().setTextLimit(30);
				} else if (RFCConsumerValidator.isSpecialSymbolExists(getAcoClassText())) {
					messageManager.removeAllMessages();
					messageManager.addMessage("OPNameSplSymbError", Messages.rfcconsumer_RFCConsumerOperationDatabindingSection_specialSymbolValidation_xmsg,
							null, IMessageProvider.ERROR, acoClassText);
				} else
					messageManager.removeMessages(acoClassText);
				messageManager.removeMessage("saveFailure");
			}
		});}
	}

	/**
	 * Creates the operation-name hyperlink in the two-column form and wraps it in a link viewer,
	 * which is also stored in the viewer field.
	 */
	public AdtObjectReferenceLinkViewer createHyperLinkViewer(Composite parent, FormToolkit toolkit,
			Composite generalForm) {
		Hyperlink nameLink = toolkit.createHyperlink(generalForm,
				Messages.rfcconsumer_RFCConsumerOperationDatabindingSection_operationName_xlnk, SWT.NONE);
		GridDataFactory.swtDefaults().applyTo(nameLink);
		viewer = new AdtObjectReferenceLinkViewer(nameLink);
		return viewer;

	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			IRfcConsumerOperation eObject) {

		// for viewer
		IViewerObservableValue targetLabel = ViewerProperties.<AdtObjectReferenceLinkViewer, IAdtObjectReference>input(IAdtObjectReference.class).observe((org.eclipse.jface.viewers.Viewer) viewer);
		// Model side is the whole method reference object, not only its name, because it feeds the
		// link viewer's input.
		IObservableValue modelLabel = EMFProperties.value(IRfcConsumerPackage.Literals.RFC_CONSUMER_OPERATION__METHOD_REF).observe(eObject);

		// The decorator ties the viewer-input observable to the name text widget, so the binding
		// is associated with that control.
		dbc.bindValue(new SWTObservableValueDecorator(targetLabel, opnNameTextViewer.getTextWidget()), modelLabel);

		// The delay means the model is updated only after typing has paused for 400 ms, not on
		// each keystroke.
		IObservableValue targetField = WidgetProperties.text(SWT.Modify).observeDelayed(400,
				opnNameTextViewer.getControl());
		FeaturePath featurePath = FeaturePath.fromList(IRfcConsumerPackage.Literals.RFC_CONSUMER_OPERATION__METHOD_REF,
				IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);
		// The map supplies "CLAS/OO" for the reference's type feature and is handed to
		// FeaturePathObservable along with the methodRef-to-name path.
		Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>(1);
		map.put(IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__TYPE, "CLAS/OO");
		referenceRefModel = new FeaturePathObservable(editingDomain, featurePath, eObject, map);
		UpdateValueStrategy targetToModel = new EMFUpdateValueStrategy();
		// Only target-to-model uses an EMF strategy; the model-to-target strategy is passed as
		// null.
		bindValue(dbc, targetField, referenceRefModel, targetToModel, null);
		
		// Bound only when the aco class field was created in createControls.
		if(acoClassText != null){
		bindValue(dbc, WidgetProperties.text(SWT.Modify).observe(acoClassText),
				EMFEditProperties
						.value(editingDomain,
								FeaturePath.fromList(
										IRfcConsumerPackage.Literals.RFC_CONSUMER_OPERATION__ACO_CLASS,
										IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME))
						.observe(eObject));
		}
		// The checkbox selection maps directly to the operation's synchronous flag through the
		// editing domain.
		bindValue(dbc, WidgetProperties.buttonSelection().observe(isSynchronButton),
				EMFEditProperties
						.value(editingDomain, FeaturePath
								.fromList(IRfcConsumerPackage.Literals.RFC_CONSUMER_OPERATION__SYNCHRONOUS))
						.observe(eObject));

	}

}
