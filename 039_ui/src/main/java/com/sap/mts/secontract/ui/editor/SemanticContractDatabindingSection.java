package com.sap.mts.secontract.ui.editor;

import com.sap.adt.tools.core.AbapCore;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.masterdetails.framework.ui.BaseDatabindingSection;
import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.secontract.ui.utils.SeConReleasestatusComboUtil;
import com.sap.mts.secontract.ui.utils.SemanticContractModelUtil;
import com.sap.mts.semanticcontract.ReleaseStatusType;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticcontractPackage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.internal.forms.MessageManager;

/**
 * Databinding for Overview section.
 *
 */
public class SemanticContractDatabindingSection extends BaseDatabindingSection<SemanticContract> {

	/**
	 * Instance of Semantic Contract.
	 */
	private SemanticContract semanticContract;

	/**
	 * Text Widget for ES Name.
	 */
	private Text nameText;

	/**
	 * Text Widget for ES Namespace.
	 */
	private Text namespaceText;

	/**
	 * Text Widget for Business Actor 2. 
	 */
	private Text actor2Text;

	/**
	 * Text Widget for Business Actor 1. 
	 */
	private Text actor1Text;

	/**
	 * Provides the toolkit used in createControls; the toolkit passed in as a parameter is
	 * replaced by this one.
	 */
	private IManagedForm mForm;

	private MessageManager messMg;

	private ComboViewer releaseCombo;

	private final IProject project;

	/**
	 * True only when the generating application is WEBSERVICES; it then becomes the last argument
	 * to createProperty for both actor fields.
	 */
	private boolean isReadonly;

	/**
	 * Constructor for Database Binding Section in Overview Section
	 * @param sectionPart SectionPart in Overview Page
	 * @param title Title
	 * @param description Description
	 * @param semanticContract Semantic Contract
	 * @param mForm IManagedForm
	 * @param msMg MessageManager
	 * @param project IProject representing the current project
	 */
	public SemanticContractDatabindingSection(SectionPart sectionPart,
			String title, String description, SemanticContract semanticContract, IManagedForm mForm,MessageManager msMg, IProject project) {
		super(sectionPart, title,description);
		this.semanticContract = semanticContract;
		this.mForm = mForm;
		this.messMg = msMg;
		this.project = project;
	}

	/**
	 * Get name text from UI widget.
	 * @return nameText 
	 */
	public String getNameText() {
		return nameText.getText();
	}

	/**
	 * Set name text frm UI widget.
	 * @param nameText Name Text
	 */
	public void setNameText(String nameText) {
		this.nameText.setText(nameText);
	}

	/**
	 * Get namespace text from UI widget.
	 * @return namespaceText
	 */
	public String getNamespaceText() {
		return namespaceText.getText();
	}

	/**
	 * Set namespace text from UI widget.
	 * @param namespaceText Namespace Text
	 */
	public void setNamespaceText(String namespaceText) {
		this.namespaceText.setText(namespaceText);
	}

	/**
	 * Get actor2 text from UI widget.
	 * @return actor2Text
	 */
	public String getActor2Text() {
		return actor2Text.getText();
	}

	/**
	 * Set actor2 text from UI widget.
	 * @param actor2Text Actor2 Text
	 */
	public void setActor2Text(String actor2Text) {
		this.actor2Text.setText(actor2Text);
	}

	/**
	 * Get actor1 text from UI widget.
	 * @return actor1Text
	 */
	public String getActor1Text() {
		return actor1Text.getText();
	}

