/*
 * Builds a read-only details view of one message type, which is passed in at construction, inside
 * a master-details form. Once initialize supplies the form's toolkit, or
 * createContentsForEmbeddedEditors supplies one directly, createContents lays out two stacked,
 * expandable sections. The first holds basic details: name, enterprise service name and namespace,
 * and instance XML namespace. The second holds data type details, whose rows depend on whether the
 * message type has a data type reference. Every value sits in a read-only Text, and the form part
 * callbacks do nothing, so the widgets keep the values read when they were created.
 */
package com.sap.mts.proxy.messagetype.ui.editor.pages;

import com.sap.adt.util.ui.swt.AdtSWTUtilFactory;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.ui.Messages;
import com.sap.mts.proxy.messagetype.ui.editor.MTEditor;
import com.sap.mts.proxy.messagetype.ui.handler.HyperLinkClickListener;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;

public class MTDetailsPage implements IDetailsPage {
	protected IManagedForm form;
	/**
	 * Must be set before createContents, because every section, composite and toolkit label is
	 * created through it.
	 */
	protected FormToolkit toolkit;
	protected Composite rootComposite;
	protected StackLayout rootCompositeLayout;
	protected Composite messageTypeComposite;
	protected Composite retrieveContentSubComposite;
	/**
	 * Fixed at construction; setFormInput does not replace it.
	 */
	private IMessageType messageType;
	/**
	 * The left-column labels are kept as fields so their width hints can be set after all rows
	 * exist.
	 */
	private Label lblName;
	private Label lblESName;
	private Label lblESNamespace;
	private Label lblInstanceXMLNamespace;
	private Hyperlink datatypeHyperlink;
	private Label lblAbapDataType;
	private Label lblPartName;

	public MTDetailsPage(IMessageType messageType) {
		this.messageType = messageType;
	}

	@Override
	public void initialize(IManagedForm form) {

		this.form = form;
		// The toolkit comes from the managed form here; the embedded path sets it without any
		// form.
		this.toolkit = form.getToolkit();

	}

	@Override
	public void createContents(Composite parent) {
		// The parent itself becomes the root. It gets a one-column grid with 10 pixels of side
		// margin and no top or bottom margin, so the sections stack and share its width.
		rootComposite = parent;

		// Sets the root's own layout data to fill its cell and grab extra space in both
		// directions.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(rootComposite);
		GridLayout gridlayout = new GridLayout(1, true);
		gridlayout.marginWidth = 10;
		gridlayout.marginHeight = 0;
		rootComposite.setLayout(gridlayout);
		doCreateContents();
	}

	/**
	 * Lets the page be built without a managed form: the toolkit is given directly, initialize
	 * need not run, and form stays null.
	 */
	public void createContentsForEmbeddedEditors(Composite parent, FormToolkit toolkit) {
		this.toolkit = toolkit;
		createContents(parent);
	}

	private void doCreateContents() {
		// The call order fixes the vertical order of the two sections.
		createBasicDetailsSection();
		createDataTypeDetailsSection();

	}

