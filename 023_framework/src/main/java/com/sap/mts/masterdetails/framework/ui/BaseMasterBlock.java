package com.sap.mts.masterdetails.framework.ui;

import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite.DatabindingSectionPart;
import com.sap.mts.masterdetails.framework.Messages;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.MasterDetailsBlock;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.internal.forms.MessageManager;
import org.eclipse.ui.internal.forms.widgets.FormFonts;

/**
 * BaseMasterBlock
 * 
 * 
 */
public abstract class BaseMasterBlock extends MasterDetailsBlock {

	/**
	 * Message Manager for Error Handling
	 */
	private MessageManager messageManager;

	/**
	 * Message Manager for Error Handling
	 * 
	 * @return the messagemanager
	 */
	public MessageManager getMessageManager() {
		// Null until createMasterPart has run, because the manager is created at the end of it.
		return this.messageManager;
	}

	/**
	 * Assigned in createMasterPart, so getManagedForm returns null before that has run.
	 */
	private IManagedForm managedForm;
	private AdtFormEditor editor;
	private ITreeContentProvider contentProvider;
	private ILabelProvider labelProvider;
	private TreeViewer treeViewer;
	private IObservableFactory obsFactory;
	/**
	 * treeSection and mainComposite are assigned in createMasterPart, so their getters return null
	 * before that has run.
	 */
	private Section treeSection;
	private Composite mainComposite;
	private Button addButton;
	private Button removeButton;
	/**
	 * Provider, comparator, observable factory and input must be set before createMasterPart,
	 * which reads them all.
	 */
	private Object objInput;
	private DatabindingSectionPart databindingSectionPart;
	private DatabindingSectionComposite<IAdtObject> treeBindingSection;
	private IEMFListProperty objectProps;
	private String description;
	private ViewerComparator comparator;

	/**
	 * @param editor
	 */
	public BaseMasterBlock(final AdtFormEditor editor, final String description) {
		super();
		this.editor = editor;
		this.description = description;
	}

