package com.sap.mts.serviceregistry.ui.view.pages.providers;

import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.serviceregistry.ui.util.SRUtil;

import org.eclipse.jface.viewers.ITreePathContentProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.Viewer;

/**
 * Classification tree of the service registry view: the selected registry's classifications, under
 * each classification its values (Strings), under each value the service definitions classified
 * with it. Tree paths are used because a value alone does not name its classification.
 */
public class ClassfTreeContentProvider implements ITreePathContentProvider {

	/**
	 * One SRUtil per provider; the same instance serves every fetch this tree makes.
	 */
	private final SRUtil srUtil = new SRUtil();

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
	}

	@Override
	public Object[] getElements(final Object inputElement) {
		if (inputElement instanceof IServiceRegistry) {
			final IServiceRegistry registry = (IServiceRegistry) inputElement;
			// The registry keeps the classifications fetched once; SRUtil appends what it fetches.
			if (!registry.getAvailableClassifictaion().isEmpty()) {
				return registry.getAvailableClassifictaion().toArray();
			}
			// A null result leaves the tree empty instead of failing.
			final IClassification[] classifications = srUtil.getClassificationsForServiceRegistry(registry);
			if (classifications != null) {
				return classifications;
			}
		}
		return new Object[] {};
	}

	@Override
	public Object[] getChildren(final TreePath parentPath) {
		final Object last = parentPath.getLastSegment();
		if (last instanceof IClassification) {
			// Each value becomes the last segment of a path whose previous segment is this
			// classification, which is the shape getChildren needs to look up its definitions.
			return ((IClassification) last).getValue().toArray();
		}
		// The count check keeps the index at count - 2 at zero or above. A String is resolved only
		// when a classification comes just before it; anywhere else it has no children.
		if (last instanceof String && parentPath.getSegmentCount() > 1
				&& parentPath.getSegment(parentPath.getSegmentCount() - 2) instanceof IClassification) {
			final IClassification classification = (IClassification) parentPath
					.getSegment(parentPath.getSegmentCount() - 2);
			final IServiceDefinition[] definitions = srUtil.getServiceDefinitionsForClassification(classification,
					(String) last);
			if (definitions != null) {
				return definitions;
			}
		}
		return new Object[] {};
	}

	@Override
	public boolean hasChildren(final TreePath path) {
		final Object last = path.getLastSegment();
		if (last instanceof IClassification) {
			return !((IClassification) last).getValue().isEmpty();
		}
		// A value is expandable; its service definitions are asked for when it is opened.
		return last instanceof String;
	}

	@Override
	public TreePath[] getParents(final Object element) {
		// Always empty: a value alone does not name its classification, so no parent is worked out
		// from an element.
		return new TreePath[0];
	}

}