	private void createBasicDetailsSection() {
		// Created with a title bar, a description, a twistie and the expanded style, and it also
		// opens expanded.
		Section basicDetailsSection = toolkit.createSection(rootComposite,
		    ExpandableComposite.TITLE_BAR | Section.DESCRIPTION | ExpandableComposite.TWISTIE | ExpandableComposite.EXPANDED);
		basicDetailsSection.setText(Messages.proxymessagetype_MTDetailsPage_BasicDetails_xgrp);
		basicDetailsSection.setDescription(Messages.proxymessagetype_MTDetailsPage_sectiondesc_xmsg);
		basicDetailsSection.setExpanded(true);
		// The section fills its row and grabs extra width but not extra height, so it is only as
		// tall as its rows.
		basicDetailsSection
		    .setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		Composite basicDetailsSectionComposite = toolkit.createComposite(basicDetailsSection);
		basicDetailsSection.setClient(basicDetailsSectionComposite);

		GridDataFactory.fillDefaults().indent(0, 0).grab(true, false)
		    .applyTo(basicDetailsSectionComposite);
		// Two columns of unequal width: each row has a label on the left and its value on the
		// right.
		basicDetailsSectionComposite.setLayout(new GridLayout(2, false));

		lblName = new Label(basicDetailsSectionComposite, SWT.NONE);
		lblName.setText(Messages.proxymessagetype_MTDetailsPage_Name_xfld);
		// A read-only Text is used instead of a Label so the value can be selected and copied. The
		// ADT SWT utility adds its edit menu to it.
		Text txtName = new Text(basicDetailsSectionComposite, SWT.READ_ONLY);
		AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(txtName);
		String messageTypeName = messageType.getName();
		// SWT's setText rejects null, so the model's name must be non-null here. The same holds
		// for every value set below.
		txtName.setText(messageTypeName);

		lblESName = new Label(basicDetailsSectionComposite, SWT.NONE);
		lblESName.setText(Messages.proxymessagetype_MTDetailsPage_ESName_xfld);
		// Both enterprise service rows show the same tooltip text.
		lblESName.setToolTipText(Messages.messagetype_MTDetailsPage_enterpriseService_xtol);
		Text txtESName = new Text(basicDetailsSectionComposite, SWT.READ_ONLY);
		AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(txtESName);
		String messageTypeESName = messageType.getEsName();
		txtESName.setText(messageTypeESName);

		lblESNamespace = new Label(basicDetailsSectionComposite, SWT.NONE);
		lblESNamespace.setText(Messages.proxymessagetype_MTDetailsPage_ESNamespace_xfld);
		lblESNamespace.setToolTipText(Messages.messagetype_MTDetailsPage_enterpriseService_xtol);
		Text txtESNamespace = new Text(basicDetailsSectionComposite, SWT.READ_ONLY);
		AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(txtESNamespace);
		String messageTypeESNamespace = messageType.getEsNameSpace();
		txtESNamespace.setText(messageTypeESNamespace);

		lblInstanceXMLNamespace = new Label(basicDetailsSectionComposite, SWT.NONE);
		lblInstanceXMLNamespace.setText(Messages.proxymessagetype_MTDetailsPage_XMLNamespace_xfld);
		Text txtInstanceXMLNamespace = new Text(basicDetailsSectionComposite, SWT.READ_ONLY);
		AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(txtInstanceXMLNamespace);
		String messageTypeInstanceXMLNamespace = messageType.getInstanceNameSpace();
		txtInstanceXMLNamespace.setText(messageTypeInstanceXMLNamespace);

		// Runs last, because it needs every label field already assigned.
		addWidthHintsToAllLabelsOnTheLeft();
	}

	/**
	 * Gives each left-column label a 200-pixel width hint. The data type section uses the same
	 * hint, so the value column starts at the same offset in both sections.
	 */
	private void addWidthHintsToAllLabelsOnTheLeft() {
		final int WIDTH_HINT = 200;
		// Each label gets a fresh GridData, because SWT layout data must not be shared between
		// controls.
		GridData gd = new GridData();
		gd.widthHint = WIDTH_HINT;
		lblName.setLayoutData(gd);

		gd = new GridData();
		gd.widthHint = WIDTH_HINT;
		lblESName.setLayoutData(gd);

		gd = new GridData();
		gd.widthHint = WIDTH_HINT;
		lblESNamespace.setLayoutData(gd);

		gd = new GridData();
		gd.widthHint = WIDTH_HINT;
		lblInstanceXMLNamespace.setLayoutData(gd);
	}

	private void createDataTypeDetailsSection() {
		Section datatypeDetailsSection = toolkit.createSection(rootComposite,
		    ExpandableComposite.TITLE_BAR | Section.DESCRIPTION | ExpandableComposite.TWISTIE | ExpandableComposite.EXPANDED);
		datatypeDetailsSection.setText(Messages.proxymessagetype_MTDetailsPage_datatypeDetails_xgrp);
		datatypeDetailsSection.setDescription(Messages.proxymessagetype_MTDetailsPage_dtSectionDesc_xmsg);
		datatypeDetailsSection.setExpanded(true);
		datatypeDetailsSection
		    .setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		Composite dataTypeDetailsSectionComposite = toolkit.createComposite(datatypeDetailsSection);
		datatypeDetailsSection.setClient(dataTypeDetailsSectionComposite);
		// Unlike the basic details client, this one also grabs extra height.
		GridDataFactory.fillDefaults().indent(0, 0).grab(true, true)
		    .applyTo(dataTypeDetailsSectionComposite);
		dataTypeDetailsSectionComposite.setLayout(new GridLayout(2, false));

		// With a data type reference, the rows are a hyperlink with the data type name, then the
		// element. Without one, the rows are the ABAP type and the part name.
		if (messageType.getDataTypeRef() != null) {
			drawFieldsForMessageTypeWithDatatypeRef(dataTypeDetailsSectionComposite);
		} else {
			drawFieldsForMessageTypeWithoutDatatypeRef(dataTypeDetailsSectionComposite);
		}
	}

