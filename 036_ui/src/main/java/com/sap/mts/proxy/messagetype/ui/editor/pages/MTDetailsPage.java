package com.sap.mts.proxy.messagetype.ui.editor.pages;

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

/**
 * Read-only details pane for a message type; every IDetailsPage lifecycle method is a no-op, so
 * the content is built once and never refreshed.
 */
public class MTDetailsPage implements IDetailsPage {
	protected IManagedForm form;
	protected FormToolkit toolkit;
	protected Composite rootComposite;
	protected StackLayout rootCompositeLayout;
	protected Composite messageTypeComposite;
	protected Composite retrieveContentSubComposite;

	private IMessageType messageType;
	
	private Label lblName;
	private Label lblESName;
	private Label lblESNamespace;
	private Label lblInstanceXMLNamespace;
	
	private Hyperlink datatypeHyperlink;
	private Label lblDataTypeElement;
	
	private Label lblAbapDataType;
	private Label lblPartName;

	/**
	 * The message type is fixed at construction; setFormInput ignores new input and returns false.
	 */
	public MTDetailsPage(IMessageType messageType) {
		this.messageType = messageType;
	}

	public void initialize(IManagedForm form) {
		this.form = form;
		this.toolkit = form.getToolkit();
	}

	/**
	 * The parent itself becomes the root, and its layout data and layout are overwritten.
	 */
	public void createContents(Composite parent) {
		//Grid Layout
		rootComposite = parent;

		GridDataFactory.fillDefaults().grab(true, true).applyTo(rootComposite);

		GridLayout gridlayout = new GridLayout(1,true);
		gridlayout.marginWidth=10;
		gridlayout.marginHeight=0;
		rootComposite.setLayout(gridlayout);

		doCreateContents();
	}

	/**
	 * For embedded use, the given toolkit replaces the form's toolkit, so initialize is not needed
	 * before this call.
	 */
	public void createContentsForEmbeddedEditors(Composite parent, FormToolkit toolkit) {
		this.toolkit = toolkit;
		createContents(parent);
	}

	/**
	 * The basic section is created before the data type section, which fixes their top-to-bottom
	 * order.
	 */
	private void doCreateContents() {

		createBasicDetailsSection();

		createDataTypeDetailsSection();
	
	}

	private void createBasicDetailsSection() {
		Section basicDetailsSection = toolkit.createSection(rootComposite,
				ExpandableComposite.TITLE_BAR | Section.DESCRIPTION | Section.TWISTIE | Section.EXPANDED);
		basicDetailsSection.setText(Messages.proxymessagetype_MTDetailsPage_BasicDetails_xgrp);
		basicDetailsSection.setDescription(Messages.proxymessagetype_MTDetailsPage_sectiondesc_xmsg);
		basicDetailsSection.setExpanded(true);
		basicDetailsSection.setLayoutData(new GridData(SWT.FILL,
				SWT.FILL, true, false, 1, 1));

		Composite basicDetailsSectionComposite = toolkit.createComposite(basicDetailsSection);
		basicDetailsSection.setClient(basicDetailsSectionComposite);
		GridDataFactory.fillDefaults().indent(0, 0)
				.grab(true, false).applyTo(basicDetailsSectionComposite);

		// Two columns, so each label and its text widget that follows form one row; the order in
		// which widgets are created must keep label, value pairs.
		basicDetailsSectionComposite.setLayout(new GridLayout(2, false));

		lblName = new Label(basicDetailsSectionComposite, SWT.NONE);
		lblName.setText(Messages.proxymessagetype_MTDetailsPage_Name_xfld);

		Text txtName = new Text(basicDetailsSectionComposite, SWT.READ_ONLY);
		String messageTypeName = messageType.getName();
		// Text.setText throws on null, so every model getter used here must return a non-null
		// string.
		txtName.setText(messageTypeName);

		lblESName = new Label(basicDetailsSectionComposite, SWT.NONE);
		lblESName.setText(Messages.proxymessagetype_MTDetailsPage_ESName_xfld);
		// The ES name and namespace labels share one tooltip text.
		lblESName.setToolTipText(Messages.messagetype_MTDetailsPage_enterpriseService_xtol);

		Text txtESName = new Text(basicDetailsSectionComposite, SWT.READ_ONLY);
		String messageTypeESName = messageType.getEsName();
		txtESName.setText(messageTypeESName);

		lblESNamespace = new Label(basicDetailsSectionComposite, SWT.NONE);
		lblESNamespace.setText(Messages.proxymessagetype_MTDetailsPage_ESNamespace_xfld);
		lblESNamespace.setToolTipText(Messages.messagetype_MTDetailsPage_enterpriseService_xtol);

		Text txtESNamespace = new Text(basicDetailsSectionComposite, SWT.READ_ONLY);
		String messageTypeESNamespace = messageType.getEsNameSpace();
		txtESNamespace.setText(messageTypeESNamespace);
		
		lblInstanceXMLNamespace = new Label(basicDetailsSectionComposite, SWT.NONE);
		lblInstanceXMLNamespace.setText(Messages.proxymessagetype_MTDetailsPage_XMLNamespace_xfld);

		Text txtInstanceXMLNamespace = new Text(basicDetailsSectionComposite, SWT.READ_ONLY);
		String messageTypeInstanceXMLNamespace = messageType.getInstanceNameSpace();
		txtInstanceXMLNamespace.setText(messageTypeInstanceXMLNamespace);

		// Must run after all four labels exist, or setLayoutData would be called on null.
		this.addWidthHintsToAllLabelsOnTheLeft();
	}
	
