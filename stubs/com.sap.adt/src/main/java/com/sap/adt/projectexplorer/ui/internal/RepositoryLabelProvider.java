// Stand-in for the IDE framework's project explorer labels (not served): the name of a package or
// object node, with the icon of the object type from the registry when it has one.
package com.sap.adt.projectexplorer.ui.internal;

import com.sap.adt.projectexplorer.ui.node.AbapRepositoryBaseNode;
import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.adt.tools.core.ui.IAdtObjectTypeInfoUi;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.IDescriptionProvider;

/**
 * Packages show the folder icon and objects of a type without an icon the file icon of the
 * workbench. The status line shows name, description and type.
 */
public class RepositoryLabelProvider extends LabelProvider implements IDescriptionProvider {

	@Override
	public String getText(Object element) {
		IAdtObjectReference reference = reference(element);
		return reference == null ? null : reference.getName();
	}

	@Override
	public Image getImage(Object element) {
		IAdtObjectReference reference = reference(element);
		if (reference == null) {
			return null;
		}
		if (RepositoryContentProvider.isPackage(element)) {
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
		}
		IAdtObjectTypeInfoUi type = AbapCoreUi.getObjectTypeRegistry().getObjectTypeByGlobalWorkbenchType(reference.getType());
		Image image = type == null ? null : type.getImage();
		return image != null ? image : PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FILE);
	}

	@Override
	public String getDescription(Object element) {
		IAdtObjectReference reference = reference(element);
		if (reference == null) {
			return null;
		}
		String description = reference.getDescription() == null || reference.getDescription().isEmpty() ? "" //$NON-NLS-1$
				: " - " + reference.getDescription(); //$NON-NLS-1$
		return reference.getName() + description + " (" + reference.getType() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static IAdtObjectReference reference(Object element) {
		Object value = element instanceof AbapRepositoryBaseNode ? ((AbapRepositoryBaseNode) element).getValue() : null;
		return value instanceof IAdtObjectReference ? (IAdtObjectReference) value : null;
	}
}