	/**
	 * Builds the rows for a message type without a data type reference; getElements must return
	 * non-null here.
	 */
	private void drawFieldsForMessageTypeWithoutDatatypeRef(Composite dataTypeDetailsSectionComposite) {

		lblAbapDataType = toolkit.createLabel(dataTypeDetailsSectionComposite,
		    Messages.proxymessagetype_MTDetailsPage_ABAPDatatype_xfld, SWT.NONE);
		Text txtAbapDatatype = new Text(dataTypeDetailsSectionComposite, SWT.READ_ONLY);
		AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(txtAbapDatatype);
		String abapDatatype = messageType.getElements().getAbapType();
		txtAbapDatatype.setText(abapDatatype);

		lblPartName = toolkit.createLabel(dataTypeDetailsSectionComposite,
		    Messages.proxymessagetype_MTDetailsPage_datatypeDetails_xgrp, SWT.NONE);
		Text txtXSDType = new Text(dataTypeDetailsSectionComposite, SWT.READ_ONLY);
		AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(txtXSDType);
		String xsdtype = messageType.getElements().getPartName();
		txtXSDType.setText(xsdtype);
		// Uses the same 200-pixel hint as the basic section, which keeps the value columns
		// aligned.
		final int WIDTH_HINT = 200;
		GridData gd = new GridData();
		gd.widthHint = WIDTH_HINT;
		lblAbapDataType.setLayoutData(gd);

		gd = new GridData();
		gd.widthHint = WIDTH_HINT;
		lblPartName.setLayoutData(gd);

	}

	private void drawFieldsForMessageTypeWithDatatypeRef(Composite dataTypeDetailsSectionComposite) {

		// The hyperlink fills the label cell of the first row. Clicks go to a
		// HyperLinkClickListener built with the referenced data type.
		datatypeHyperlink = toolkit.createHyperlink(dataTypeDetailsSectionComposite,
		    Messages.proxymessagetype_MTDetailsPage_Datatype_xlnk, SWT.WRAP);
		Text txtName = new Text(dataTypeDetailsSectionComposite, SWT.READ_ONLY);
		AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(txtName);
		String dataTypeName = messageType.getElements().getDataTypeName();
		txtName.setText(dataTypeName);

		IDataTypeReference referredDatatype = messageType.getDataTypeRef();
		datatypeHyperlink.addHyperlinkListener(new HyperLinkClickListener(referredDatatype));

		lblDataTypeElement = new Label(dataTypeDetailsSectionComposite, SWT.NONE);
		lblDataTypeElement
		    .setText(Messages.proxymessagetype_MTDetailsPage_DatatypeElement_xfld);
		Text txtDatatypeElement = new Text(dataTypeDetailsSectionComposite,
		    SWT.READ_ONLY);
		AdtSWTUtilFactory.getOrCreateSWTUtil().addTextEditMenu(txtDatatypeElement);
		// The element row shows the element's part name, from the same getter the other branch
		// displays as the part name.
		String dataTypeElementName = messageType.getElements().getPartName();
		txtDatatypeElement.setText(dataTypeElementName);
		final int WIDTH_HINT = 200;
		GridData gd = new GridData();
		gd.widthHint = WIDTH_HINT;
		datatypeHyperlink.setLayoutData(gd);

		gd = new GridData();
		gd.widthHint = WIDTH_HINT;
		lblDataTypeElement.setLayoutData(gd);
	}

	/**
	 * Assigned only when a data type reference exists.
	 */
	private Label lblDataTypeElement;

	/**
	 * Nothing is released here; the widgets are children of the parent composite and are disposed
	 * with it.
	 */
	@Override
	public void dispose() {

	}

	@Override
	public boolean isDirty() {
		// Never dirty, since no value on the page can be edited.
		return false;
	}

	@Override
	public void commit(boolean onSave) {

	}

	@Override
	public boolean setFormInput(Object input) {
		// The input is ignored; the page keeps showing the message type it was constructed with.
		return false;
	}

	@Override
	public void setFocus() {

	}

	@Override
	public boolean isStale() {
		return false;
	}

	/**
	 * Nothing is refreshed: the values shown are the ones read during createContents.
	 */
	@Override
	public void refresh() {

	}

	/**
	 * Selections from the master part are ignored. A newly selected object gets its own page from
	 * the provider instead.
	 */
	@Override
	public void selectionChanged(IFormPart part, ISelection selection) {

	}

	/**
	 * Accepts the editor but keeps no reference to it.
	 */
	public void setEditor(MTEditor editor) {

	}

}
