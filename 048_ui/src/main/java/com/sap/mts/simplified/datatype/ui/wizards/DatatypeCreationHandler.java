/*
 * Creates a data type object on the remote system and opens it afterwards. createDatatype runs
 * doCreate in one workspace operation. doCreate resolves the model file, serialises the data
 * type's container to XML bytes and uploads them under the given transport request. getFile is the
 * shared lookup: the file service is chosen by the data type's type and asked for the file by
 * project and name, and on failure it logs and returns null, which each caller turns into a
 * CoreException. doOpenEditor resolves the same file and opens it in a later UI job.
 */
package com.sap.mts.simplified.datatype.ui.wizards;

import com.sap.adt.tools.core.sfs.AdtSfsCreationContextAdapter;
import com.sap.adt.tools.core.sfs.IAdtSfsCreationContext;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.wizards.AdtWizardDelegate;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.util.DatatypeResourceFactory;
import com.sap.mts.simplified.datatype.DataTypePlugin;
import com.sap.mts.simplified.datatype.IDataTypeFileService;
import com.sap.mts.simplified.datatype.ui.Activator;
import com.sap.mts.simplified.datatype.ui.Messages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.progress.UIJob;

@SuppressWarnings("restriction")
public class DatatypeCreationHandler {

	public IFile createDatatype(final IDataType datatype, final IProject project, final String transportRequest, IProgressMonitor monitor) {

		// A one-element array lets the anonymous runnable hand the created file back, because it
		// cannot assign a captured local.
		final IFile[] file = new IFile[1];
		monitor.beginTask(Messages.simplifieddatatype_NewDatayTypeWizard_CreatingDataType_xmsg, 10);
		IWorkspaceRunnable operation = new IWorkspaceRunnable() {
			public void run(IProgressMonitor monitor) throws CoreException {
				file[0] = doCreate(datatype, project, transportRequest, new SubProgressMonitor(monitor, 10));
			}
		};

		try {
			// AVOID_UPDATE holds back resource change notifications until the whole operation
			// ends; the null rule adds no scheduling restriction.
			ResourcesPlugin.getWorkspace().run(operation, null, IWorkspace.AVOID_UPDATE, monitor);
		} catch (CoreException e) {
			Activator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", e.getMessage(), e)); //$NON-NLS-1$
			// The failure is only logged; callers get null and no status.
			return null;
		}
		monitor.done();

		return file[0];
	}

	private IFile doCreate(final IDataType datatype, final IProject project, final String transportRequest, SubProgressMonitor subProgressMonitor) throws CoreException {

		// Resolves the same model file again; this call and getInputStreamForDataType both stop with a
		// CoreException when getFile returns null.
		IFile file = getFile(datatype, project);
		if (file == null) {
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", Messages.simplifieddatatype_DatatypeCreationHandler_coreException_xmsg)); //$NON-NLS-1$
		}
		InputStream inputStream = getInputStreamForDataType(datatype, project);
		try {
			// The upload is sent as application/xml and carries the transport request through the
			// creation context.
			ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
			IAdtSfsCreationContext creationContext = new AdtSfsCreationContextAdapter("application/xml"); //$NON-NLS-1$
			((AdtSfsCreationContextAdapter) creationContext).setTransportRequest(transportRequest);
			sfsUtil.createFileRemote(file, inputStream, creationContext, subProgressMonitor);
		} finally {
			// The finally block closes the stream even when the upload throws; a close failure is
			// only logged, so it cannot hide the upload's own result.
			try {
				inputStream.close();
			} catch (IOException e) {
				Activator.getDefault().getLog()
						.log(new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", e.getMessage(), e)); //$NON-NLS-1$
			}
		}
		return file;
	}
  
	private InputStream getInputStreamForDataType(IDataType datatype, IProject project) throws CoreException {
		IFile file = getFile(datatype, project);
		if (file == null) {
			throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", Messages.simplifieddatatype_DatatypeCreationHandler_coreException_xmsg)); //$NON-NLS-1$
		}
		// The URI is built from the file's workspace path with encoding on. The resource is only
		// serialised to memory and never saved at that location.
		URI uri = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		// the object file has no extension: the data type document is written by the model's own factory
		Resource resource = new DatatypeResourceFactory().createResource(uri);
		// The container of the data type is saved, not the data type itself, so the document root
		// built by the wizard becomes the top element.
		resource.getContents().add(datatype.eContainer());
		// 1000 is only the starting capacity; the buffer grows as the resource is written.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1000);
		try {
			resource.save(outputStream, null);
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.OK, "com.sap.mdrs.datatype", Messages.simplifieddatatype_DatatypeCreationHandler_coreException_xmsg, e));
		}
		// Offset 0 and size() expose every written byte, so the stream holds exactly the
		// serialised document.
		return new ByteArrayInputStream(outputStream.toByteArray(), 0, outputStream.size());
	}

	public IStatus doOpenEditor(final IProject project, final IDataType datatype, final AdtWizardDelegate wizardDelegate) throws CoreException {

		// With no active page nothing is scheduled, and the method still returns OK.
		final IWorkbenchPage activePage = Activator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (activePage != null) {
			// The file is resolved now, on the calling thread, so a missing file raises here
			// instead of inside the job.
			final IFile file = getFile(datatype, project);
			if (file == null) {
				throw new CoreException(new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", Messages.simplifieddatatype_DatatypeCreationHandler_coreException_xmsg)); //$NON-NLS-1$
			}
			// Now open the editor
			UIJob editorOpenJob = new UIJob(Messages.simplifieddatatype_NewDatayTypeWizard_OpeningEditor_xmsg) {

				// The job runs after doOpenEditor has returned, so an open failure reaches only
				// the log and the job's result, never the caller.
				public IStatus runInUIThread(IProgressMonitor monitor) {
					try {
						wizardDelegate.openEditor(activePage, file);
					} catch (CoreException e) {
						Activator.getDefault().getLog()
								.log(new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", e.getMessage(), e)); //$NON-NLS-1$
						return new Status(IStatus.ERROR, "com.sap.mdrs.datatype", e.getLocalizedMessage());
					}
					return Status.OK_STATUS;
				}
			};
			editorOpenJob.schedule();
		}
		return Status.OK_STATUS;
	}

	public IFile getFile(final IDataType datatype, final IProject project) {
		try {
			// The file service is chosen by the data type's type code, for example the one the
			// wizard sets in init.
			IDataTypeFileService dataTypeFileService = DataTypePlugin.getDefault().createDataTypeFileService(
					datatype.getType());
			return dataTypeFileService.getModelFile(project, datatype.getName());
		} catch (CoreException e) {
			Activator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", e.getMessage(), e)); //$NON-NLS-1$
			return null;
		}
	}
}
