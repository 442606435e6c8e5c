package com.sap.mts.simplified.datatype.ui.editor.pages;

import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;
import com.sap.adt.tools.core.urimapping.UriMappingContext;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.mm.simplified.datatype.impl.EnablementCheck;
import com.sap.mts.mm.simplified.datatype.rules.ConditionGroup;
import com.sap.mts.mm.simplified.datatype.rules.DtRules;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.rules.VisibleFieldsGroup;
import com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;
import com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSection;
import com.sap.mts.simplified.datatype.ui.Activator;
import com.sap.mts.simplified.datatype.ui.editor.DTEditor;
import com.sap.mts.simplified.datatype.ui.help.DatatypeHelpContexts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * 
 * This is the common implementation of the details page for both Data Type and Data Type Element.
 */
public abstract class DTCommonDetailsPage implements IDetailsPage {

	/**
	 * The Managed Form.
	 */
	protected IManagedForm form;

	/**
	 * Toolkit for the details page.
	 */
	protected FormToolkit toolkit;

	/**
	 * Root Composite.
	 */
	protected Composite rootComposite;

	/**
	 * Stack Layout.
	 */
	protected StackLayout rootCompositeLayout;

	/**
	 * Composite for Data Type Details.
	 */
	protected Composite dataTypeDetailsComposite;

	/**
	 * Sub Composite for Retrieve Content Composite.
	 */
	protected Composite retrieveContentSubComposite;

	/**
	 * Set through setEditor after construction; initialize reads it, so it must be set before the
	 * form initializes this page.
	 */
	protected DTEditor editor;

	/**
	 * Stays null when no project was found, so getRulesManager can return null and drawing
	 * sections then fails.
	 */
	private RulesManager rulesManager;

	protected EnablementCheck enablementCheck;

	private IProject project;

	/**
	 * Suffix from getRulesFilePath is appended directly, e.g. "/sap/bc/esproxy/datatypes/rules/" +
	 * "ROOT".
	 */
	private final String RULES_PATH = "/sap/bc/esproxy/datatypes/rules/"; //$NON-NLS-1$

	/**
	 * Method called when details page is initialized.
	 * This method is used to get the project of the edited file.
	 */
	@Override
	public void initialize(IManagedForm form) {
		this.form = form;
		toolkit = form.getToolkit();

		// the project is taken from the editor's model file or, without an
		// editor, from the file of the active editor
		if (editor != null) {
			// getModelFile must be non-null here; an editor without a model file fails with a
			// NullPointerException.
			project = editor.getModelFile().getProject();
		} else {
			// Assumes an active window and page exist; the cast below also assumes the active
			// editor has a file input.
			IEditorPart editorPart = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
					.getActiveEditor();
			if (editorPart != null) {
				IFileEditorInput input = (IFileEditorInput) editorPart.getEditorInput();
				IFile file = input.getFile();
				project = file.getProject();
			}
		}
	}

	/**
	 * Create the contents of the details page. This method is used to create the parent root
	 * composite and loading rules for the given data type.
	 */
	@Override
	public void createContents(final Composite parent) {
		rootComposite = parent;
		// The parent itself becomes the root; no child composite is created.
		GridDataFactory.fillDefaults().indent(0, 0).grab(true, true).applyTo(rootComposite);
		rootCompositeLayout = new StackLayout();
		rootComposite.setLayout(rootCompositeLayout);

		createDataTypeDetailsComposite(rootComposite);

		// Shows the retrieve composite while rules load; it may still be null here since nothing
		// in this class creates it.
		setTopControl(retrieveContentSubComposite);

		// rules are loaded first and then the sections are drawn on UI.
		if (project != null) {
			final UriMappingContext context = new UriMappingContext(project);
			String rulesPath = RULES_PATH + getRulesFilePath();
			URI createURI = URI.createURI(rulesPath);
			final URI resolvedPlatformUri = AdtUriMappingServiceFactory.createUriMappingServiceEmf()
					.getPlatformUriEmf(context, createURI);
			loadXML(resolvedPlatformUri);
		}

		// Subclasses draw sections here, after rules are loaded, because drawing passes
		// getRulesManager to each section.
		doCreateContents();

		// dataTypeDetailsComposite is the same object as rootComposite, so the stack shows the
		// root itself.
		setTopControl(dataTypeDetailsComposite);
		AdtHelp.setHelp(parent, DatatypeHelpContexts.datatype_editor);
	}

	/**
	 * Create the contents of the details page.
	 */
	protected abstract void doCreateContents();

	private void setTopControl(final Composite control) {
		rootCompositeLayout.topControl = control;
		rootComposite.layout();
	}

	private void createDataTypeDetailsComposite(final Composite rootComposite) {
		// Aliases the root composite; clearing one clears the other.
		dataTypeDetailsComposite = rootComposite;
		final GridLayout gridlayout = new GridLayout(1, true);
		gridlayout.marginWidth = 10;
		gridlayout.marginHeight = 0;
		dataTypeDetailsComposite.setLayout(gridlayout);
	}

