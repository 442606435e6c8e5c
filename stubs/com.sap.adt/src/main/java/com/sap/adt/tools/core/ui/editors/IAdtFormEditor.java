// Stand-in for the IDE framework's form editor interface (not served): an editor of one backend object
// held in a project file.
package com.sap.adt.tools.core.ui.editors;

import com.sap.adt.tools.core.model.adtcore.IAdtObject;

import java.util.List;

import org.eclipse.core.resources.IFile;

public interface IAdtFormEditor {

	/** The edited object: the root object of the file's model (below its document root, if any). */
	IAdtObject getModel();

	/** The file the edited object is kept in. */
	IFile getModelFile();

	/** The files the editor edits; the model file by default. */
	List<IFile> getAllFiles();
}
