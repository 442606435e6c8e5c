/*
 * Toolbar action that saves a file chosen earlier through setFile to a path the user picks. run
 * opens a save dialog filtered to *.wsdl and opens an input stream on that file. It then runs a
 * workspace-modify operation inside a progress dialog, which copies the stream byte by byte into
 * the target. setFile must be called before run; otherwise getFile returns null and the stream
 * constructor throws, and the exception is only printed.
 */
package com.sap.mts.common.wsdlpage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

public class ExportButtonAction extends Action {

	private Shell shell;
	private File file;
	
	public ExportButtonAction(Shell shell) {
		this.shell=shell;
	}
	public void run(){
		FileDialog fd=new FileDialog(shell,SWT.SAVE);
		String []filterextensions=new String[]{"*.wsdl"};
		fd.setFilterExtensions(filterextensions);
		String filename=fd.open();
		if(filename!=null){
			WorkspaceModifyOperation op;
			try{
				IPath path=new Path(filename);
				// A name is given the .wsdl suffix only when it has no extension at all: "a"
				// becomes "a.wsdl", but "a.txt" stays as it is.
				if(path.getFileExtension()==null)
					filename=filename+".wsdl";
				final FileInputStream fin=new FileInputStream(getFile());
				op=getSaveToFileOp(filename, fin);
				// The first false runs the operation in the calling UI thread rather than forking
				// it, and the second false makes it impossible to cancel.
				new ProgressMonitorDialog(shell).run(false, false, op);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	private WorkspaceModifyOperation getSaveToFileOp(final String filename, final FileInputStream contents) {
		WorkspaceModifyOperation op = new WorkspaceModifyOperation() {
			protected void execute(IProgressMonitor monitor) throws CoreException {
				FileOutputStream fos=null;
				try{
					fos=new FileOutputStream(filename);
					int ch;
					// read returns -1 only at end of stream, so the loop copies every byte of the
					// source file.
					while((ch=contents.read())!=-1){
						fos.write(ch);
					}
				}catch(Exception e){
					e.printStackTrace();
					// A write failure is both printed and shown to the user, with the exception
					// message bound into the localized text.
					MessageDialog.openError(shell, Messages.commonmodel_WsdlPageExportAction_Tooltip_xtit, NLS.bind(Messages.commonmodel_WsdlPageExportAction_writeError_xmsg, e.getMessage()));
				}finally{
					try{
						if(fos!=null)
							fos.close();
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			}
		};
		return op;
	}
	public File getFile() {
		return file;
	}
	public void setFile(File file) {
		this.file = file;
	}
	
}