	/**
	 * Set actor1 text from UI widget.
	 * @param actor1Text Actor1 Text
	 */
	public void setActor1Text(String actor1Text) {
		this.actor1Text.setText(actor1Text);
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	protected void createControls(Composite parent, FormToolkit toolkit) {

		// Replaces the toolkit parameter so all widgets come from the managed form's toolkit.
		toolkit = mForm.getToolkit();

		Composite generalComp = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalComp);
		GridLayoutFactory.fillDefaults().applyTo(generalComp);
		// An empty label acts as a spacer above the two-column grid.
		toolkit.createLabel(generalComp, "");

		Composite generalForm = toolkit.createComposite(generalComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(generalForm);
		// Two columns: each label sits to the left of its value widget.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(generalForm);
		// Checks for null first, so contracts without a generating application leave isReadonly
		// false.
		if (semanticContract.getGeneratingApplication() != null
				&& semanticContract.getGeneratingApplication().equalsIgnoreCase("WEBSERVICES")) { //$NON-NLS-1$
			isReadonly = true;
		}
		// Name and namespace are always created with true for that argument, whatever the
		// generating application is.
		nameText = createPropertyWithTooltip(
				toolkit,
				generalForm,
				Messages.semanticContract_SemanticContractDatabindingSection_esname_xfld,
				semanticContract.getKeyName(), true,Messages.semanticcontract_SemanticContractDatabindingSection_EnterpriseService_xtol);

		namespaceText = createPropertyWithTooltip(
				toolkit,
				generalForm,
				Messages.semanticContract_SemanticContractDatabindingSection_esnamespace_xfld,
				semanticContract.getKeyNamespace(), true,Messages.semanticcontract_SemanticContractDatabindingSection_EnterpriseService_xtol);

		// With no project there is no destination to query, so the prefix row is left out.
		if (project != null) {

			String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(project);

			// The prefix row appears only when the backend behind this destination reports the
			// feature.
			boolean isAvailable = SemanticContractModelUtil.isFeatureAvailable("semanticcontractwithprefix", destinationId); //$NON-NLS-1$
			if (isAvailable) {
				String prefix = semanticContract.getPrefix();
				// A null prefix is shown as an empty field.
				if (prefix == null) {
					prefix = "";
				}

				// The returned widget is not kept and createBindings does not bind it, so edits to
				// it never reach the model.
				createProperty(toolkit, generalForm, Messages.semanticContract_SemanticContractDatabindingsection_prefix_xfld,
						prefix, true);
			}

		}

		// getActor1 and getActor2 must return non-null values, because their proxy names are read
		// without a check.
		actor1Text = createProperty(
				toolkit,
				generalForm,
				Messages.semanticContract_SemanticContractDatabindingSection_actor1_xfld,
				semanticContract.getActor1().getProxyName(), isReadonly);

		actor2Text = createProperty(
				toolkit,
				generalForm,
				Messages.semanticContract_SemanticContractDatabindingSection_actor2_xfld,
				semanticContract.getActor2().getProxyName(), isReadonly);

		Label ReleaseLabel = toolkit.createLabel(
				generalForm,
				Messages.semanticContract_SemanticContractDatabindingSection_releaseStatus_xfld);
		GridDataFactory.fillDefaults().applyTo(ReleaseLabel);

		// The combo gets its values from ReleaseStatusType.VALUES; its selection is bound in
		// createBindings.
		releaseCombo = SeConReleasestatusComboUtil.createComboViewer(
				generalForm, toolkit, ReleaseStatusType.VALUES);
		GridDataFactory.fillDefaults().applyTo(releaseCombo.getControl());
		// Must run after both actor widgets exist, because each listener reads both texts.
		attachListener();
	}

	/**
	 * Attach modify listeners to the actor texts to validate blank, duplicate
	 * and special-symbol names.
	 */
	private void attachListener() {

		/*
		 * Attach ModifyListeners when text is modified.
		 */

		actor1Text.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {

				// equalsIgnoreCase runs before the null check, so a null text would already have
				// thrown here; in practice only the empty string counts as blank.
				if (!(getActor1Text().equalsIgnoreCase(""))
						&& (getActor1Text() != null)) {

					// The blank error is tied to the widget, so removing it also needs the widget.
					messMg.removeMessage("ActorNameBlankError", actor1Text); //$NON-NLS-1$
					// Compared without regard to case, so "Buyer" and "buyer" count as duplicates.
					if (getActor1Text().equalsIgnoreCase(getActor2Text())) {

						// The uniqueness error is stored under one key with no widget, so either
						// actor field can set or clear it.
						messMg.addMessage(
								"ActorNameUniqueError", //$NON-NLS-1$
								Messages.semanticContract_SemanticContractDatabindingSection_actorNameUnique_xmsg,
								null, IMessageProvider.ERROR);

					} else {
						messMg.removeMessage("ActorNameUniqueError"); //$NON-NLS-1$
					}
				} else {
					messMg.addMessage(
							"ActorNameBlankError", //$NON-NLS-1$
							Messages.semanticContract_SemanticContractDatabindingSection_actorNameBlank_xmsg,
							null, IMessageProvider.ERROR, actor1Text);
				}
				// Runs even for blank text; the pattern finds nothing in "", so this message is
				// removed.
				if (isSpecialSymbolExists(getActor1Text())) {
					messMg.addMessage(
							"ActorNameSplSymbError", //$NON-NLS-1$
							Messages.semanticContract_SemanticContractDatabindingSection_actorNameSplSymbol_xmsg,
							null, IMessageProvider.ERROR, actor1Text);
				} else {
					messMg.removeMessage("ActorNameSplSymbError", actor1Text); //$NON-NLS-1$
				}
			}
		});

