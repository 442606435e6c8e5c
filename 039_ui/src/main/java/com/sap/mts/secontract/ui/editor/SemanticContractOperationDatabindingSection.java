/*
 * Builds the details section for one semantic-contract operation: an editable name field, a combo
 * that picks which of the contract's two actors is the consumer, and a read-only provider field
 * that shows the other actor. createControls builds the widgets and listeners, and createBindings
 * later stores the binding context and binds the name and the combo to the model through the
 * editing domain. When the combo selection changes, setProviderText updates the provider and, if
 * the consumer changed, runs an AddCommand and refreshes the details part and tree selection. Each
 * name edit is checked for blank text, disallowed characters and duplicates, and errors are
 * reported through the shared message manager.
 */
package com.sap.mts.secontract.ui.editor;

import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticContractOperation;
import com.sap.mts.semanticcontract.SemanticcontractPackage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.internal.forms.MessageManager;

public class SemanticContractOperationDatabindingSection extends BaseDatabindingSection<SemanticContractOperation> {

	private Text nameText;

	private Text providerText;

	private final SemanticContractOperation operation;

	private ComboViewer consumerCombo;

	/**
	 * Rebuilt from scratch on every refreshComboValue call, holding actor1 then actor2 of the
	 * consumer's contract.
	 */
	private List<SemanticContractActor> actors;

	/**
	 * The binding context, editing domain and bound object are kept from createBindings so
	 * refreshComboValue can bind the combo again later; dbc stays null until createBindings runs.
	 */
	private EMFDataBindingContext dbc;

	private EditingDomain editingDomain;

	private SemanticContractOperation eObject;

	private TreeViewer treeViewer;

	private DetailsPart detailsPart;

	private IManagedForm mForm;

	private MessageManager messMg;

	private SemanticContractEditor editor;

	/**
	 * Set in createControls from the contract's generating application; it disables the name field
	 * and the consumer combo.
	 */
	private boolean isReadonly = false;

	/**
	 * Only stores references; no widget exists until createControls runs, so the name accessors
	 * must not be called before then.
	 */
	public SemanticContractOperationDatabindingSection(SectionPart sectionPart, String label,
			String description, SemanticContractOperation semanticContractOperation, TreeViewer treeViewerModel,
			DetailsPart detailsPartModel, IManagedForm msform, SemanticContractEditor editorModel,
			MessageManager msMg) {
		super(sectionPart, label, description);
		this.operation = semanticContractOperation;
		this.treeViewer = treeViewerModel;
		this.detailsPart = detailsPartModel;
		this.mForm = msform;
		this.editor = editorModel;
		this.messMg = msMg;
	}

	public String getNameText() {
		return nameText.getText();
	}

