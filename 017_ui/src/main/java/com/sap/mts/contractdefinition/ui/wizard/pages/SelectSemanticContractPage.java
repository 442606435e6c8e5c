/*
 * A wizard page for choosing a semantic contract by name, either by typing with content assist or
 * through a search dialog. The name is bound to the name of the contract's semantic contract
 * reference. createControls takes the project from the enclosing ContractWizard to scope both the
 * proposal provider and the search dialog, and attaches the focus listener. createBindings later
 * binds the text widget and hands the binding to that listener, so it relies on createControls
 * having run first. The WSDL name and namespace stored on the page are passed to the search
 * dialog, and setNameNamespacefromWSDL forwards a name and namespace to the content provider used
 * for proposals.
 */
package com.sap.mts.contractdefinition.ui.wizard.pages;

import com.sap.adt.ris.search.ui.contentassist.RisObjectTypeContentAssistProcessor;
import com.sap.adt.tools.core.AdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.databinding.wizards.DatabindingWizardPage;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contract.impl.Contract;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.contractdefinition.ui.services.ContractSearchDialog;
import com.sap.mts.contractdefinition.ui.wizard.ContractWizard;
import com.sap.mts.contractdefinition.ui.wizard.SearchContentProvider;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class SelectSemanticContractPage extends DatabindingWizardPage<Contract> {

	private TextViewer secoTextViewer;
	private RisObjectTypeContentAssistProcessor secoProposalProvider;
	private SearchContentProvider contentProvider;
	private Contract contract;
	private FocusLostUpdateListener secoFocusListener;
	private ContractWizard wizard;
	/**
	 * This field and wsdlNameSpace are public and also have getters and setters. They are read
	 * each time the browse button is pressed, so values set before that point reach the search
	 * dialog.
	 */
	public String wsdlSecoName;
	public String wsdlNameSpace;


	public SelectSemanticContractPage() {
		super(Messages.contractDefinition_SelectSemanticContractPage_WindowTitle_xhed, // window title
				Messages.contractDefinition_SelectSemanticContractPage_WizardTitle_xhed, // title
				Messages.contractDefinition_SelectSemanticContractPage_WizardDescription_xtxt); // description
	}


	@Override
	protected void createControls(Composite parent) {
		initializeDialogUnits(parent);
		// The cast requires this page to sit in a ContractWizard; any other wizard causes a
		// ClassCastException here.
		wizard = (ContractWizard) getWizard();

		final Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(3, false);
		container.setLayout(layout);

		final Label semanticContractLabel = new Label(container, SWT.NONE);
		semanticContractLabel.setText(Messages.contractDefinition_BackendDetailsPage_SecoRB_xfld);
		SWTUtil.setMandatory(semanticContractLabel, true);
		GridDataFactory.swtDefaults().applyTo(semanticContractLabel);


		secoTextViewer = new TextViewer(container, SWT.SINGLE | SWT.BORDER);

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).applyTo(secoTextViewer.getTextWidget());
		secoTextViewer.getTextWidget().setFont(container.getFont());
		// Content assist on the text viewer, limited to ten proposals, with a
		// SearchContentProvider built from the SemanticContract string.
		secoProposalProvider = new RisObjectTypeContentAssistProcessor(secoTextViewer, new String[] {});
		secoProposalProvider.setMaxResults(10);
		contentProvider = new SearchContentProvider(secoProposalProvider, "SemanticContract", "");


		// Proposals are scoped to the wizard's project.
		secoProposalProvider.setProject(wizard.getProject());
		secoProposalProvider.setContentProvider(contentProvider);

		SWTUtil.addTextEditMenu(secoTextViewer.getControl());

		// Search Button
		final Button browseButton = new Button(container, SWT.NONE);
		browseButton.setText(Messages.contractDefinition_SelectSemanticContractPage_BrowseButton_xbut);
		GridDataFactory.fillDefaults().indent(0, 0).applyTo(browseButton);
		SWTUtil.setButtonWidthHint(browseButton);
		browseButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				// build search dialog
				final ContractSearchDialog dialog = new ContractSearchDialog(wizard.getProject(), getShell(), "SPRX/3K", //$NON-NLS-1$
						Messages.contractDefinition_BackendDetailsPage_SearchTitle_xhed, "SemanticContract", getWsdlSecoName(),getWsdlNameSpace()); //$NON-NLS-1$

				// set search pattern before open
				dialog.setInitialPattern(" *", 65536); //$NON-NLS-1$
				// The result is read after open returns. It is used only when it is an
				// AdtObjectReference; if there is no result or it has another type, the text is
				// left unchanged.
				dialog.open();

				final Object firstResult = dialog.getFirstResult();
				if (firstResult != null && firstResult instanceof AdtObjectReference) {
					final AdtObjectReference selectedObjectRef = (AdtObjectReference) firstResult;
					// Setting the widget text fires Modify, so the delayed binding copies the
					// selected name into the model.
					secoTextViewer.getTextWidget().setText(selectedObjectRef.getName());
				}
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
			}
		});

		// Only the focus listener is attached here; the binding itself is created later in
		// createBindings.
		createTextBinding();

		setControl(container);

	}

	private void createTextBinding() {

		secoFocusListener = new FocusLostUpdateListener();
		secoTextViewer.getTextWidget().addFocusListener(secoFocusListener);

	}

	@Override
	protected void createBindings(EMFDataBindingContext dbc, final Contract eObject) {

		contract = eObject;

		IObservableValue model = EMFObservables.observeValue(contract, BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME);
		// Widget edits reach the model after 400 ms with no further typing.
		ISWTObservableValue targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, secoTextViewer.getTextWidget());
		// The bound model value is the name on the secoRef of the semantic contract reference, so
		// that reference and its secoRef must be non-null when bindings are created.
		model = EMFObservables.observeValue(contract.getSemanticContractReference().getSecoRef(), IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE__NAME);

		// Values read from the widget pass through MandatoryFieldValidator, labelled with the
		// semantic contract field name. The null argument keeps the default model-to-widget
		// strategy.
		final Binding binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(new MandatoryFieldValidator(Messages.contractDefinition_SelectSemanticContractPage_SecoLabel_xfld)), null);

		// The focus listener receives the binding created just above.
		secoFocusListener.setBinding(binding);

	}

	/**
	 * Leaves the decision entirely to the base class, unlike the local WSDL page, which checks its
	 * own field.
	 */
	@Override
	public boolean canFlipToNextPage() {

		return super.canFlipToNextPage();

	}


	public String getWsdlSecoName() {
		return wsdlSecoName;
	}


	public String getWsdlNameSpace() {
		return wsdlNameSpace;
	}


	public void setWsdlNameSpace(String wsdlNameSpace) {
		this.wsdlNameSpace = wsdlNameSpace;
	}

	public void setWsdlSecoName(String wsdlSecoName) {
		this.wsdlSecoName = wsdlSecoName;
	}


	/**
	 * Passes the name, namespace and flag to the proposal content provider. contentProvider is
	 * created only in createControls, so calling this method earlier throws a
	 * NullPointerException.
	 */
	public void setNameNamespacefromWSDL(String name, String namespace, Boolean fromWSDL) {
		contentProvider.setNameNamespacefromWSDL(name,namespace, fromWSDL);
	}
}