		actor2Text.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {

				// The same checks as for actor 1, with the two actors swapped.
				if (!(getActor2Text().equalsIgnoreCase(""))
						&& (getActor2Text() != null)) {

					messMg.removeMessage("ActorNameBlankError", actor2Text); //$NON-NLS-1$
					if (getActor2Text().equalsIgnoreCase(getActor1Text())) {
						messMg.addMessage(
								"ActorNameUniqueError", //$NON-NLS-1$
								Messages.semanticContract_SemanticContractDatabindingSection_actorNameUnique_xmsg,
								null, IMessageProvider.ERROR);
					} else {
						messMg.removeMessage("ActorNameUniqueError"); //$NON-NLS-1$
					}
				} else {
					messMg.addMessage(
							"ActorNameBlankError", //$NON-NLS-1$
							Messages.semanticContract_SemanticContractDatabindingSection_actorNameBlank_xmsg,
							null, IMessageProvider.ERROR, actor2Text);
				}
				if (isSpecialSymbolExists(getActor2Text())) {
					messMg.addMessage(
							"ActorNameSplSymbError", //$NON-NLS-1$
							Messages.semanticContract_SemanticContractDatabindingSection_actorNameSplSymbol_xmsg,
							null, IMessageProvider.ERROR, actor2Text);
				} else {
					messMg.removeMessage("ActorNameSplSymbError", actor2Text); //$NON-NLS-1$
				}
			}
		});

	}

	/**
	 * Checks whether the string contains a character other than letters, digits and underscore.
	 * @param string text to check
	 * @return true if such a character exists
	 */
	private boolean isSpecialSymbolExists(String string) {
	    // Any character outside ASCII letters, digits and underscore matches, e.g. "my-actor"
	    // matches at '-' while "my_actor1" has no match.
	    String specialSymbolsRegex = "[^a-zA-Z0-9_]";
		// The pattern is compiled again on every call, which happens on each keystroke.
		Pattern pattern = Pattern.compile(specialSymbolsRegex);
	    Matcher matcher = pattern.matcher(string);
	    return (matcher.find()==true)? true:false;
}

	/*
	 * {@inheritDoc}
	 */
	@Override
	protected void createBindings(EMFDataBindingContext dbc,
			EditingDomain editingDomain, SemanticContract eObject) {

		// Name and namespace are bound on the contract itself, while the actor names are bound on
		// the actor objects.
		createPropertyBindings(dbc, editingDomain, eObject, nameText,
				BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME);
		createPropertyBindings(dbc, editingDomain, eObject, namespaceText,
				BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE);

		createPropertyBindings(dbc, editingDomain, eObject.getActor1(),
				actor1Text,
				BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME);

		createPropertyBindings(dbc, editingDomain, eObject.getActor2(),
				actor2Text,
				BasemodelPackage.Literals.PROXY_OBJECT__PROXY_NAME);

		// The combo selection is bound through the editing domain, so a status change goes onto
		// the command stack and can be undone.
		bindValue(
				dbc,
				ViewerProperties.singleSelection().observe(releaseCombo),
				EMFEditProperties.value(editingDomain,
						SemanticcontractPackage.Literals.SEMANTIC_CONTRACT__RELEASE_STATUS).observe(eObject));
	}
}
