package com.sap.mts.simplified.datatype.ui.handler;

import com.sap.adt.project.IProjectProvider;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.AbstractRepositoryObjectCommandHandler;
import com.sap.mts.simplified.datatype.DataTypePlugin;
import com.sap.mts.simplified.datatype.IDataTypeFileService;
import com.sap.mts.simplified.datatype.ui.Activator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Command Handler to open a data type in ABAP Development Tool language DT Editor.
 */
@SuppressWarnings("restriction")
public class OpenWithDTEditorHandler extends AbstractRepositoryObjectCommandHandler {
	/**
	 * ID that uniquely identifies a handler class or command.
	 */
	public static final String ID = "com.sap.mts.simplified.datatype.ui.dt.editor"; //$NON-NLS-1$

	/**
	 * Implements the control. We react on selection of a repository object.
	 *
	 * @param projectProvider
	 *            contains information about the project.
	 * @param selectedRepositoryObjectRef
	 *            reference to the selected repository object.
	 */
	@Override
	protected Object execute(final IProjectProvider projectProvider, final IAdtObjectReference selectedRepositoryObjectRef) {
		// The file service is chosen by the repository object's type string, so the name must be
		// cleaned before it is used for the file lookup.
		final IDataTypeFileService dataTypeFileService = DataTypePlugin.getDefault()
				.createDataTypeFileService(selectedRepositoryObjectRef.getType());
		String dataTypeName = selectedRepositoryObjectRef.getName();
		dataTypeName = getCorrectDtName(dataTypeName);
		final IProject project = projectProvider.getProject();
		// A null model file, left after a CoreException, means no editor is opened. The error has
		// already been logged and shown.
		IFile modelFileForDataType = getModelFileForDataType(project, dataTypeName, dataTypeFileService);
		openDataTypeEditor(project, dataTypeName, modelFileForDataType);
		return null;
	}

	/**
	 * Opens the data type editor.
	 * 
	 * @param project
	 *            The project of data type.
	 * @param dataTypeName
	 *            The name of data type.
	 * @param modelFileForDataType
	 *            The {@link IFile} of the model.
	 */
	public void openDataTypeEditor(final IProject project, String dataTypeName, final IFile modelFileForDataType) {
		if (modelFileForDataType != null) {
			FileEditorInput fileEditorInput = new FileEditorInput(modelFileForDataType);
			try {
				// The editor is opened by this handler's ID, which must match the registered
				// editor ID.
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(fileEditorInput,
						ID);
			} catch (PartInitException e) {
				Activator.getDefault().getLog()
						.log(new Status(Status.ERROR, "com.sap.mts.simplified.datatype.ui", e.getMessage(), e)); //$NON-NLS-1$
				// A null shell lets the dialog choose its own parent.
				ErrorDialog.openError(null, e.getMessage(), null, e.getStatus());
			}
		}
	}

	/**
	 * Returns internal data type model file, if it has been created.
	 *
	 * @param project
	 *            The project of data type file.
	 * @param dataTypeName
	 *            The name of the data type.
	 * @param dataTypeFileService
	 *            The data type file service that handle the data type model file operation.
	 * @return The data type model file.
	 */
	public IFile getModelFileForDataType(final IProject project, final String dataTypeName,
			final IDataTypeFileService dataTypeFileService) {
		IFile modelFileForDataType = null;
		try {
			modelFileForDataType = dataTypeFileService.getModelFile(project, dataTypeName);
		} catch (CoreException e) {
			Activator.getDefault().getLog()
					.log(new Status(Status.ERROR, "com.sap.mts.simplified.datatype.ui", e.getMessage(), e)); //$NON-NLS-1$
			ErrorDialog.openError(null, e.getMessage(), null, e.getStatus());
		}
		return modelFileForDataType;
	}

	/**
	 * Updates the datatype name in case of string contain "(Data Type)" suffix.
	 *
	 * @param dataTypeName
	 *            The name of the data type.
	 * @return updated datatype name.
	 */
	public String getCorrectDtName(String dataTypeName) {
		// removal of "(Data Type)" from name
		if (dataTypeName.contains("(Data Type)")) { //$NON-NLS-1$
			// Everything from the suffix onward is cut and whitespace trimmed. For example, "ZDT
			// (Data Type)" becomes "ZDT". Text after the suffix is dropped too.
			dataTypeName = dataTypeName.substring(0, dataTypeName.indexOf("(Data Type)")).trim(); //$NON-NLS-1$
		}
		return dataTypeName;
	}
}
