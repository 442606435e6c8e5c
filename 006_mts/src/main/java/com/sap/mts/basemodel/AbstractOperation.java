/*
 * Subtype of ProxyObject that adds no members, so it shares feature IDs 0 to 2 with ProxyObject.
 */
package com.sap.mts.basemodel;

public interface AbstractOperation extends ProxyObject {
}
