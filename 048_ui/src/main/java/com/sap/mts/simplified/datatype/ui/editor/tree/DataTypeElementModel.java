/*
 * Builds new data type elements with default form sections and appends them to the element list of
 * the data type passed to the constructor. createElement sets placeholder names, numbers the
 * element one past the current last element, attaches three form sections, appends it, and then
 * keeps a content node at the end by swapping. swapElements exchanges both the ordinal numbers and
 * the list positions of two elements, so the two orders stay in step. The only state is that data
 * type, whose element list is changed in place.
 */
package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.impl.DatatypeFactory;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan;
import com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum;
import com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionFactory;
import com.sap.mts.simplified.datatype.ui.Messages;

import org.eclipse.emf.common.util.EList;

public class DataTypeElementModel{
	
	/**
	 * Owner of the element list that createElement appends to and swapElements reorders; it is set
	 * once in the constructor.
	 */
	private IDataType dataType;

	public DataTypeElementModel(IDataType dataType) {
		this.dataType = dataType;
	}
	
	/**
	 * Returns the element after it has been added. When a content node was last, the new element
	 * ends up second-to-last rather than last.
	 */
	public IDataTypeElement createElement(){
		IDataTypeElement element = DatatypeFactory.eINSTANCE.createDataTypeElement();
		
		// Names start as "<>" placeholders and the typing data is cleared, so the element has no
		// type until one is chosen.
		element.setName("<>");
		element.setTypingDataTypeName("<>");
		element.setEsName("<>");
		element.setTypingDataTypeEsName("<>");
		element.setTypingData(null);
		element.setInBuiltDataType("");
		element.setXsdTypeName("");
		
		// The list is read before the add below, so the ordinal depends only on the elements
		// already present.
		EList<IDataTypeElement> elements = dataType.getElements();
		if(elements.size() > 0){
			// The ordinal is the last element's ordinal plus one, not the highest ordinal. For
			// example, ordinals 1, 4, 2 give the new element 3.
			IDataTypeElement lastElement = getLastElement();
			element.setOrdinalNumber(lastElement.getOrdinalNumber() + 1);
		} else{
			// For a data type with no elements, numbering starts at 1.
			element.setOrdinalNumber(1);
		}
		
		// Sections are filled before the element joins the list, so the element is complete when
		// it is added.
		populateSections(element);
		elements.add(element);
		// This must run after the add, because it looks at the element just before the new last
		// one.
		checkForContentNode(element);		
		return element;
	}
	
	// Keeps a content node at the end of the list by swapping it with the newly added element
	private void checkForContentNode(IDataTypeElement newElement){
		// With the new element at the end, the previous last element is now second-to-last. For
		// example, [X(1), C(2, content node)] plus N(3) becomes [X, N, C], with N at ordinal 2 and
		// C at ordinal 3.
		if (dataType.getElements().size() <= 0 )
			return;
		
		IDataTypeElement secondLastElement = getSecondLastElement();
		if (secondLastElement.isContentNode())
			swapElements(secondLastElement, newElement);
	}
	
	/**
	 * With fewer than two elements it returns a newly created element that is not in the list, so
	 * callers never index out of range.
	 */
	private IDataTypeElement getSecondLastElement() {
		if(dataType.getElements().size() <= 1)
			return  DatatypeFactory.eINSTANCE.createDataTypeElement();
		
		return dataType.getElements().get(dataType.getElements().size() - 2);
	}
	
	/**
	 * Both ordinals and positions are exchanged, and EList.move places the object at the given
	 * index, shifting the others. Trace for [A(1), B(2)]: A takes ordinal 2 and moves to index 1,
	 * giving [B, A]; B takes ordinal 1 and moves to index 0, where it already is. Both indexes are
	 * read before either move, because each move shifts positions.
	 */
	protected void swapElements(IDataTypeElement selectedElement, IDataTypeElement nextElementInList) {
		int firstOrdinalNumber = selectedElement.getOrdinalNumber();
		int firstIndexNumber = dataType.getElements().indexOf(selectedElement);
		
		int secondOrdinalNumber = nextElementInList.getOrdinalNumber();
		int secondIndexNumber = dataType.getElements().indexOf(nextElementInList);
		
		selectedElement.setOrdinalNumber(secondOrdinalNumber);
		dataType.getElements().move(secondIndexNumber, selectedElement);
		nextElementInList.setOrdinalNumber(firstOrdinalNumber);
		dataType.getElements().move(firstIndexNumber, nextElementInList);
	}
	
