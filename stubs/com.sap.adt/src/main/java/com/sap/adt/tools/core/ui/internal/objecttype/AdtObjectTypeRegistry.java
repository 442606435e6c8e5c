// Stand-in for the IDE framework's object type registry (not served): filled from the extension point
// com.sap.adt.tools.core.ui.objectTypes.
package com.sap.adt.tools.core.ui.internal.objecttype;

import com.sap.adt.tools.core.objecttype.IAdtObjectTypeRegistry;
import com.sap.adt.tools.core.ui.IAdtObjectTypeInfoUi;
import com.sap.adt.tools.core.ui.IAdtObjectTypeRegistryUi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

/**
 * Each element of the extension point describes the object type whose ID its attribute id (or
 * objectTypeInfo) names; elements of one ID add up, the first value of an attribute counts. Attributes:
 * name, type (workbench type, e.g. SPRX/3C), uri (the collection of the objects in the system, e.g.
 * /sap/bc/esproxy/serviceconsumers), editorId, icon (a path in the contributing bundle) and
 * deleteWizard (the delete wizard class, read by the parts and by the Project Explorer's Delete).
 */
public final class AdtObjectTypeRegistry implements IAdtObjectTypeRegistry, IAdtObjectTypeRegistryUi {

	public static final String EXTENSION_POINT_ID = "com.sap.adt.tools.core.ui.objectTypes"; //$NON-NLS-1$

	private static final AdtObjectTypeRegistry INSTANCE = new AdtObjectTypeRegistry();

	private Map<String, AdtObjectTypeInfo> types;

	private AdtObjectTypeRegistry() {
	}

	public static AdtObjectTypeRegistry getInstance() {
		return INSTANCE;
	}

	@Override
	public IAdtObjectTypeInfoUi getObjectTypeById(String id) {
		return id == null ? null : types().get(id);
	}

	@Override
	public IAdtObjectTypeInfoUi getObjectTypeByGlobalWorkbenchType(String globalWorkbenchType) {
		for (AdtObjectTypeInfo type : types().values()) {
			if (type.getGlobalWorkbenchType() != null && type.getGlobalWorkbenchType().equalsIgnoreCase(globalWorkbenchType)) {
				return type;
			}
		}
		return null;
	}

	/**
	 * Adds an object type, as an extension does; for a plain JVM, where no extension registry runs.
	 */
	public synchronized void add(AdtObjectTypeInfo type) {
		types().put(type.getId(), type);
	}

	public synchronized List<IAdtObjectTypeInfoUi> getObjectTypes() {
		return new ArrayList<IAdtObjectTypeInfoUi>(types().values());
	}

	private synchronized Map<String, AdtObjectTypeInfo> types() {
		if (types == null) {
			types = new LinkedHashMap<>();
			IExtensionRegistry registry = RegistryFactory.getRegistry();
			if (registry != null) {
				Map<String, List<IConfigurationElement>> elements = new LinkedHashMap<>();
				for (IConfigurationElement element : registry.getConfigurationElementsFor(EXTENSION_POINT_ID)) {
					String id = element.getAttribute("id") != null ? element.getAttribute("id") //$NON-NLS-1$ //$NON-NLS-2$
							: element.getAttribute("objectTypeInfo"); //$NON-NLS-1$
					if (id != null) {
						elements.computeIfAbsent(id, key -> new ArrayList<>()).add(element);
					}
				}
				for (Map.Entry<String, List<IConfigurationElement>> entry : elements.entrySet()) {
					types.put(entry.getKey(), AdtObjectTypeInfo.of(entry.getKey(), entry.getValue()));
				}
			}
		}
		return types;
	}
}
