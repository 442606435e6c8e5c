// Stand-in for the IDE framework's EMF model manager of a form editor (not served): the edited object
// may be changed once its system has locked it for this workbench; the lock is kept until the editor
// closes.
package com.sap.adt.tools.core.ui.editors;

import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class EmfFormEditorModelManager implements IAdtFormEditorModelManager {

	private final AdtFormEditor editor;

	/** The files locked through this manager. */
	private final Set<IFile> lockedFiles = new LinkedHashSet<>();

	public EmfFormEditorModelManager(AdtFormEditor editor) {
		this.editor = editor;
	}

	@Override
	public EditingDomain getEditingDomain() {
		return editor.getEditingDomain();
	}

	/** Whether the editor's object may be changed; a refusal is shown over the shell. */
	@Override
	public boolean validateEdit(Shell shell) {
		return validateEdit(editor.getModelFile(), shell);
	}

	/** Whether the file's object may be changed: true once its system has locked it for this workbench. */
	public boolean validateEdit(IFile file) {
		return validateEdit(file, null);
	}

	private boolean validateEdit(IFile file, Shell shell) {
		IStatus status = SfsUtilFactory.createSfsUtil().lockAndReturnStatus(file, new NullProgressMonitor());
		if (status.isOK()) {
			lockedFiles.add(file);
		} else if (Display.getCurrent() != null) {
			ErrorDialog.openError(shell != null ? shell : Display.getCurrent().getActiveShell(), file.getName(), null, status);
		}
		return status.isOK();
	}

	/** Releases the locks taken through this manager that are still held. */
	void unlockAll() {
		ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
		for (IFile file : lockedFiles) {
			if (sfsUtil.isLocked(file)) {
				sfsUtil.unlockDevelopmentObject(file);
			}
		}
		lockedFiles.clear();
	}
}