	/**
	 * Assumes a non-empty list; createElement calls it only after checking the size.
	 */
	private IDataTypeElement getLastElement(){
		return dataType.getElements().get(dataType.getElements().size() - 1);
	}


	/**
	 * Adds three sections in this order: basic details, value range specification and defaults.
	 * Each field gets an id, a localized label, a form shape and an initial value, which is an
	 * empty string unless set otherwise below.
	 */
	private void populateSections(IDataTypeElement element) {
		IDynamicSection section = UisectionFactory.eINSTANCE.createDynamicSection();
		section.setSectionName(Messages.simplifieddatatype_DataTypeElementModel_BasicDetailSection_xhed);
		IDynamicSectionField field = UisectionFactory.eINSTANCE.createDynamicSectionField();
		// The ids, such as KEY-NAME and NAME, identify the fields within their section; the name
		// fields start empty.
		field.setId("KEY-NAME");
		field.setLabel(Messages.simplifieddatatype_DataTypeElementModel_Name_xfld);
		field.setUiFormShape(UIFormShapeEnum.TEXT);
		field.setValue("");
		section.getDynamicSectionFieldList().add(field);
		
		field = UisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId("NAME");
		field.setLabel(Messages.simplifieddatatype_DataTypeElementModel_ESName_xfld);
		field.setUiFormShape(UIFormShapeEnum.TEXT);
		field.setValue("");
		section.getDynamicSectionFieldList().add(field);
		
		field = UisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId("CATEGORY");
		field.setLabel(Messages.simplifieddatatype_DataTypeElementModel_Category_xfld);
		field.setUiFormShape(UIFormShapeEnum.COMBO);
		// Category defaults to "Element" and multiplicity to "0..1"; these two combos carry the
		// only non-empty defaults in the basic section.
		field.setValue("Element");
		section.getDynamicSectionFieldList().add(field);
		
		field = UisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId("MULTIPLICITY");
		field.setLabel(Messages.simplifieddatatype_DataTypeElementModel_Multiplicity_xfld);
		field.setUiFormShape(UIFormShapeEnum.COMBO);
		field.setValue("0..1");
		section.getDynamicSectionFieldList().add(field);
		
		field = UisectionFactory.eINSTANCE.createDynamicSectionField();
		// These two fields are shown as hyperlinks on their labels, one for the typing data type
		// and one for its table type.
		field.setId("ATTRIBUTE_TYPING_DT_KEY-NAME");
		field.setLabel(Messages.simplifieddatatype_DataTypeElementModel_typingDatatype_xlnk);
		field.setUiFormShape(UIFormShapeEnum.HYPERLINK_ON_LABEL);
		field.setValue("");
		section.getDynamicSectionFieldList().add(field);
		
		field = UisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId("TYP_TABL_DT_NAME");
		field.setLabel(Messages.simplifieddatatype_DataTypeElementModel_typingDTTableType_xgrp);
		field.setUiFormShape(UIFormShapeEnum.HYPERLINK_ON_LABEL);
		field.setValue("");
		section.getDynamicSectionFieldList().add(field);
		
		element.getSectionList().add(section);
		
		// The value range section mixes single fields with spans. Each span groups two related
		// fields, such as a minimum value and its exclusive checkbox.
		IDynamicSection valueRangeSection = UisectionFactory.eINSTANCE.createDynamicSection();
		valueRangeSection.setSectionName(Messages.simplifieddatatype_DataTypeElementModel_ValueRangeSpecificationSection_xhed);
		IDynamicSpan span = UisectionFactory.eINSTANCE.createDynamicSpan();
		IDynamicSectionField spanField = UisectionFactory.eINSTANCE.createDynamicSectionField();
		spanField.setId("TYPE_FROM_DATA_TYPE");
		spanField.setLabel(Messages.simplifieddatatype_DataTypeElementModel_typeFromDatatype_xrbl);
		spanField.setUiFormShape(UIFormShapeEnum.RADIO_BUTTON);
		// The two radio buttons form a choice. The value "true" preselects taking the type from
		// the data type, and only this field is explicitly marked enabled.
		spanField.setValue("true");
		spanField.setEnabledStateAs(true);
		
		
		// The span is added to the section after each of its fields is appended; every span below
		// follows the same pattern.
		span.getDynamicSpanSectionFieldList().add(spanField);	
		valueRangeSection.getDynamicSectionFieldList().add(span);		
		
		spanField = UisectionFactory.eINSTANCE.createDynamicSectionField();
		spanField.setId("SPECIFY_VALUE_RANGE_DETAILS");
		spanField.setLabel(Messages.simplifieddatatype_DataTypeElementModel_valueRange_xrbl);
		spanField.setUiFormShape(UIFormShapeEnum.RADIO_BUTTON);
		spanField.setValue("");
		span.getDynamicSpanSectionFieldList().add(spanField);	
		valueRangeSection.getDynamicSectionFieldList().add(span);		
		
		field = UisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId("TYPING_DT_KEY-NAME");
		field.setLabel(Messages.simplifieddatatype_DataTypeElementModel_typingDatatype_xlnk);
		field.setUiFormShape(UIFormShapeEnum.HYPERLINK_ON_LABEL);
		field.setValue("");
		valueRangeSection.getDynamicSectionFieldList().add(field);
		
		field = UisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId("VALUE_RANGE_SPECIFICATION-VR_XSD_DT_CODE");
		field.setLabel(Messages.simplifieddatatype_DataTypeElementModel_xsdDatatype_xfld);
		field.setUiFormShape(UIFormShapeEnum.COMBO);
		field.setValue("");
		valueRangeSection.getDynamicSectionFieldList().add(field);
		
		// Minimum value pairs with its exclusive checkbox. The same pairing follows for maximum
		// value, then length bounds, digits and fractions, and the upper-case and alpha conversion
		// pair.
		span = UisectionFactory.eINSTANCE.createDynamicSpan();
		spanField = UisectionFactory.eINSTANCE.createDynamicSectionField();
		spanField.setId("VALUE_RANGE_SPECIFICATION-VR_MIN_VALUE");
		spanField.setLabel(Messages.simplifieddatatype_DataTypeElementModel_minimumValue_xfld);
		spanField.setUiFormShape(UIFormShapeEnum.TEXT);
		spanField.setValue("");
		span.getDynamicSpanSectionFieldList().add(spanField);	
		valueRangeSection.getDynamicSectionFieldList().add(span);
		
		spanField = UisectionFactory.eINSTANCE.createDynamicSectionField();
		spanField.setId("VALUE_RANGE_SPECIFICATION-VR_MIN_VALUE_EXC");
		spanField.setLabel(Messages.simplifieddatatype_DataTypeElementModel_minExclusive_xfld);
		spanField.setUiFormShape(UIFormShapeEnum.CHECKBOX);
		spanField.setValue("");
		span.getDynamicSpanSectionFieldList().add(spanField);	
		valueRangeSection.getDynamicSectionFieldList().add(span);
		
		span = UisectionFactory.eINSTANCE.createDynamicSpan();		
		spanField = UisectionFactory.eINSTANCE.createDynamicSectionField();
		spanField.setId("VALUE_RANGE_SPECIFICATION-VR_MAX_VALUE");
		spanField.setLabel(Messages.simplifieddatatype_DataTypeElementModel_maxValue_xfld);
		spanField.setUiFormShape(UIFormShapeEnum.TEXT);
		spanField.setValue("");
		span.getDynamicSpanSectionFieldList().add(spanField);	
		valueRangeSection.getDynamicSectionFieldList().add(span);
		
		spanField = UisectionFactory.eINSTANCE.createDynamicSectionField();
		spanField.setId("VALUE_RANGE_SPECIFICATION-VR_MAX_VALUE_EXC");
		spanField.setLabel(Messages.simplifieddatatype_DataTypeElementModel_maxExclusive_xfld);
		spanField.setUiFormShape(UIFormShapeEnum.CHECKBOX);
		spanField.setValue("");
		span.getDynamicSpanSectionFieldList().add(spanField);	
		valueRangeSection.getDynamicSectionFieldList().add(span);
		
		span = UisectionFactory.eINSTANCE.createDynamicSpan();		
		spanField = UisectionFactory.eINSTANCE.createDynamicSectionField();
		spanField.setId("VALUE_RANGE_SPECIFICATION-VR_MIN_LENGTH");
		spanField.setLabel(Messages.simplifieddatatype_DataTypeElementModel_minLength_xfld);
		spanField.setUiFormShape(UIFormShapeEnum.TEXT);
		spanField.setValue("");
		span.getDynamicSpanSectionFieldList().add(spanField);	
		valueRangeSection.getDynamicSectionFieldList().add(span);
		
		spanField = UisectionFactory.eINSTANCE.createDynamicSectionField();
		spanField.setId("VALUE_RANGE_SPECIFICATION-VR_MAX_LENGTH");
		spanField.setLabel(Messages.simplifieddatatype_DataTypeElementModel_maxLength_xfld);
		spanField.setUiFormShape(UIFormShapeEnum.TEXT);
		spanField.setValue("");
		span.getDynamicSpanSectionFieldList().add(spanField);	
		valueRangeSection.getDynamicSectionFieldList().add(span);
		
		span = UisectionFactory.eINSTANCE.createDynamicSpan();		
		spanField = UisectionFactory.eINSTANCE.createDynamicSectionField();
		spanField.setId("VALUE_RANGE_SPECIFICATION-VR_MAX_DIGITS");
		spanField.setLabel(Messages.simplifieddatatype_DataTypeElementModel_maxDigits_xfld);
		spanField.setUiFormShape(UIFormShapeEnum.TEXT);
		spanField.setValue("");
		span.getDynamicSpanSectionFieldList().add(spanField);	
		valueRangeSection.getDynamicSectionFieldList().add(span);
		
		spanField = UisectionFactory.eINSTANCE.createDynamicSectionField();
		spanField.setId("VALUE_RANGE_SPECIFICATION-VR_MAX_FRACTIONS");
		spanField.setLabel(Messages.simplifieddatatype_DataTypeElementModel_maxFractions_xfld);
		spanField.setUiFormShape(UIFormShapeEnum.TEXT);
		spanField.setValue("");
		span.getDynamicSpanSectionFieldList().add(spanField);	
		valueRangeSection.getDynamicSectionFieldList().add(span);
		
		// Pattern text stands alone between the spans; its label is a literal string rather than a
		// Messages entry.
		field = UisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId("VALUE_RANGE_SPECIFICATION-VR_PATTERN_TEXT");
		field.setLabel("Pattern Text:");
		field.setUiFormShape(UIFormShapeEnum.TEXT);
		field.setValue("");
		valueRangeSection.getDynamicSectionFieldList().add(field);
		
		span = UisectionFactory.eINSTANCE.createDynamicSpan();		
		spanField = UisectionFactory.eINSTANCE.createDynamicSectionField();
		spanField.setId("VALUE_RANGE_SPECIFICATION-VR_UPP_CASE_IND");
		spanField.setLabel(Messages.simplifieddatatype_DataTypeElementModel_UpperCase_xfld);
		spanField.setUiFormShape(UIFormShapeEnum.CHECKBOX);
		spanField.setValue("");
		span.getDynamicSpanSectionFieldList().add(spanField);	
		valueRangeSection.getDynamicSectionFieldList().add(span);
		
		spanField = UisectionFactory.eINSTANCE.createDynamicSectionField();
		spanField.setId("VALUE_RANGE_SPECIFICATION-VR_ALPH_CONV_IND");
		spanField.setLabel(Messages.simplifieddatatype_DataTypeElementModel_AlphaConversion_xfld);
		spanField.setUiFormShape(UIFormShapeEnum.TEXT);
		spanField.setValue("");
		span.getDynamicSpanSectionFieldList().add(spanField);	
		valueRangeSection.getDynamicSectionFieldList().add(span);
		
		field = UisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId("IMPLEMENTATION_C");
		field.setLabel(Messages.simplifieddatatype_DataTypeElementModel_AbapDatatype_xfld);
		field.setUiFormShape(UIFormShapeEnum.COMBO);
		field.setValue("");
		valueRangeSection.getDynamicSectionFieldList().add(field);
		
		element.getSectionList().add(valueRangeSection);
		
		// The section variable is reused for the defaults section once the basic section has
		// already been attached to the element.
		section = UisectionFactory.eINSTANCE.createDynamicSection();
		section.setSectionName(Messages.simplifieddatatype_DataTypeElementModel_DefaultsSection_xhed);		
		
		field = UisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId("DEFAULT_VALUE");
		field.setLabel(Messages.simplifieddatatype_DataTypeElementModel_DefaultValue_xfld);
		field.setUiFormShape(UIFormShapeEnum.TEXT);
		field.setValue("");
		section.getDynamicSectionFieldList().add(field);
		
		field = UisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId("DEF_VAL_INIT_IND");
		field.setLabel(Messages.simplifieddatatype_DataTypeElementModel_ValueInitial_xfld);
		field.setUiFormShape(UIFormShapeEnum.CHECKBOX);
		field.setValue("");
		section.getDynamicSectionFieldList().add(field);
		
		// The element's section list now ends with basic, value range and defaults sections, in
		// that order.
		element.getSectionList().add(section);
	}
}
