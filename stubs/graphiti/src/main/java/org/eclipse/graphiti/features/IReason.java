// Stand-in for Graphiti (not served): the answer of an update check.
package org.eclipse.graphiti.features;

/**
 * No methods here; Graphiti's IReason declares toBoolean and getText.
 */
public interface IReason {
}
