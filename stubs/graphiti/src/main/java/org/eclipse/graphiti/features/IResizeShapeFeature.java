// Stand-in for Graphiti (not served): a feature kind the callers name (never offered by them).
package org.eclipse.graphiti.features;

/**
 * No methods here; Graphiti's declares canResizeShape and resizeShape.
 */
public interface IResizeShapeFeature extends IFeature {
}
