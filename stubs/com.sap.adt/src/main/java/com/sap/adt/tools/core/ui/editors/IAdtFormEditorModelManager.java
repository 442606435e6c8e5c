// Stand-in for the IDE framework's model manager of a form editor (not served): the editing domain of the
// edited model and the check whether the model may be changed now.
package com.sap.adt.tools.core.ui.editors;

import com.sap.adt.util.ui.IEditValidator;

import org.eclipse.emf.edit.domain.EditingDomain;

public interface IAdtFormEditorModelManager extends IEditValidator {

	EditingDomain getEditingDomain();
}
