/*
 * Builds a wizard page that asks for an enterprise service name, its namespace and two actor
 * names, and binds each text field to the SemanticContract model. createControls builds the four
 * labelled fields and attaches the whitespace listeners. createBindings must run after it, because
 * it uses those text fields: it stores the model, binds each field with a 400 ms delay and a
 * SemanticContractValidator, and lets a focus listener push a value early. Other code can read the
 * public spaceChk flag and call isCheck to test whether the two actors are the same.
 */
package com.sap.mts.secontract.ui.wizard.pages;

import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.databinding.wizards.DatabindingWizardPage;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.secontract.ui.help.SemanticContractHelpContexts;
import com.sap.mts.secontract.ui.wizard.SemanticContractValidator;
import com.sap.mts.semanticcontract.SemanticContract;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Implements the Wizard's second page.
 * Serves to get the Input Data from the user for creating semantic contract.
 */
public class BackendDetailsPage extends DatabindingWizardPage<SemanticContract> {
	/**
	 * Model object received in createBindings and null before then; name and namespace bind to it
	 * directly, while the actor names bind to its getActor1 and getActor2 children.
	 */
	private SemanticContract semanticContract;

	// UI Controls
	private Text esNameText;
	private Text esNamespaceText;
	private Text actor1Text;
	private Text actor2Text;
	// FocusListener to consider focus lost on child text field as page completion
	private FocusLostUpdateListener esNameFocusListener;
	private FocusLostUpdateListener esNameSpaceFocusListener;
	private FocusLostUpdateListener actor1FocusListener;
	private FocusLostUpdateListener actor2FocusListener;
	
	/**
	 * Shared by all four modify listeners, so it holds the whitespace result of whichever field
	 * was edited last and is overwritten by the next edit in any field.
	 */
	public boolean spaceChk;
	/**
	 * Holds the result of the most recent isCheck call.
	 */
	private boolean chk;

	/**
	 * Constructor.
	 */
	public BackendDetailsPage() {
		super(Messages.semanticContract_BackendDetails_Page_windowTitle_xtit,
				Messages.semanticContract_BackendDetails_Page_title_xtit,
				Messages.semanticContract_BackendDetails_Page_desctiption_xmsg);
	}

	/**
	 * @see DatabindingWizardPage#createControls(Composite)
	 */
	@Override
	protected void createControls(Composite root) {

		initializeDialogUnits(root);
		Composite container = new Composite(root, SWT.NONE);
		// Two unequal columns: each field adds one label and then one text, so every label sits to
		// the left of its input on the same row.
		GridLayout layout = new GridLayout(2, false);
		container.setLayout(layout);

		/* ESName */
		Label esName = new Label(container, SWT.NONE);
		esName.setText(Messages.semanticContract_NewSemanticContractWizard_name_xfld);
		SWTUtil.setMandatory(esName, true);

		GridDataFactory.swtDefaults().applyTo(esName);

		esNameText = new Text(container, SWT.BORDER);
		SWTUtil.addTextEditMenu(esNameText);
		// The text takes the spare width of the row but keeps its natural height, so all four
		// inputs stretch together when the page is resized.
		GridDataFactory.fillDefaults().grab(true, false).span(1, 1).applyTo(esNameText);

		/* Namespace */
		Label namespace = new Label(container, SWT.NONE);
		namespace.setText(Messages.semanticContract_NewSemanticContractWizard_namespace_xfld);
		SWTUtil.setMandatory(namespace, true);

		GridDataFactory.swtDefaults().applyTo(namespace);

		esNamespaceText = new Text(container, SWT.BORDER);
		SWTUtil.addTextEditMenu(esNamespaceText);
		GridDataFactory.fillDefaults().grab(true, false).span(1, 1).applyTo(esNamespaceText);

		/* Actor1 */
		Label actor1 = new Label(container, SWT.NONE);
		actor1.setText(Messages.semanticContract_NewSemanticContractWizard_actor1_xfld);
		SWTUtil.setMandatory(actor1, true);
		GridDataFactory.swtDefaults().applyTo(actor1);

		actor1Text = new Text(container, SWT.BORDER);
		SWTUtil.addTextEditMenu(actor1Text);
		GridDataFactory.fillDefaults().grab(true, false).span(1, 1).applyTo(actor1Text);

		/* Actor2 */
		Label actor2 = new Label(container, SWT.NONE);
		actor2.setText(Messages.semanticContract_NewSemanticContractWizard_actor2_xfld);
		SWTUtil.setMandatory(actor2, true);
		GridDataFactory.swtDefaults().applyTo(actor2);

		actor2Text = new Text(container, SWT.BORDER);
		SWTUtil.addTextEditMenu(actor2Text);
		GridDataFactory.fillDefaults().grab(true, false).span(1, 1).applyTo(actor2Text);

		// The listeners dereference the four text fields, so this call must stay after all of them
		// are created.
		attachListener();
		setControl(container);
		
		// Sets up the page's context-sensitive help ID
		AdtHelp.setHelp(container, SemanticContractHelpContexts.Semantic_Con_Wzd_pg2);
	}

