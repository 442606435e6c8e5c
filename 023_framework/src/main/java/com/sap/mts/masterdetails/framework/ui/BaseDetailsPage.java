package com.sap.mts.masterdetails.framework.ui;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.adt.util.ui.databinding.DatabindingSectionComposite.DatabindingSectionPart;
import com.sap.mts.masterdetails.framework.Messages;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * BaseDetailsPage
 * 
 * 
 */
public abstract class BaseDetailsPage implements IDetailsPage {

	/**
	 * Key passed to the section part as form input once the part is registered with the managed
	 * form.
	 */
	private Object inputKey;
	private IManagedForm managedForm;

	public BaseDetailsPage(Object inputKey) {
		super();
		this.inputKey = inputKey;
	}

	/**
	 * Called when managed form is connected to DetailsPart this page is
	 * assigned to.
	 * 
	 * @param managedForm
	 *            the managed form
	 */
	@Override
	public void initialize(IManagedForm managedForm) {
		this.managedForm = managedForm;
	}

	/**
	 * Called when this page is being disposed.
	 * <p>
	 * Implementors should release all resources created by this object. Note
	 * that, at this moment, the controls are not disposed yet. Code that needs
	 * to work with SWT controls should be places in aboutToBeDisposed.
	 * </p>
	 * <p>
	 * This method can be treated as a destructor of this object or the part/
	 * page it represents.
	 * </p>
	 */
	@Override
	public void dispose() {
		// default empty implementation
	}

	/**
	 * Returns true if this part is dirty and needs save. Committable parts
	 * should maintain the dirty state and fire property change when the state
	 * changes.
	 * 
	 * @return true if dirty, <code>false</code> otherwise.
	 * @see IFormPart#isDirty()
	 */
	@Override
	public boolean isDirty() {
		return false;
	}

	/**
	 * Commit the content of this part.
	 * <p>
	 * This method has an 'onSave' flag that determines how the commit is
	 * performed. If parts edits content directly (the user is expected to
	 * explicitly Save), then this method always commits the model. When 'onSave'
	 * is <code>true</code>, this is a real commit/ save operation.
	 * </p>
	 * <p>
	 * If, on the other hand, this is a streaming operation (workspace model and
	 * live application), then content will be commited only when 'onSave' is
	 * <code>false</code>. This is needed for those parts that subscribe to
	 * property change notifications and those notifications fire as soon as
	 * commit is performed.
	 * </p>
	 * 
	 * @param onSave
	 *            if <code>true</code>, the commit should commit changes and
	 *            reset the dirty state. Otherwise this should be just write to
	 *            model operation that can be useful for buffering, streaming
	 *            etc.
	 */
	@Override
	public void commit(boolean onSave) {
		// default empty implementation

	}

	/**
	 * Sets the content of the form part.
	 * 
	 * @param input
	 *            the form part input.
	 */
	@Override
	public boolean setFormInput(Object input) {
		return false;
	}

	/**
	 * Sets focus to the form part.
	 */
	@Override
	public void setFocus() {
		// does nothing
	}

	@Override
	public boolean isStale() {
		return false;
	}

	@Override
	public void refresh() {
		// does nothing
	}
	
	@Override
    public void selectionChanged(IFormPart part, ISelection selection) {
		// does nothing		
	}

	/**
	 * Creates the contents of the details page. The parent has the grid layout
	 * applied already.
	 * 
	 * @param parent
	 *            the overall parent
	 */
	@Override
	public final void createContents(final Composite parent) {
		// managedForm is set in initialize, so createContents must run after initialize or it
		// fails with a NullPointerException.
		final FormToolkit toolkit = managedForm.getToolkit();
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(parent);

		final Composite sectionParentComp = toolkit.createComposite(parent, SWT.NONE);
		// A left margin of 10 pixels separates the details page from the master tree on its left.
		GridLayoutFactory.fillDefaults().extendedMargins(10, 0, 0, 0).applyTo(sectionParentComp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(sectionParentComp);

		final GridLayout gridLayout = GridLayoutFactory.fillDefaults().equalWidth(false).numColumns(2).create();
		final ScrolledForm form = toolkit.createScrolledForm(sectionParentComp);
		toolkit.decorateFormHeading(form.getForm());
		// This two-column equal-width layout on the body is replaced at 488 by gridLayout, whose
		// columns differ in width.
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).applyTo(form.getBody());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(form);

		final Composite sectionClient = form.getBody();
		sectionClient.setLayout(gridLayout);

		final DatabindingSectionPart databindingSectionPart = createSectionPart(sectionClient, this.managedForm);

		// Identification Section
		final DatabindingSectionComposite<?> identificationSection = createDatabindingSectionPart(
				databindingSectionPart, Messages.MasterDetailsFrw_BaseDetailsPage_Details_xhed, "");

		// Must come after createDatabindingSectionPart, because it attaches that composite to the
		// part before the input is set.
		setSectionLayout(databindingSectionPart, identificationSection);
	}

	/**
	 * @param managedForm
	 * @param sectionClient
	 * @return
	 */
	protected DatabindingSectionPart createSectionPart(final Composite sectionClient, final IManagedForm managedForm) {
		return new DatabindingSectionPart(sectionClient, managedForm, Section.TWISTIE | Section.EXPANDED
				| Section.TITLE_BAR | Section.SHORT_TITLE_BAR);
	}

	/**
	 * Returns a DatabindingSectionComposite<?> that is to be rendered in the
	 * databindingSectionPart
	 * <p>
	 * This method is expected to be overwritten with an implementation to
	 * display a specific Tree
	 *
	 * @param databindingSectionPart
	 *            
	 * @param title
	 *            
	 * @param description
	 *            
	 * @return
	 */
	protected abstract DatabindingSectionComposite<?> createDatabindingSectionPart(final DatabindingSectionPart databindingSectionPart,
			final String title, final String description);

	/**
	 * Sets the Layout for the Detail Page sections
	 *
	 * @param databindingSectionPart
	 * @param section
	 */
	private void setSectionLayout(final DatabindingSectionPart databindingSectionPart, final DatabindingSectionComposite<?> section) {

		databindingSectionPart.setSectionComposite(section);
		final Section uiSection = databindingSectionPart.getSection();
		final Composite sectionComposite = (Composite) uiSection.getClient();
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(sectionComposite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(sectionComposite);
		// Layout of the Section widget itself; its client was laid out above as two columns, for
		// label and field pairs.
		GridLayoutFactory.fillDefaults().spacing(5, 5).applyTo(uiSection);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(uiSection);

		// The part must join the managed form before setFormInput so the input reaches a
		// registered part; swapping the two calls breaks binding.
		managedForm.addPart(databindingSectionPart);

		// Once a databindingSectionPart has been added to the managedForm, we can
		// finally set the Model through the Input key
		databindingSectionPart.setFormInput(this.inputKey);
	}

	/**
	 * Returns the Object input Key
	 *
	 * @return the input key
	 */
	public Object getInputKey() {
		return inputKey;
	}
	
}
