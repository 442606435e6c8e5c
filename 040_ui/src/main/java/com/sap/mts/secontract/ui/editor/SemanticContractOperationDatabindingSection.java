/*
 * Builds the form section that edits one contract operation. The section has a name field, a
 * read-only combo that picks which of the contract's two actors consumes the operation, and a
 * provider field showing the other actor. The name is bound to the proxy name and the combo
 * selection to the consumer feature through the editing domain. Name edits are checked for blanks,
 * characters other than letters, digits and underscores, and duplicates across both actors, and
 * the error is shown in the message manager. A consumer change updates the provider field and adds
 * the operation to the chosen actor with an editor command, then reselects it.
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
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.databinding.edit.IEMFEditValueProperty;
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
	/**
	 * The operation's container is an actor, and that actor's container is the contract; the
	 * read-only check, the duplicate check and the contract fallback all rely on this two-level
	 * nesting.
	 */
	private final SemanticContractOperation operation;
	private ComboViewer consumerCombo;
	private List<SemanticContractActor> actors;
	/**
	 * Context, domain and object are saved by createBindings so that refreshComboValue can bind
	 * the combo again later; they stay null until that happens.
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
	 * Set once in createControls and never cleared.
	 */
	private boolean isReadonly;

	public SemanticContractOperationDatabindingSection(SectionPart sectionPart, String headerLabel,
			String descriptionLabel, SemanticContractOperation operation, TreeViewer treeViewer,
			DetailsPart detailsPart, IManagedForm mForm, SemanticContractEditor editor, MessageManager msMg) {
		super(sectionPart, headerLabel, descriptionLabel);
		this.operation = operation;
		this.treeViewer = treeViewer;
		this.detailsPart = detailsPart;
		this.mForm = mForm;
		this.editor = editor;
		this.messMg = msMg;
	}

	public String getNameText() {
		return nameText.getText();
	}

	public void setNameText(String nameText) {
		this.nameText.setText(nameText);
	}

	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {
		// The toolkit argument is replaced with the managed form's toolkit.
		toolkit = mForm.getToolkit();

		final Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);

		// The empty label takes the first row of the single-column composite, above the two-column
		// field grid.
		toolkit.createLabel(generalComp, "");

		final Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);
		// Contracts whose generating application equals "WEBSERVICES", ignoring case, are
		// read-only. The null check comes first because equalsIgnoreCase is called on that value.
		if (((SemanticContract) operation.eContainer().eContainer()).getGeneratingApplication() != null
				&& ((SemanticContract) operation.eContainer().eContainer()).getGeneratingApplication()
						.equalsIgnoreCase("WEBSERVICES")) {
			isReadonly = true;
		}

		this.nameText = createProperty(toolkit, generalForm,
				Messages.semanticContract_SecoOperationDatabindingSection_Name_xfld, operation.getProxyName(),
				isReadonly);
		setNameText(operation.getProxyName());

		Label consumerLabel = toolkit.createLabel(generalForm,
				Messages.semanticContract_SecoOperationDatabindingSection_Consumer_xgrp);
		GridDataFactory.swtDefaults().applyTo(consumerLabel);
		this.consumerCombo = new ComboViewer(generalForm, SWT.BORDER | SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(this.consumerCombo.getControl());
		// A read-only contract disables the consumer combo as well as the name field.
		this.consumerCombo.getControl().setEnabled(!isReadonly);

		this.consumerCombo.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((SemanticContractActor) element).getProxyName();
			}
		});

		this.consumerCombo.setContentProvider(new ArrayContentProvider());
		// The combo is filled before the selection listener below is attached.
		refreshComboValue();

		this.consumerCombo.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				setProviderText();

			}
		});

		// The provider field starts empty; setProviderText fills it whenever the combo selection
		// changes.
		providerText = createProperty(toolkit, generalForm,
				Messages.semanticContract_SecoOperationDatabindingSection_provider_xfld, "", true);

		this.nameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// The checks run in a fixed order, and each error first removes all messages, so
				// only one error shows at a time. "Get-Order" gets the special-symbol error even
				// if another operation has the same name. "getorder" gets the duplicate error when
				// "GetOrder" exists. An empty name gets the blank error. A valid name removes only
				// the messages attached to the name field.
				if (!(getNameText().equalsIgnoreCase("") || getNameText() == null)) {
					if (isSpecialSymbolExists(getNameText())) {
						messMg.removeAllMessages();
						messMg.addMessage(
								"OPNameSplSymbError",
								Messages.semanticContract_SecoOperationDatabindingSection_OpNameSpecialSymbError_xmsg,
								null, IMessageProvider.ERROR, nameText);
					} else if (operationWithSameNameExists()) {
						messMg.removeAllMessages();
						messMg.addMessage(
								"OPNameSameNameExistsError",
								Messages.semanticContract_SecoOperationDatabindingSection_OpSameNameExistsError_xmsg,
								null, IMessageProvider.ERROR, nameText);

					} else {
						messMg.removeMessages(nameText);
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
	 * Joins the operations of both actors into one list and reports true if any operation other
	 * than this one has the typed name, ignoring case. For example, typing "CREATE" matches an
	 * existing "Create" under either actor. The operation being edited is skipped through equals,
	 * so its own bound name never counts.
	 */
	private boolean operationWithSameNameExists() {

		EList<SemanticContractOperation> actor1Operations = ((SemanticContract) ((SemanticContractActor) operation
				.eContainer()).eContainer()).getActor1().getOperations();
		EList<SemanticContractOperation> actor2Operations = ((SemanticContract) ((SemanticContractActor) operation
				.eContainer()).eContainer()).getActor2().getOperations();
		List<SemanticContractOperation> operations = new ArrayList<SemanticContractOperation>();
		operations.addAll(actor1Operations);
		operations.addAll(actor2Operations);
		for (SemanticContractOperation secoOperation : operations) {
			if (!secoOperation.equals(operation) && secoOperation.getProxyName().equalsIgnoreCase(getNameText())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The class matches any single character that is not an ASCII letter, digit or underscore, and
	 * find stops at the first one. "Order_1" returns false, "Order 1" returns true because of the
	 * space, and an empty string returns false.
	 */
	private boolean isSpecialSymbolExists(String string) {
		String specialSymbolsRegex = "[^a-zA-Z0-9_]";
		Pattern pattern2 = Pattern.compile(specialSymbolsRegex);
		Matcher match2 = pattern2.matcher(string);
		return match2.find();
	}

	/**
	 * Rebuilds the actor list on each call. The combo input is always the contract's first actor
	 * followed by its second, taken from the consumer's container. With no consumer, the method
	 * returns before setting any input, so the combo keeps whatever it showed before.
	 */
	public void refreshComboValue() {
		this.actors = new ArrayList<SemanticContractActor>();
		SemanticContractActor consumer = operation.getConsumer();
		if (consumer == null) {
			return;
		}
		SemanticContract semanticContract = (SemanticContract) consumer.eContainer();
		actors.add(semanticContract.getActor1());
		actors.add(semanticContract.getActor2());
		this.consumerCombo.setInput(this.actors);
		// The combo binding is rebuilt here only after createBindings has supplied the context;
		// during createControls it is still null, and createBindings makes the first binding
		// itself.
		if (dbc != null) {
			createComboPropertyBinding(dbc, editingDomain, eObject);
		}
	}

	/**
	 * Derives the provider as the actor the combo does not show. Combo text equal to actor1's name
	 * puts actor2 in the provider field. Combo text equal to actor2's name puts actor1 there.
	 * Empty combo text shows actor1 as provider and writes actor2's name into the combo. Names are
	 * matched exactly here, but the consumer comparison further down ignores case.
	 */
	private void setProviderText() {
		if (operation.getConsumer() != null) {
			if (operation.getConsumer() != null) {
				SemanticContractActor actor2 = ((SemanticContract) operation.getConsumer().eContainer()).getActor2();
				SemanticContractActor actor1 = ((SemanticContract) operation.getConsumer().eContainer()).getActor1();
				if (this.consumerCombo.getCombo().getText()
						.equals(((SemanticContract) operation.getConsumer().eContainer()).getActor1().getProxyName())) {
					this.providerText.setText(actor2.getProxyName());
					this.consumerCombo.getCombo()
							.setText(((SemanticContract) operation.getConsumer().eContainer()).getActor1()
									.getProxyName());
				}
				if (this.consumerCombo.getCombo().getText()
						.equals(((SemanticContract) operation.getConsumer().eContainer()).getActor2().getProxyName())) {
					this.providerText.setText(
							((SemanticContract) operation.getConsumer().eContainer()).getActor1().getProxyName());
					this.consumerCombo.getCombo().setText(actor2.getProxyName());
				}
				if (this.consumerCombo.getCombo().getText().equalsIgnoreCase("")) {
					this.providerText.setText(
							((SemanticContract) operation.getConsumer().eContainer()).getActor1().getProxyName());
					this.consumerCombo.getCombo().setText(actor2.getProxyName());

				}
				// If the consumer's name differs from the combo text, the operation is added to
				// the actor whose name matches the combo. The change goes through the editor's
				// command stack, so it can be undone, and then the details part and tree are
				// pointed at the operation again.
				if (!operation.getConsumer().getProxyName()
						.equalsIgnoreCase(this.consumerCombo.getCombo().getText())) {
					if (this.consumerCombo.getCombo().getText().equals(
							((SemanticContract) operation.getConsumer().eContainer()).getActor1().getProxyName())) {
						final Command command = AddCommand.create(editor.getEditingDomain(), actor1, 3, operation);
						// The command runs only if it reports that it can execute; otherwise
						// nothing changes, not even the selection.
						if (command.canExecute()) {
							editor.getEditingDomain().getCommandStack().execute(command);
							detailsPart.selectionChanged(detailsPart, new StructuredSelection(operation));
							treeViewer.setSelection(new StructuredSelection(operation));
						}
					} else if (this.consumerCombo.getCombo().getText().equals(
							((SemanticContract) operation.getConsumer().eContainer()).getActor2().getProxyName())) {
						final Command command = AddCommand.create(editor.getEditingDomain(), actor2, 3, operation);
						if (command.canExecute()) {
							editor.getEditingDomain().getCommandStack().execute(command);
							detailsPart.selectionChanged(detailsPart, new StructuredSelection(operation));
							treeViewer.setSelection(new StructuredSelection(operation));
						}
					} else {
						SemanticContract semContract = (SemanticContract) operation.eContainer().eContainer();
						detailsPart.selectionChanged(detailsPart, new StructuredSelection(semContract));
						treeViewer.setSelection(treeViewer.getSelection());

					}
				}
			}
		}
	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, EditingDomain editingDomain,
			SemanticContractOperation eObject) {
		// Saved so that later refreshes of the combo can bind it again with the same context,
		// domain and object.
		this.dbc = dbc;
		this.editingDomain = editingDomain;
		this.eObject = eObject;
		createPropertyBindings(dbc, editingDomain, eObject, this.nameText,
				BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME);
		createComboPropertyBinding(dbc, editingDomain, eObject);
	}

	/**
	 * The target is the combo's single selected actor, and the model is the operation's consumer
	 * feature observed through the editing domain. A selection therefore sets the consumer with an
	 * editing-domain command. Only a target-to-model strategy is given; null is passed for the
	 * other direction.
	 */
	private void createComboPropertyBinding(EMFDataBindingContext dbc, EditingDomain editingDomain,
			SemanticContractOperation object) {

		IObservableValue target = ViewerProperties.singleSelection().observe(consumerCombo);

		IEMFEditValueProperty modelProperty = EMFEditProperties.value(editingDomain,
				SemanticcontractPackage.Literals.SEMANTIC_CONTRACT_OPERATION__CONSUMER);

		IObservableValue model = modelProperty.observe(object);

		UpdateValueStrategy targetToModel = new UpdateValueStrategy();
		this.bindValue(dbc, target, model, targetToModel, null);

	}

}
