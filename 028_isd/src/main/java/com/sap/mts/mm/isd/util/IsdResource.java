/*
 * Gives actors held inside a required contract a URI fragment that names the contract instead of
 * giving its list position. Every other object keeps the default fragment.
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

			// the actor might be defined within the required contract
			EObject reqContract = eObject.eContainer().eContainer();

			if (reqContract instanceof IRequiredContract) {

				StringBuilder replacement = new StringBuilder();
				replacement.append("@requiredContract[name='").append(((IRequiredContract) reqContract).getName())
						.append("']/@");

				// The greedy pattern runs from the first "@requiredContract" to the last digit
				// before "/@". For example, "//@requiredContract.2/@actor.0" becomes
				// "//@requiredContract[name='Foo']/@actor.0".
				String regex = "@requiredContract.*[0-9]/@"; //$NON-NLS-1$

				// address the required contract by name instead of by index
				uriFragment = uriFragment.replaceAll(regex, replacement.toString());
			}

			return uriFragment;
		}
		return super.getURIFragment(eObject);
	}
}
