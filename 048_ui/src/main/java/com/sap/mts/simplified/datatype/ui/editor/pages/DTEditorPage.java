/*
 * Form page of the data type editor that builds the header and puts a DTEditorMasterDetailBlock in
 * the body. createFormContent reads the model from the editor, creates the block and then picks
 * the first tree selection: either an element linked to the table type the editor asks for, or the
 * block's default initial selection. Selecting in the tree viewer fires the block's listener,
 * which updates the details part and header message. refresh and refreshTree hand updates to the
 * block once it exists.
 */
package com.sap.mts.simplified.datatype.ui.editor.pages;

import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.AdtFormPage;
import com.sap.adt.tools.core.ui.editors.IAdtFormEditor;
import com.sap.adt.util.ui.viewers.DefaultSelectionProvider;
import com.sap.mts.mm.simplified.datatype.DTImageRegistry;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.impl.DataType;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.simplified.datatype.ui.Messages;
import com.sap.mts.simplified.datatype.ui.editor.DTEditor;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Creates MasterDetailBlock Class which further creates Left Tree Composite and Details Composite based on User
 * Selection In Left Tree.
 * 
 */
@SuppressWarnings("restriction")
public class DTEditorPage extends AdtFormPage {

	/**
	 * Null until createFormContent runs; refresh checks for this, refreshTree and
	 * changeDefaultSelection do not.
	 */
	private DTEditorMasterDetailBlock dtMasterDetailBlock;
	private IDataType dataType;
	private DTEditor editor;

	public DTEditorPage(AdtFormEditor editor, String id, String title) {
		super(editor, id, title);
		// The model becomes the form input as soon as the page is constructed, before any content
		// exists.
		setFormInput(editor.getModel());
	}

	/**
	 * This method is used to initialize SimplifiedDataType Editor Page.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) {
		super.init(site, input);
	}

	/**
	 * This method is used to create Simplified DataType Editor Page.
	 */

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();
		FormToolkit toolkit = managedForm.getToolkit();
		editor = (DTEditor) getEditor();
		// Kept in a field because changeDefaultSelection reads its elements later.
		dataType = (IDataType) editor.getModel();
		form.setText(Messages.simplifieddatatype_DTEditorPage_title_xtit);
		form.setImage(DTImageRegistry.getImage("icons/DataType.png")); //$NON-NLS-1$

		// Turns on the decorated heading that the block's header messages and info icon are shown
		// in.
		toolkit.decorateFormHeading(form.getForm());

		dtMasterDetailBlock = new DTEditorMasterDetailBlock(this, dataType);
		// createContent builds both master and details parts; it must finish before the tree is
		// selected below.
		dtMasterDetailBlock.createContent(managedForm);
		// The editor decides whether it has a specific target; without one, the tree section's
		// default selection is used.
		if (editor.isDefaultSelectionToBeOverriden()) {
			changeDefaultSelection();
		} else {
			dtMasterDetailBlock.setInitialSelection();
		}

	}

	public void refresh(Object input) {
		// Skipped before the form content is created, as no block exists yet to refresh.
		if (dtMasterDetailBlock != null) {
			// The input must be a DataType, otherwise the cast throws.
			dtMasterDetailBlock.refresh((DataType) input);
		}
	}

	@Override
	public boolean isEditor() {
		return true;
	}

	public void refreshTree() {
		dtMasterDetailBlock.refreshTree();
	}

	public DTEditorMasterDetailBlock getMasterDetailBLock() {
		return this.dtMasterDetailBlock;
	}

	@Override
	public ISelectionProvider getSelectionProvider() {
		// A new provider is returned on each call, and its selection is always the whole model,
		// never the element selected in the tree.
		return new DefaultSelectionProvider() {
			@Override
			public ISelection getSelection() {
				if (getEditor() != null) {
					return new StructuredSelection(((IAdtFormEditor) getEditor()).getModel());
				} else {
					return null;
				}
			}
		};
	}

	/**
	 * The matching element is selected in the tree viewer, which fires the block's selection
	 * listener and so opens its details page; when nothing matches, the default initial selection
	 * is used.
	 */
	public void changeDefaultSelection() {
		EList<IDataTypeElement> elements = dataType.getElements();
		Object changedSelection = getChangedSelection(elements);
		if (changedSelection != null) {
			TreeViewer treeViewer = dtMasterDetailBlock.getTreeSection().getTreeViewer();
			StructuredSelection selection = new StructuredSelection(changedSelection);
			treeViewer.setSelection(selection);
		} else {
			dtMasterDetailBlock.setInitialSelection();
		}
	}

	/**
	 * Scans the given elements in order and returns the first one whose section has a
	 * "TYP_TABL_DT_NAME" field matching the editor's requested table type name, ignoring case.
	 * Example: a field value "zorder_tab" matches a requested type named "ZORDER_TAB". If the
	 * editor asks for no table type, or no section has that field, it returns null.
	 */
	private Object getChangedSelection(EList<IDataTypeElement> elements) {
		IDataType tableTypeToBeSelected = editor.getChangedSelection();
		for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
			IDataTypeElement iDataTypeElement = (IDataTypeElement) iterator.next();
			EList<IDynamicSection> sectionList = iDataTypeElement.getSectionList();
			for (Iterator iterator2 = sectionList.iterator(); iterator2.hasNext();) {
				IDynamicSection iDynamicSection = (IDynamicSection) iterator2.next();
				IDynamicSectionField typingDTTableTypeField = iDynamicSection.getField("TYP_TABL_DT_NAME"); //$NON-NLS-1$
				if (typingDTTableTypeField != null && tableTypeToBeSelected != null) {
					String typingDTTableType = typingDTTableTypeField.getValue();
					if (typingDTTableType.equalsIgnoreCase(tableTypeToBeSelected.getName())) {
						return iDataTypeElement;
					}
				}
			}
		}
		return null;
	}

}
