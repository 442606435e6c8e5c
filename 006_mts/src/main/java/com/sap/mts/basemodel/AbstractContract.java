/*
 * Subtype of ProxyMainObject that adds no members, so its features are exactly those of
 * ProxyMainObject.
 */
package com.sap.mts.basemodel;

public interface AbstractContract extends ProxyMainObject {
}
