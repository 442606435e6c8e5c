/*
 * Subtype of ProxyObject that adds no members; instances hold only proxyName, uiText and uuid.
 */
package com.sap.mts.basemodel;

public interface AbstractActor extends ProxyObject {
}