	private void addWidthHintsToAllLabelsOnTheLeft() {
		// 200 pixels, the same width as in the data type section, so the label columns of both
		// sections line up.
		final int WIDTH_HINT = 200;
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
		Section datatypeDetailsSection = toolkit.createSection(
				rootComposite,
				ExpandableComposite.TITLE_BAR | Section.DESCRIPTION | Section.TWISTIE | Section.EXPANDED);
		datatypeDetailsSection.setText(Messages.proxymessagetype_MTDetailsPage_datatypeDetails_xgrp);
		datatypeDetailsSection.setDescription(Messages.proxymessagetype_MTDetailsPage_dtSectionDesc_xmsg);
		datatypeDetailsSection.setExpanded(true);
		datatypeDetailsSection.setLayoutData(new GridData(SWT.FILL,
				SWT.FILL, true, false, 1, 1));

		Composite dataTypeDetailsSectionComposite = toolkit.createComposite(datatypeDetailsSection);
		datatypeDetailsSection.setClient(dataTypeDetailsSectionComposite);
		GridDataFactory.fillDefaults().indent(0, 0)
				.grab(true, true).applyTo(dataTypeDetailsSectionComposite);
		dataTypeDetailsSectionComposite.setLayout(new GridLayout(2, false));
		


		// A data type reference shows a hyperlink and element row; without one, the ABAP type and
		// part name are shown instead.
		if(messageType.getDataTypeRef() != null) {
			drawFieldsForMessageTypeWithDatatypeRef(dataTypeDetailsSectionComposite);
		}
		else{
			drawFieldsForMessageTypeWithoutDatatypeRef(dataTypeDetailsSectionComposite);
		}
		
		
	}

	private void drawFieldsForMessageTypeWithoutDatatypeRef(Composite dataTypeDetailsSectionComposite) {
		lblAbapDataType = toolkit.createLabel(dataTypeDetailsSectionComposite,
										Messages.proxymessagetype_MTDetailsPage_ABAPDatatype_xfld,SWT.NONE);
		Text txtAbapDatatype = new Text(dataTypeDetailsSectionComposite, SWT.READ_ONLY);
		// getElements must not be null here or in the reference branch.
		String abapDatatype = messageType.getElements().getAbapType();
		txtAbapDatatype.setText(abapDatatype);
		
		lblPartName = toolkit.createLabel(dataTypeDetailsSectionComposite,
				Messages.proxymessagetype_MTDetailsPage_datatypeDetails_xgrp,SWT.NONE);
		Text txtXSDType = new Text(dataTypeDetailsSectionComposite, SWT.READ_ONLY);
		String xsdtype = messageType.getElements().getPartName(); 
		txtXSDType.setText(xsdtype);

		final int WIDTH_HINT = 200;
		GridData gd = new GridData();
		gd.widthHint = WIDTH_HINT;
		lblAbapDataType.setLayoutData(gd);
		
		gd = new GridData();
		gd.widthHint = WIDTH_HINT;
		lblPartName.setLayoutData(gd);
	}

	private void drawFieldsForMessageTypeWithDatatypeRef(Composite dataTypeDetailsSectionComposite) {
		// The hyperlink takes the label cell of the first row, so the next Text is its value.
		datatypeHyperlink = toolkit.createHyperlink(dataTypeDetailsSectionComposite, Messages.proxymessagetype_MTDetailsPage_Datatype_xlnk, SWT.WRAP);
		
		Text txtName = new Text(dataTypeDetailsSectionComposite, SWT.READ_ONLY);
		String dataTypeName = messageType.getElements().getDataTypeName();
		txtName.setText(dataTypeName);
		
		final IDataTypeReference referredDatatype = messageType.getDataTypeRef();
		// Clicking the link is handled by a listener that holds the referenced data type.
		datatypeHyperlink.addHyperlinkListener(new HyperLinkClickListener(referredDatatype));
		
		lblDataTypeElement = new Label(dataTypeDetailsSectionComposite, SWT.NONE);
		lblDataTypeElement.setText(Messages.proxymessagetype_MTDetailsPage_DatatypeElement_xfld);
	
		Text txtDatatypeElement = new Text(dataTypeDetailsSectionComposite, SWT.READ_ONLY);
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
	 * The editor is accepted but not kept.
	 */
	public void setEditor(MTEditor editor) {
	}

	public void dispose() {
	}

	public boolean isDirty() {
		return false;
	}

	public void commit(boolean onSave) {
	}

	public boolean setFormInput(Object input) {
		return false;
	}

	public void setFocus() {
	}

	public boolean isStale() {
		return false;
	}

	public void refresh() {
	}

	public void selectionChanged(IFormPart part, ISelection selection) {

	}
}
