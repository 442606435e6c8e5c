/*
 * Supplies the details pages of the form, keyed by the selected object itself: a data type gets a
 * DTDetailsPage, and a data type element gets a DTElementDetailsPage built with its parent data
 * type. Every page shares the one callback, the editor and the editable flag held here. Before any
 * page exists, the constructor registers and synchronizes the backend ROOT and ELEMENT rules files
 * in the workspace, unless the editor's part name marks a table type. These are the same rule
 * paths that DTCommonDetailsPage later resolves and loads.
 */
package com.sap.mts.simplified.datatype.ui.editor.pages;

import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;
import com.sap.adt.tools.core.urimapping.UriMappingContext;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;
import com.sap.mts.simplified.datatype.ui.Messages;
import com.sap.mts.simplified.datatype.ui.editor.DTEditor;

import java.text.MessageFormat;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;

/**
 * This class helps to get the details page for Data Type or Data Type Element.
 */
public class DTDetailsPageProvider implements IDetailsPageProvider {

	private final DTEditor editor;

	private final ISectionGeneratorCallback callback;

	private final boolean isDataTypeEditable;

	private final String RULES_PATH = "/sap/bc/esproxy/datatypes/rules/"; //$NON-NLS-1$

	private String ROOT_NODE = "ROOT"; //$NON-NLS-1$

	private String ELEMENT_NODE = "ELEMENT"; //$NON-NLS-1$

	/**
	 * Constructor for DTDetailsPageProvider.
	 * 
	 * @param editor
	 *            This parameter contains the Data Type Editor.
	 * @param isDataTypeEditable
	 *            This parameter will set the editable flag for main data type.
	 */
	public DTDetailsPageProvider(final DTEditor editor, final boolean isDataTypeEditable) {
		super();
		this.editor = editor;
		this.isDataTypeEditable = isDataTypeEditable;
		callback = new DTEditorPageCallback(editor);
		// Runs at construction, so both rules files are synchronized before getPage builds a page
		// and that page loads its rules in createContents.
		loadAllRulesFromBackend();
	}

	@Override
	public Object getPageKey(final Object object) {

		// Returning the object unchanged gives each distinct selected model object its own page
		// key.
		return object;
	}

	@Override
	public IDetailsPage getPage(final Object key) {

		if (key instanceof IDataType) {
			final IDataType dataType = (IDataType) key;
			// Without edit rights the data type object itself is marked external before its page
			// is built, so the change stays on the model.
			if (!isDataTypeEditable) {
				dataType.setExternal(true);
			}
			final DTDetailsPage dataTypeDetailsPage = new DTDetailsPage(callback, (IDataType) key, isDataTypeEditable);
			dataTypeDetailsPage.setEditor(editor);
			return dataTypeDetailsPage;

		}

		if (key instanceof IDataTypeElement) {

			IDataType parentDatatype = null;
			final IDataTypeElement dtElement = (IDataTypeElement) key;
			if (editor != null) {
				parentDatatype = (IDataType) editor.getModel();
			} else {
				// Without an editor the parent comes from the element's EMF container, so the cast
				// holds only when the element sits directly inside a data type.
				parentDatatype = (IDataType) dtElement.eContainer();
			}
			if (!isDataTypeEditable) {
				parentDatatype.setExternal(true);
			}

			final DTElementDetailsPage dtElementDetailsPage = new DTElementDetailsPage(callback, (IDataTypeElement) key,
					parentDatatype, isDataTypeEditable);
			dtElementDetailsPage.setEditor(editor);
			return dtElementDetailsPage;
		}

		// A key of any other type gets no page.
		return null;
	}

	private void loadAllRulesFromBackend() {
		// Rules are not loaded for table types.
		boolean isDDICType = false;
		if (editor != null) {
			String partName = editor.getPartName();
			// Only these two casings match, so a part name such as "Ttyp" is still treated as a
			// normal data type and its rules are loaded.
			if (partName.contains("ttyp") || partName.contains("TTYP")) { //$NON-NLS-1$//$NON-NLS-2$
				isDDICType = true;
			}
		}

		if (!isDDICType) {
			final String dtRulesPath = RULES_PATH + ROOT_NODE;
			final String dtElementRulesPath = RULES_PATH + ELEMENT_NODE;
			// Loading Root Node rules file from backend.
			loadRulesFromBackend(dtRulesPath);

			// Loading Element Node rules file from backend.
			loadRulesFromBackend(dtElementRulesPath);

			Display.getDefault().asyncExec(new Runnable() {
				
				@Override
				public void run() {
					// Nothing to do here.
				}
			});
		}
	}

	private void loadRulesFromBackend(final String rulesPath) {
		IProject project = null;
		if (editor != null) {
			// Without an editor the project comes from the active editor, whose input must be an
			// IFileEditorInput for this cast to succeed.
			project = editor.getModelFile().getProject();
		} else {
			IEditorPart editorPart = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
					.getActiveEditor();
			if (editorPart != null) {
				IFileEditorInput input = (IFileEditorInput) editorPart.getEditorInput();
				IFile file = input.getFile();
				project = file.getProject();
			}
		}
		if (project != null) {

			final UriMappingContext context = new UriMappingContext(project);
			final URI createURI = URI.createURI(rulesPath);
			final URI resolvedPlatformUri = AdtUriMappingServiceFactory.createUriMappingServiceEmf()
					.getPlatformUriEmf(context, createURI);
			// A rules path that the mapping service cannot resolve is skipped without any error.
			if (resolvedPlatformUri != null) {
				final Path path = new Path(resolvedPlatformUri.toPlatformString(true));
				IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);

				try {
					// The file is first added to the SFS and only then synchronized, both with a
					// NullProgressMonitor.
					SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(file, new NullProgressMonitor());
					SfsUtilFactory.createSfsUtil().synchronize(file, new NullProgressMonitor());
				} catch (final CoreException exception) {
					// Wraps the CoreException in an unchecked exception whose message carries the
					// file's full workspace path, and this propagates out of the constructor.
					throw new RuntimeException(
							MessageFormat.format(
									Messages.simplifieddatatype_DTDetailsPageProvider_runtimeException_xmsg,
									file.getFullPath()),
							exception);
				}
			}
		}

	}

}