	protected void clearComposite(final Composite composite) {
		final Control[] children = composite.getChildren();
		// Disposes every child; the composite's own layout is kept.
		for (int i = 0; i < children.length; i++) {
			children[i].dispose();
		}
	}

	/**
	 * Dynamically draw the sections and its UI Controls based on the EList of the section
	 * and apply the rules afterwards.
	 */
	public void drawSectionsAndApplyRules(final Composite composite, final EList<IDynamicSection> sectionList,
			final ISectionGeneratorCallback callback, final boolean readOnly, final EnablementCheck enablementCheck,
									final boolean isDatatype) {

		for (final IDynamicSection section : sectionList) {
			((DynamicSection) section).setIsdataType(isDatatype);
			section.createSectionControl(toolkit, composite, form, editor, getRulesManager(), callback, readOnly,
					enablementCheck);
		}
		// Rules are applied only after all sections exist, so rules can reach controls of any
		// section.
		invokeRulesManagerToApplyRules(sectionList);
	}

	/**
	 * Update the UI values and states from the rules, apply the rules and
	 * set the form input of every section.
	 */
	private void invokeRulesManagerToApplyRules(final EList<IDynamicSection> sectionList) {
		// UI values and states are updated from the rules before the rules are applied, and form
		// input is set last.
		getRulesManager().updateUIValuesAndStatesFromRules();
		getRulesManager().applyRules();
		for (final IDynamicSection section : sectionList) {
			section.setFormInput();
		}
	}

	/**
	 * Nothing to do here.
	 */
	@Override
	public void dispose() {
		// Nothing to do here.

	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public void commit(final boolean onSave) {
		// Nothing to do here.

	}

	@Override
	public boolean setFormInput(final Object input) {
		return false;
	}

	@Override
	public void setFocus() {
		// Nothing to do here.

	}

	@Override
	public boolean isStale() {
		return false;
	}

	@Override
	public void refresh() {
		// Nothing to do here.

	}

	@Override
	public void selectionChanged(final IFormPart part, final ISelection selection) {
		// Nothing to do here.

	}

	/**
	 * Setter for datatype editor instance.
	 *
	 * @param dtEditor
	 *            This parameters contains datatype editor.
	 */
	public void setEditor(final DTEditor dtEditor) {
		editor = dtEditor;
	}

	/**
	 *
	 * @return editor Returns data type editor instance.
	 */
	public DTEditor getEditor() {
		return editor;
	}

	/**
	 * Load the rules and pass them to a new rules manager.
	 *
	 * @param resolvedPlatformUri
	 *            This parameter contains the platform URI of the rules file.
	 */
	private void loadXML(final URI resolvedPlatformUri) {
		// The manager is replaced on every load, so the rules of a previous load are discarded.
		final DtRules load = load(resolvedPlatformUri);
		rulesManager = new RulesManager();

		final ArrayList<ConditionGroup> conditionGroups = new ArrayList<>();
		final ArrayList<VisibleFieldsGroup> visibleFieldsGroup = new ArrayList<>();

		// Copies into new lists so the manager does not hold the model's EList.
		for (final ConditionGroup conditionGroupToApply : load.getConditionGroup()) {
			conditionGroups.add(conditionGroupToApply);
		}

		for (final VisibleFieldsGroup visibleGroupToApply : load.getAlwaysVisibleFields()) {
			visibleFieldsGroup.add(visibleGroupToApply);
		}

		rulesManager.setConditions(conditionGroups);
		rulesManager.setVisibleFields(visibleFieldsGroup);
	}

	/**
	 * Load the rules model from the rules file.
	 *
	 * @param resolvedPlatformUri
	 *            This parameter contains the platform URI of the rules file.
	 * @return DtRules This returns the rule set read from the rules file.
	 */
	private DtRules load(final URI resolvedPlatformUri) {

		// Touching the package registers the rules EMF package before the XMI file is parsed.
		RulesPackageImpl.eINSTANCE.eClass();
		final Resource.Factory.Registry reg = Resource.Factory.Registry.INSTANCE;
		final Map<String, Object> m = reg.getExtensionToFactoryMap();
		// Registers XMI for every extension in the global registry, which affects all other EMF
		// users in the process.
		m.put("*", new XMIResourceFactoryImpl()); //$NON-NLS-1$

		final ResourceSet resourceSet = new ResourceSetImpl();

		// Loads on demand; a failing load here throws instead of reaching the catch below.
		final Resource resource = resourceSet.getResource(URI.createURI((resolvedPlatformUri).toString()), true);

		try {
			// A second load of an already loaded resource has no effect; IOException is only
			// logged.
			resource.load(null);
		} catch (final IOException e) {
			Activator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", e.getMessage(), e)); //$NON-NLS-1$
		}

		// Assumes the first root object is DtRules; empty contents throw
		// IndexOutOfBoundsException.
		return (DtRules) resource.getContents().get(0);

	};

	protected RulesManager getRulesManager() {
		return rulesManager;
	}

	/**
	 * Get the rules file path ,for ex, Root and Element rules file.
	 *
	 * @return rulesPath This method prepares the backend rules file url path
	 *         and returns it.
	 */
	protected abstract String getRulesFilePath();
}
