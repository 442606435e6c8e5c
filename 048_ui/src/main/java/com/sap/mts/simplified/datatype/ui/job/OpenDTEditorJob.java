/*
 * Opens a given file input in the data type editor from the UI thread. The job reports two fixed
 * progress subtasks, then asks the active workbench page to open the input under the editor id. If
 * opening fails it logs the error and ends the job as cancelled; otherwise it returns OK with a
 * message for the user.
 */
package com.sap.mts.simplified.datatype.ui.job;

import com.sap.mts.simplified.datatype.ui.Activator;
import com.sap.mts.simplified.datatype.ui.Messages;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.progress.UIJob;

public class OpenDTEditorJob extends UIJob {

	private final FileEditorInput input;

	/**
	 * The input is held unchanged until the job runs, so it must be created before the job is
	 * scheduled.
	 */
	public OpenDTEditorJob(FileEditorInput input) {
		super("Data Type Editor"); //$NON-NLS-1$
		this.input = input;
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		monitor.beginTask(Messages.simplifieddatatype_DTEditorPage_progressBarOpenDTEditor_xmsg, 100);
		monitor.subTask(Messages.simplifieddatatype_DTEditorPage_progressBarRetreiveDetails_xmsg);
		monitor.worked(100);

		monitor.subTask(Messages.simplifieddatatype_DTEditorPage_renderViewer_xmsg);
		monitor.worked(100);

		try {
			// The workbench is reached through the active window and page, so the job can only
			// open the editor while a window and page are active.
			PlatformUI
					.getWorkbench()
					.getActiveWorkbenchWindow()
					.getActivePage()
					.openEditor(input, "com.sap.mts.simplified.datatype.ui.dt.editor"); //$NON-NLS-1$
		} catch (PartInitException e) {
			Activator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.simplified.datatype.ui", e.getMessage(), e)); //$NON-NLS-1$
			// The failure is already in the plugin log, so it is reported here as cancelled rather
			// than as an error.
			return Status.CANCEL_STATUS;
		}
		monitor.done();

		return new Status(IStatus.OK, "com.sap.mts.simplified.datatype.ui", //$NON-NLS-1$
				Messages.simplifieddatatype_DTEditorPage_opendialog_xmsg);
	}
}
