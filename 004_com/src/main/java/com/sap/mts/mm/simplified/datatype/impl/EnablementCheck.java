package com.sap.mts.mm.simplified.datatype.impl;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;

/**
 * Set enablement for the Set Constant menu item. The menu item must be disabled for nodes at
 * level 2 and below. Also if user selects any content node; Set Constant menu item is not enabled.
 *
 */
public class EnablementCheck {

	private IDataType rootDataType;
	/**
	 * Constructor
	 *
	 * @param rootDatatype
	 */
	public EnablementCheck(IDataType rootDatatype){
		this.rootDataType = rootDatatype;
	}

	/**
	 * Checks whether selected data type element is enabled or not
	 *
	 * @param element
	 * @return enablement status
	 */
	public boolean isEnabled(IDataTypeElement element){

		// All three conditions must hold: the root is not a proxy type, the element is not a
		// content node, and it sits directly under the root.
		boolean status = !rootDataType.isProxyType() && !isElementOfTypeContentNode(element)
				   && !isElementAtLevelTwoOrAbove(element);

		return status;

	}

	public boolean isEnabled(IDataType dataType){

		return !dataType.isProxyType();

	}

	public boolean isElementOfTypeContentNode(IDataTypeElement element){
		return element.isContentNode();
	}

	/**
	 * Despite the name, this returns true for any element whose direct container is not the root,
	 * including nested elements and detached ones with a null container.
	 */
	public boolean isElementAtLevelTwoOrAbove(IDataTypeElement element){
		if (rootDataType.equals(element.eContainer())){
			return false;
		}
		return true;
	}

	public boolean isEnabledFor(IDynamicSectionField dynamicSectionField){
		boolean status = false;
		final String id = dynamicSectionField.getId();
		// Only the KEY-NAME and IMPLEMENTATION_C fields can ever be enabled; every other ID
		// returns false.
		if ("KEY-NAME".equals(id) || "IMPLEMENTATION_C".equals(id)) {
			IDataType dataType = dynamicSectionField.getDataType();
			final String supportedType = dataType.getSupportedType();
			// The supported type must be non-null here, or this line throws.
			if (supportedType.equalsIgnoreCase("inline")){
				return false;
			}
			if (dataType.isProxyType()){
				IDataTypeElement dataTypeElement = dynamicSectionField.getDataTypeElement();
				// A proxy data type with no element selected stays disabled.
				if (dataTypeElement != null) {
					status = !dataTypeElement.isContentNode() &&
							!isElementAtLevelTwoOrAbove(dataTypeElement) &&
							!dataType.isExternal();
				}
			}
		}
		return status;
	}
}
