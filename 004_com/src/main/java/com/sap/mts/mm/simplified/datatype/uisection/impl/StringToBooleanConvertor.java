/*
 * Converts strings to booleans by emptiness: any non-empty string, even "false", gives true, while
 * an empty string or a non-string gives false.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import org.eclipse.core.databinding.conversion.Converter;

public class StringToBooleanConvertor extends Converter {

	public StringToBooleanConvertor() {
		super(String.class, Boolean.class);
	}


	@Override
	public Object convert(Object fromObject) {
		if (fromObject instanceof String) {
			String value = (String) fromObject;
			if (value.isEmpty()) {
				return false;
			}
			else {

				return true;
			}

		}
		return false;
	}

}