	public void setNameText(String name) {

		this.nameText.setText(name);

	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {
		// The toolkit argument is replaced by the managed form's toolkit, so every widget here is
		// created with that toolkit.
		toolkit = mForm.getToolkit();
		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		toolkit.createLabel(generalComp, "");
		
		Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);

		// The operation's grandparent is cast to SemanticContract (operation, then actor, then
		// contract); the null check comes first because equalsIgnoreCase is called on the value,
		// so "webservices" in any case makes the section read-only.
		if (((SemanticContract) operation.eContainer().eContainer()).getGeneratingApplication() != null && ((SemanticContract) operation.eContainer().eContainer()).getGeneratingApplication().equalsIgnoreCase("WEBSERVICES")) {
			isReadonly = true;
		}

		nameText = createProperty(toolkit, generalForm,
				Messages.semanticContract_SecoOperationDatabindingSection_Name_xfld,
				operation.getProxyName(),isReadonly);

		// Writes the proxy name into the field again after createProperty was given the same
		// value.
		setNameText(operation.getProxyName());

		Label consumerLabel = toolkit.createLabel(generalForm,
				Messages.semanticContract_SecoOperationDatabindingSection_Consumer_xgrp);

		GridDataFactory.swtDefaults().applyTo(consumerLabel);
		// READ_ONLY means the user can only pick one of the listed actors and cannot type a value.
		consumerCombo = new ComboViewer(generalForm, SWT.READ_ONLY | SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(consumerCombo.getControl());
		consumerCombo.getControl().setEnabled(!isReadonly);

		consumerCombo.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Each combo entry is an actor shown by its proxy name, and setProviderText
				// compares these strings to the actors' names.
				return ((SemanticContractActor) element).getProxyName();
			}
		});
		consumerCombo.setContentProvider(new ArrayContentProvider());

		// The combo gets its two actors as input before the selection listener is attached.
		refreshComboValue();
		consumerCombo.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {

				setProviderText();

			}
		});

		// The last argument is true here, the same position that carries isReadonly for the name
		// field; the provider is only ever set by setProviderText.
		providerText = createProperty(toolkit, generalForm,
				Messages.semanticContract_SecoOperationDatabindingSection_provider_xfld, "", true);

		nameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {

				// Checks run in a fixed order: blank, then disallowed characters, then duplicates.
				// Each error first clears all messages so only one shows, and a valid name removes
				// only the messages attached to nameText. For example, "get-order" fails on '-',
				// and "GetOrder" fails if another operation is named "getorder".
				if (!getNameText().equalsIgnoreCase("") && getNameText() != null) {
					if (isSpecialSymbolExists(getNameText())) {
						messMg.removeAllMessages();
						messMg.addMessage(
								"OPNameSplSymbError",
								Messages.semanticContract_SecoOperationDatabindingSection_OpNameSpecialSymbError_xmsg,
								null, IMessageProvider.ERROR, nameText);
					} else {
						if (operationWithSameNameExists()) {
							messMg.removeAllMessages();
							messMg.addMessage(
									"OPNameSameNameExistsError",
									Messages.semanticContract_SecoOperationDatabindingSection_OpSameNameExistsError_xmsg,
									null, IMessageProvider.ERROR, nameText);
						} else {
							messMg.removeMessages(nameText);
						}
					}

				} else {
					messMg.removeAllMessages();
					messMg.addMessage("BlankOperation",
							Messages.semanticContract_SecoOperationDatabindingSection_OpNameBlanlError_xmsg, null,
							IMessageProvider.ERROR, nameText);
				}
			}
		});

	}

	/**
	 * Gathers the operations of both actors of the contract, skips this operation by equals, and
	 * compares the other proxy names to the current text ignoring case; with no other operations
	 * it returns false.
	 */
	private boolean operationWithSameNameExists() {
		EList SecoOperation = ((SemanticContract) ((SemanticContractActor) operation
				.eContainer()).eContainer()).getActor1().getOperations();
		EList SecoOperation1 = ((SemanticContract) ((SemanticContractActor) operation
				.eContainer()).eContainer()).getActor2().getOperations();
		List<SemanticContractOperation> addedOperations = new ArrayList<SemanticContractOperation>();
		addedOperations.addAll(SecoOperation);
		addedOperations.addAll(SecoOperation1);
		for (SemanticContractOperation secoOperation : addedOperations) {
			if (secoOperation.equals(operation)) {
				continue;
			}
			if (secoOperation.getProxyName().equalsIgnoreCase(getNameText())) {
				return true;
			}
		}
		return false;
	}

	private boolean isSpecialSymbolExists(String name) {
		// Matches any character other than an ASCII letter, digit or underscore, so "a b" is
		// rejected for its space and "Order_2" passes; an empty string yields false.
		String specialSymbolsRegex = "[^a-zA-Z0-9_]";
		Pattern pattern = Pattern.compile(specialSymbolsRegex);

		Matcher matcher = pattern.matcher(name);

		if (matcher.find()) {
			// special symbol exists
			return true;
		} else {
			// special symbol does not exist
			return false;
		}
	}

	/**
	 * Returns early, leaving the old combo input in place, when the operation has no consumer;
	 * otherwise it sets the actors as input and binds again only once createBindings has stored a
	 * context.
	 */
	public void refreshComboValue() {
		actors = new ArrayList<SemanticContractActor>();
		SemanticContractActor consumer = operation.getConsumer();
		if (consumer == null) {
			return;
		}
		SemanticContract semanticContract = (SemanticContract) consumer.eContainer();
		actors.add(semanticContract.getActor1());
		actors.add(semanticContract.getActor2());
		consumerCombo.setInput(actors);

		if (dbc != null) {
			createComboPropertyBinding(dbc, editingDomain, eObject);
		}

	}

	/**
	 * Derives the provider as whichever actor the combo does not show: actor1's name gives
	 * provider actor2, actor2's name gives provider actor1, and empty text sets the combo to
	 * actor2 with provider actor1. With actors "Buyer" (actor1) and "Seller" and consumer Buyer,
	 * picking Seller sets provider to "Buyer" and, since "Buyer" differs from "Seller", runs an
	 * AddCommand with actor2 as owner.
	 */
	private void setProviderText() {
		if (operation.getConsumer() != null && operation.getConsumer() != null) {
			SemanticContractActor actor2 = ((SemanticContract) operation.getConsumer().eContainer())
					.getActor2();
			SemanticContractActor actor1 = ((SemanticContract) operation.getConsumer().eContainer())
					.getActor1();
			if (consumerCombo.getCombo().getText()
					.equals(((SemanticContract) operation.getConsumer().eContainer()).getActor1()
							.getProxyName())) {
				providerText.setText(actor2.getProxyName());
				consumerCombo.getCombo()
						.setText(((SemanticContract) operation.getConsumer().eContainer()).getActor1()
								.getProxyName());

			}
			if (consumerCombo.getCombo().getText()
					.equals(((SemanticContract) operation.getConsumer().eContainer()).getActor2()
							.getProxyName())) {
				providerText.setText(((SemanticContract) operation.getConsumer().eContainer())
						.getActor1().getProxyName());
				consumerCombo.getCombo().setText(actor2.getProxyName());

			}
			if (consumerCombo.getCombo().getText().equalsIgnoreCase("")) {
				providerText.setText(((SemanticContract) operation.getConsumer().eContainer())
						.getActor1().getProxyName());
				consumerCombo.getCombo().setText(actor2.getProxyName());

			}

			// The model is changed only when the combo text differs, ignoring case, from the
			// current consumer's proxy name.
			if (!operation.getConsumer().getProxyName()
					.equalsIgnoreCase(consumerCombo.getCombo().getText())) {

				Command command = null;
				if (consumerCombo.getCombo().getText().equals(
						((SemanticContract) operation.getConsumer().eContainer()).getActor1()
								.getProxyName())) {
					// The command goes through the editing domain's command stack and runs only if
					// canExecute is true; otherwise the model and selection are left as they are.
					command = AddCommand.create(editor.getEditingDomain(), actor1, 3, operation);
					if (command.canExecute()) {
						editor.getEditingDomain().getCommandStack().execute(command);
						// The details part and the tree are reselected on the operation so both
						// show it after the model change.
						detailsPart.selectionChanged(detailsPart, new StructuredSelection(operation));
						treeViewer.setSelection(new StructuredSelection(operation));
					}

				} else if (consumerCombo.getCombo().getText().equals(
						((SemanticContract) operation.getConsumer().eContainer()).getActor2()
								.getProxyName())) {

					command = AddCommand.create(editor.getEditingDomain(), actor2, 3, operation);
					if (command.canExecute()) {
						editor.getEditingDomain().getCommandStack().execute(command);
						detailsPart.selectionChanged(detailsPart, new StructuredSelection(operation));
						treeViewer.setSelection(new StructuredSelection(operation));
					}

				} else {
					// If the text matches neither actor, no command runs; the details part shows
					// the owning contract and the tree selection is set again to what it already
					// was.
					SemanticContract semContract = (SemanticContract) operation.eContainer()
							.eContainer();

					detailsPart.selectionChanged(detailsPart, new StructuredSelection(semContract));
					treeViewer.setSelection(treeViewer.getSelection());
				}
			}
		}

	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			SemanticContractOperation eObject) {
		// Kept so refreshComboValue can create the combo binding again after the consumer's actors
		// change.
		this.dbc = dbc;
		this.editingDomain = editingDomain;
		this.eObject = eObject;
		// The name field is bound to the operation's proxyName feature.
		createPropertyBindings(dbc, editingDomain, eObject, nameText,
				BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME);
		createComboPropertyBinding(dbc, editingDomain, eObject);

	}

	private void createComboPropertyBinding(EMFDataBindingContext dbc, EditingDomain editingDomain,
			SemanticContractOperation eObject) {

		// Binds the combo's single selection (one actor) to the operation's consumer feature,
		// observed through the editing domain so model updates go through it. Only the
		// target-to-model direction gets a strategy with a validator; null is passed for the
		// model-to-target strategy.
		IObservableValue target = ViewerProperties.singleSelection().observe(consumerCombo);

		IObservableValue model = EMFEditProperties
				.value(editingDomain,
						SemanticcontractPackage.Literals.SEMANTIC_CONTRACT_OPERATION__CONSUMER)
				.observe(eObject);

		UpdateValueStrategy targetToModel = new UpdateValueStrategy();
		targetToModel.setAfterGetValidator(new CategoryValidator(eObject, dbc, getSectionPart()));

		bindValue(dbc, target, model, targetToModel, null);

	}

	/**
	 * Built with the operation, binding context and section part, and its validate method returns
	 * OK_STATUS for every value, so no combo selection is rejected at this step.
	 */
	private static class CategoryValidator implements IValidator {
		private final SemanticContractOperation operation;
		private final DataBindingContext dbc;
		private final SectionPart sectionPart;

		public CategoryValidator(SemanticContractOperation determination, DataBindingContext dbc,
				SectionPart sectionPart) {
			this.operation = determination;
			this.dbc = dbc;
			this.sectionPart = sectionPart;
		}

		@Override
		public IStatus validate(Object value) {
			return ValidationStatus.OK_STATUS;

		}
	}
}
