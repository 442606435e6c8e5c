/*
 * Supplies the text and icon for each search result; the dialog uses one instance for both its
 * list and details panes. ADT object references show their name and the icon that Activator
 * registered under the semantic contract path. Any other element shows its String.valueOf text and
 * a shared ADT image.
 */
package com.sap.mts.isd.browse;

import com.sap.adt.tools.core.IAdtObjectReference;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.mts.isd.ui.Activator;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;

/**
* Provides label and image for object references.
*/
class SearchLabelProvider extends BaseLabelProvider implements ILabelProvider {
	/**
	 * Access to enclosing instance.
	 */
	final SecoSearchDialog dialog;

	/**
	 * Creates new instance.  
	 *
	 * @param dialog enclosing instance
	 */
	SearchLabelProvider( SecoSearchDialog dialog ) {
		this.dialog = dialog;
	}

	
	public Image getImage( Object element ) {
		if( element instanceof IAdtObjectReference ){
			// The key has to match the one Activator registers in initializeImageRegistry, namely
			// SEMANTIC_CONTRACT_ICON_PATH.
			return Activator.getInstance().getImageRegistry().get("/icons/semanticcontract.png");	
		}else{
			return AbapCoreUi.getSharedImages().getImage("IMG_OBJECT_VISUAL_INTEGRATED");
		}
	}

	
	public String getText( Object element ) {
		return (element instanceof IAdtObjectReference)
				? ((IAdtObjectReference)element).getName()
				: String.valueOf( element );
	}
}