	/**
	 * Bind model and UI controls.
	 * 
	 * @param dbc   EMFDataBindingContext	
	 * @param eObject top level EMF model object to be bound
	 */
	@Override
	protected void createBindings(EMFDataBindingContext dbc, SemanticContract eObject) {
		// Kept in a field so the actor bindings below can reach its child objects.
		this.semanticContract = eObject;
		/**
		 * FocusListeners update the bindings when a text control loses focus
		 */
		esNameFocusListener = new FocusLostUpdateListener();
		esNameText.addFocusListener(esNameFocusListener);
		esNameSpaceFocusListener = new FocusLostUpdateListener();
		esNamespaceText.addFocusListener(esNameSpaceFocusListener);
		actor1FocusListener = new FocusLostUpdateListener();
		actor1Text.addFocusListener(actor1FocusListener);
		actor2FocusListener = new FocusLostUpdateListener();
		actor2Text.addFocusListener(actor2FocusListener);

		/** Binding for ESName */
		ISWTObservableValue targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, esNameText);
		IObservableValue model = EMFObservables.observeValue(semanticContract,
				BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME);
		// The SemanticContractValidator checks the widget value before it is written to the
		// key-name feature and reports the given error message; the null model-to-target argument
		// keeps the default strategy for that direction.
		Binding binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(
						new SemanticContractValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME,
								Messages.semanticContract_BackendDetailsPage_ESNameError_xtxt, this)),
				null);
		// Without this link the focus listener has no binding to push when focus leaves the field.
		esNameFocusListener.setBinding(binding);

		/** Binding for ESNamespace */
		targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, esNamespaceText);
		model = EMFObservables.observeValue(semanticContract,
				BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE);
		binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy()
						.setAfterGetValidator(
								new SemanticContractValidator(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE,
										Messages.semanticContract_BackendDetailsPage_ESNamespaceError_xtxt, this)),
				null);
		esNameSpaceFocusListener.setBinding(binding);

		/** Binding for Actor1 */
		targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, actor1Text);
		// Observes the child object returned by getActor1 at binding time, so a child set on the
		// contract later is not followed by this binding.
		model = EMFObservables.observeValue(semanticContract.getActor1(),
				BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME);
		binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(
						new SemanticContractValidator(BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME,
								Messages.semanticContract_BackendDetailsPage_ParticipatingActor1Error_xtxt, this)),
				null);
		actor1FocusListener.setBinding(binding);

		/** Binding for Actor2 */
		targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, actor2Text);
		// Same feature as actor 1 on a different child object, with its own error message so the
		// two fields report separately.
		model = EMFObservables.observeValue(semanticContract.getActor2(),
				BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME);
		binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(
						new SemanticContractValidator(BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME,
								Messages.semanticContract_BackendDetailsPage_ParticipatingActor2Error_xtxt, this)),
				null);
		actor2FocusListener.setBinding(binding);
	}

	/**
	 * @return true to enable Next wizard button, false to keep it disabled
	 */
	@Override
	public boolean canFlipToNextPage() {
		// Only delegates to the superclass, which decides whether the Next button is enabled.
		return super.canFlipToNextPage();
	}

	private void attachListener() {
		
		esNameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Example: typing "My Name" here sets spaceChk to true; editing actor 1 to "A1"
				// afterwards sets it back to false even though this field still holds a space.
				String entry = esNameText.getText();
				if (spaceCheck(entry)) { // Space Found
					spaceChk = true;
				} else {
					spaceChk = false;
				}
			}
		});

		esNamespaceText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String entry = esNamespaceText.getText();
				if (spaceCheck(entry)) { // Space Found
					spaceChk = true;
				} else {
					spaceChk = false;
				}
			}
		});

		actor1Text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String entry = actor1Text.getText();
				if (spaceCheck(entry)) { // Space Found
					spaceChk = true;
				} else {
					spaceChk = false;
				}
			}
		});

		actor2Text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String entry = actor2Text.getText();
				if (spaceCheck(entry)) { // Space Found
					spaceChk = true;
				} else {
					spaceChk = false;
				}
			}
		});
	}

	// checks if spaces are present in the Text Controls
	private boolean spaceCheck(String string) {
		// Matches any run of whitespace characters; find searches the whole string, so leading,
		// trailing and inner spaces all count and an empty string gives false.
		String isSpaceCheck = "\\s+";
		Pattern pattern = Pattern.compile(isSpaceCheck);
		Matcher matcher = pattern.matcher(string);
		return matcher.find();
	}

	
	// If two actors configured to be same
	public boolean isCheck() {
		// True only when actor 2 is non-empty and equal to actor 1 ignoring case, e.g. "Buyer" and
		// "buyer" give true; an empty actor 2 gives false even if actor 1 is also empty.
		chk=false;
		if (null == actor2Text.getText()|| actor2Text.getText().equalsIgnoreCase("")) {
			chk = false;
		} else {
			if (actor2Text.getText().equalsIgnoreCase(actor1Text.getText())) {
				// Actor1 and Actor2 are same
				chk = true;
			}
			else {
				chk=false;
			}
		}
		return chk;
	}
	

}