	@Override
	public void createMasterPart(final IManagedForm managedForm, final Composite parent) {

		this.managedForm = managedForm;
		final FormToolkit toolkit = managedForm.getToolkit();

		final Composite sectionParentComp = toolkit.createComposite(parent);
		// A right margin of 10 pixels separates the master tree from the details part.
		GridLayoutFactory.fillDefaults().extendedMargins(0, 10, 0, 0).applyTo(sectionParentComp);
		GridDataFactory.fillDefaults().applyTo(sectionParentComp);

		final Section section = toolkit.createSection(sectionParentComp, Section.TITLE_BAR | Section.TWISTIE
				| Section.DESCRIPTION);
		this.treeSection = section;
		section.setExpanded(true);
		section.setDescription(this.description);
		section.setText(Messages.MasterDetailsFrw_BaseMasterBlock_Overview_xtxt);
		GridLayoutFactory.fillDefaults().applyTo(section);
		GridDataFactory.fillDefaults().grab(true, true).indent(0, 0).applyTo(section);

		final Composite mainComposite = toolkit.createComposite(section, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(mainComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(mainComposite);
		section.setClient(mainComposite);
		this.mainComposite = mainComposite;

		// switch option for toggling object naming
		createNameSwitchOption(managedForm.getToolkit(), mainComposite);

		this.databindingSectionPart = createSectionPart(section, managedForm);

		this.treeBindingSection = createDatabindingSection(this.databindingSectionPart, "", "", managedForm);

		// Subclasses must return a MasterTreeDatabindingSection from createDatabindingSection,
		// otherwise this cast throws ClassCastException.
		final MasterTreeDatabindingSection masterTreeDB = (MasterTreeDatabindingSection) this.treeBindingSection;

		// Set References
		masterTreeDB.setManForm(managedForm);
		masterTreeDB.setSect(section);
		masterTreeDB.setTreeComp(mainComposite);

		// The references have to be set before the composite goes into the part, which presumably
		// builds the tree viewer read just below.
		this.databindingSectionPart.setSectionComposite(this.treeBindingSection);

		// objectProps must be set through setObjectProps before this point, or the tree section
		// gets null.
		masterTreeDB.setObjectProps(this.objectProps);
		// Set Tree Viewer reference from Tree Databinding Section
		this.treeViewer = masterTreeDB.getTreeViewer();

		// Pass tree viewer reference to ObservableFactory for tracking selection changes
		final BaseObservableFactory observableFactory = (BaseObservableFactory) getObsFactory();
		// getObsFactory must hold a BaseObservableFactory, set through setObsFactory beforehand,
		// or this cast fails or throws NullPointerException.
		observableFactory.setTreeViewer(this.treeViewer);

		// SetTreeContent
		this.treeViewer.setContentProvider(this.contentProvider);
		this.treeViewer.setLabelProvider(this.labelProvider);
		// Only a missing comparator is replaced by a default one that sorts by label, so one set
		// beforehand is kept.
		if (this.comparator == null) {
			this.comparator = new ViewerComparator();
		}
		this.treeViewer.setComparator(this.comparator);

		// Content and label providers must be in place before setInput, because setInput asks the
		// content provider at once.
		this.treeViewer.setInput(getObjInput());
		// Level 2 shows the root items and their direct children.
		this.treeViewer.expandToLevel(2);

		// create Button Composite with add/Remove Button
		createButtonComposite(managedForm, mainComposite);

		// the <code>managedForm.getForm()</code> is passed in order to
		// display error markers
		this.messageManager = new MessageManager(managedForm.getForm());
	}

	/**
	 * Create the name switch option for operators/methods. The default implementation does nothing; subclasses may
	 * override it.
	 * 
	 * @param toolkit
	 * @param section
	 */
	public void createNameSwitchOption(FormToolkit toolkit, Composite section) {
	}

	/**
	 * @param managedForm
	 * @param sectionClient
	 * @return
	 */
	private DatabindingSectionPart createSectionPart(final Composite sectionClient, final IManagedForm managedForm) {

		// The bold font comes from FormFonts' shared cache, so it is not disposed here.
		final Font font2 = managedForm.getForm().getForm().getBody().getFont();
		final Font boldFont = FormFonts.getInstance().getBoldFont(sectionClient.getDisplay(), font2);
		sectionClient.setFont(boldFont);
		return new DatabindingSectionPart(sectionClient, managedForm, Section.TWISTIE | Section.EXPANDED
				| Section.TITLE_BAR | Section.SHORT_TITLE_BAR);
	}

	/**
	 * Returns a DatabindingSectionComposite<IAdtObject> that is to be rendered in the <code>databindingSectionPart
	 * </code>
	 * <p>
	 * This method is expected to be overwritten with an implementation to display a specific Tree
	 * </p>
	 * 
	 * @param databindingSectionPart
	 * @param title
	 * @param description
	 * @return
	 */
	protected abstract DatabindingSectionComposite<IAdtObject> createDatabindingSection(final DatabindingSectionPart databindingSectionPart,
			final String title, final String description, IManagedForm managedForm);

	/**
	 * Returns the observed attributes of the tree elements that the subclass's tree label provider
	 * shows
	 * 
	 * @return
	 */
	protected abstract IObservableMap[] createAttributeMaps();

	/**
	 * Sets the selection in the tree
	 */
	public void setSelectionInTree(final ISelection selection) {
		// Throws NullPointerException if called before createMasterPart sets the tree viewer.
		this.treeViewer.setSelection(selection);
	}

	@Override
	protected void registerPages(final DetailsPart detailsPart) {
	}

	@Override
	protected void createToolBarActions(final IManagedForm managedForm) {
	}

	/**
	 * Refreshes the tree by setting input again
	 */
	public void refreshTree(final IObservableList observableList) {
		// Setting the input again resets expansion, so it is expanded to level 2 once more before
		// the refresh.
		this.treeViewer.setInput(observableList);
		this.treeViewer.expandToLevel(2);
		this.treeViewer.refresh();
	}

	/**
	 * Returns the current selection
	 * 
	 * @return
	 */
	public ISelection getTreeSelection() {
		return this.treeViewer.getSelection();
	}

	/**
	 * @return the contentProvider
	 */
	public ITreeContentProvider getContentProvider() {
		return this.contentProvider;
	}

	/**
	 * @param contentProvider
	 *            the contentProvider to set
	 */
	public void setContentProvider(final ITreeContentProvider contentProvider) {
		this.contentProvider = contentProvider;
	}

	/**
	 * @return the labelProvider
	 */
	public ILabelProvider getLabelProvider() {
		return this.labelProvider;
	}

	/**
	 * @param labelProvider
	 *            the labelProvider to set
	 */
	public void setLabelProvider(final ILabelProvider labelProvider) {
		this.labelProvider = labelProvider;
	}

	/**
	 * gets the Tree Viewer comparator
	 * 
	 * @return the comparator
	 */
	public ViewerComparator getComparator() {
		return this.comparator;
	}

	/**
	 * sets the Tree Viewer comparator
	 * 
	 * @param comparator
	 *            the comparator to set
	 */
	public void setComparator(final ViewerComparator comparator) {
		this.comparator = comparator;
	}

	public void createButtonComposite(final IManagedForm managedForm, final Composite composite) {

		final Composite buttonComposite = managedForm.getToolkit().createComposite(composite, SWT.NONE);
		// The 35-pixel top indent lines the buttons up below the top of the tree next to them.
		GridDataFactory.fillDefaults().indent(5, 35).grab(false, false).applyTo(buttonComposite);
		GridLayoutFactory.fillDefaults().applyTo(buttonComposite);

		this.addButton = managedForm.getToolkit().createButton(buttonComposite, Messages.MasterDetailsFrw_BaseMasterBlock_Add_xbut,
				SWT.PUSH);
		GridDataFactory.fillDefaults().applyTo(this.addButton);

		this.removeButton = managedForm.getToolkit().createButton(buttonComposite,
				Messages.MasterDetailsFrw_BaseMasterBlock_remove_xbut, SWT.PUSH);
		GridDataFactory.fillDefaults().applyTo(this.removeButton);

	}

	/**
	 * Getter Remove Button
	 * 
	 * @return
	 */
	public Button getRemoveButton() {
		return this.removeButton;
	}

	/**
	 * Getter Add Button
	 * 
	 * @return
	 */
	public Button getAddButton() {
		return this.addButton;
	}

	/**
	 * Getter for Managed Form
	 * 
	 * @return
	 */
	public IManagedForm getManagedForm() {
		return this.managedForm;
	}

	/**
	 * Getter for Editor
	 * 
	 * @return
	 */
	public AdtFormEditor getEditor() {
		return this.editor;
	}

	/**
	 * Getter Tree Viewer
	 * 
	 * @return
	 */
	public TreeViewer getTreeViewer() {
		return this.treeViewer;
	}

	/**
	 * Getter Observable Factory
	 * 
	 * @return
	 */
	public IObservableFactory getObsFactory() {
		return this.obsFactory;
	}

	/**
	 * Setter Observable Factory
	 * 
	 * @param obsFactory
	 */
	public void setObsFactory(final IObservableFactory obsFactory) {
		this.obsFactory = obsFactory;
	}

	/**
	 * @return the objInput
	 */
	public Object getObjInput() {
		return this.objInput;
	}

	/**
	 * @param objInput
	 *            the objInput to set
	 */
	public void setObjInput(final Object objInput) {
		this.objInput = objInput;
	}

	/**
	 * sets the Object Properties
	 * 
	 * @param objectProps
	 */
	public void setObjectProps(final IEMFListProperty objectProps) {
		this.objectProps = objectProps;
	}

	/**
	 * @return the objectProps
	 */
	public IEMFListProperty getObjectProps() {
		return this.objectProps;
	}

	public Section getTreeSection() {
		return this.treeSection;
	}

	public Composite getMainComposite() {
		return this.mainComposite;
	}

	public void setSelectionInTree(final IAdtObject modelObject) {
		// StructuredSelection with a single element; a null modelObject gives an error from
		// StructuredSelection.
		setSelectionInTree(new StructuredSelection(modelObject));
	}

}
