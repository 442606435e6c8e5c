package com.sap.mts.serviceregistry.ui.view.pages.providers;

import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.serviceregistry.ui.util.SRUtil;
import com.sap.mts.serviceregistry.ui.view.pages.PublishingSystemPage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Publishing-system tree of the service registry view: the selected registry's publishing systems,
 * under each the registry's service definitions published by it. Errors go to the page's label.
 */
public class PubSysTreeContentProvider implements ITreeContentProvider {

	private final PublishingSystemPage page;
	private final SRUtil srUtil = new SRUtil();

	public PubSysTreeContentProvider(final PublishingSystemPage page) {
		this.page = page;
	}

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
			// The registry keeps the publishing systems fetched once (the view fetches them when a
			// registry is chosen); SRUtil appends what it fetches.
			if (!registry.getPublishingSystem().isEmpty()) {
				return registry.getPublishingSystem().toArray();
			}
			// SRUtil reports errors of this fetch on the page; a null result leaves the tree
			// empty.
			final Object[] systems = srUtil.getPublishingSystemsForServiceRegistry(registry, page);
			if (systems != null) {
				return systems;
			}
		}
		return new Object[] {};
	}

	@Override
	public Object[] getChildren(final Object parentElement) {
		if (parentElement instanceof IPublishingSystem) {
			final IPublishingSystem system = (IPublishingSystem) parentElement;
			// Every expansion fetches all definitions and filters them here by the system's name.
			// A null result gives no children.
			final IServiceDefinition[] all = srUtil.getAllServiceDefinitions();
			final List<IServiceDefinition> published = new ArrayList<IServiceDefinition>();
			if (all != null) {
				for (final IServiceDefinition definition : all) {
					// A system without a name matches nothing, not even definitions that have no
					// publishing system.
					if (system.getName() != null && system.getName().equals(definition.getPubSystem())) {
						published.add(definition);
					}
				}
			}
			return published.toArray();
		}
		return new Object[] {};
	}

	@Override
	public Object getParent(final Object element) {
		if (element instanceof IPublishingSystem) {
			// Only a publishing system has a parent, its containing model object. Definitions give
			// null.
			return ((IPublishingSystem) element).eContainer();
		}
		return null;
	}

	@Override
	public boolean hasChildren(final Object element) {
		// Every publishing system shows as expandable, even one that publishes nothing; opening it
		// then shows no children.
		return element instanceof IPublishingSystem;
	}

}
