// Stand-in for the IDE framework's object type with its UI (not served): the editor and icon declared
// for an object type on the extension point com.sap.adt.tools.core.ui.objectTypes.
package com.sap.adt.tools.core.ui;

import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;

import org.eclipse.swt.graphics.Image;

public interface IAdtObjectTypeInfoUi extends IAdtObjectTypeInfo {

	/**
	 * The icon of the type; null when it declares none.
	 */
	Image getImage();

	/**
	 * The ID of the editor that opens the objects of the type; null when it declares none.
	 */
	String getEditorId();
}
