/*
 * Writes actor URI fragments that name the enclosing required contract instead of giving its
 * position; every other object keeps the default fragment.
 */
package com.sap.mts.mm.isd.util;

import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IRequiredContract;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class IsdResource extends XMLResourceImpl {

	public IsdResource(URI uri) {
		super(uri);
	}
	
	@Override
	public String getURIFragment(EObject eObject) {
		if (eObject instanceof IActor) {
			String uriFragment = super.getURIFragment(eObject);
			EObject reqContract = eObject.eContainer().eContainer();
			if (reqContract instanceof IRequiredContract) {
				// address the required contract by its name instead of its index
				String replacement = "@requiredContract[name='" + ((IRequiredContract) reqContract).getName() + "']/@";
				// For example, a required contract named X turns "@requiredContract.2/@" into
				// "@requiredContract[name='X']/@".
				String regex = "@requiredContract.*[0-9]/@";
				uriFragment = uriFragment.replaceAll(regex, replacement);
			}
			return uriFragment;
		}
		return super.getURIFragment(eObject);
	}

}
