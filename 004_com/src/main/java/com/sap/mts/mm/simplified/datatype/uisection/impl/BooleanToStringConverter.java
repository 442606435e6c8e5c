/*
 * Converts a checkbox's Boolean selection into the string stored in the model: true becomes "X",
 * while false or any non-Boolean input becomes an empty string.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import org.eclipse.core.databinding.conversion.Converter;

public class BooleanToStringConverter extends Converter{
	
	private boolean firstTime;

	public BooleanToStringConverter() {
		super(Boolean.class, String.class);
	}

	@Override
	public Object convert(Object fromObject) {
		if(firstTime){
			firstTime = false;
			return "";
		}
		if(fromObject instanceof Boolean){
			Boolean bool = (Boolean)fromObject;
			if(bool.booleanValue()){
				return "X";
			}else{
				return "";
			}
		}else{
			return "";
		}
	}
}
