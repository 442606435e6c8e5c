// Stand-in for the IDE framework's activation result (not served).
package com.sap.adt.activation;

import com.sap.adt.activation.checklist.MessageList;
import com.sap.adt.activation.model.inactiveObjects.IInactiveCtsObjectList;

public interface IAdtActivationResult {

	MessageList getMessages();

	IInactiveCtsObjectList getInactiveObjects();
}
