package com.sap.mts.mm.simplified.datatype.uisection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration ' <em><b>UI Form Shape Enum</b></em>', and
 * utility methods for working with them. <!-- end-user-doc -->
 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getUIFormShapeEnum()
 * @model
 * @generated
 */
public enum UIFormShapeEnum implements Enumerator {
	/**
	 * The '<em><b>Text</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #TEXT_VALUE
	 * @generated
	 * @ordered
	 */
	TEXT(1, "text", "1"),

	/**
	 * The '<em><b>Hyperlink On Label</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #HYPERLINK_ON_LABEL_VALUE
	 * @generated
	 * @ordered
	 */
	HYPERLINK_ON_LABEL(2, "hyperlinkOnLabel", "2"),

	/**
	 * The '<em><b>Checkbox</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #CHECKBOX_VALUE
	 * @generated
	 * @ordered
	 */
	CHECKBOX(3, "checkbox", "3"),

	/**
	 * The '<em><b>Combo</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #COMBO_VALUE
	 * @generated
	 * @ordered
	 */
	COMBO(4, "combo", "4"),

	/**
	 * The '<em><b>Hyperlink On Value</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #HYPERLINK_ON_VALUE_VALUE
	 * @generated
	 * @ordered
	 */
	HYPERLINK_ON_VALUE(5, "hyperlinkOnValue", "5"),

	/**
	 * The '<em><b>None</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NONE_VALUE
	 * @generated
	 * @ordered
	 */
	NONE(6, "none", "6"),

	/**
	 * The '<em><b>Invalid</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #INVALID_VALUE
	 * @generated
	 * @ordered
	 */
	INVALID(0, "invalid", "0"),

	/**
	 * The '<em><b>Radio Button</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #RADIO_BUTTON_VALUE
	 * @generated
	 * @ordered
	 */
	RADIO_BUTTON(7, "radioButton", "7");

	/**
	 * The '<em><b>Text</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #TEXT
	 * @model name="text" literal="1"
	 * @generated
	 * @ordered
	 */
	public static final int TEXT_VALUE = 1;

	/**
	 * The '<em><b>Hyperlink On Label</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #HYPERLINK_ON_LABEL
	 * @model name="hyperlinkOnLabel" literal="2"
	 * @generated
	 * @ordered
	 */
	public static final int HYPERLINK_ON_LABEL_VALUE = 2;

	/**
	 * The '<em><b>Checkbox</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #CHECKBOX
	 * @model name="checkbox" literal="3"
	 * @generated
	 * @ordered
	 */
	public static final int CHECKBOX_VALUE = 3;

	/**
	 * The '<em><b>Combo</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #COMBO
	 * @model name="combo" literal="4"
	 * @generated
	 * @ordered
	 */
	public static final int COMBO_VALUE = 4;

	/**
	 * The '<em><b>Hyperlink On Value</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #HYPERLINK_ON_VALUE
	 * @model name="hyperlinkOnValue" literal="5"
	 * @generated
	 * @ordered
	 */
	public static final int HYPERLINK_ON_VALUE_VALUE = 5;

	/**
	 * The '<em><b>None</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NONE
	 * @model name="none" literal="6"
	 * @generated
	 * @ordered
	 */
	public static final int NONE_VALUE = 6;

	/**
	 * The '<em><b>Invalid</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #INVALID
	 * @model name="invalid" literal="0"
	 * @generated
	 * @ordered
	 */
	public static final int INVALID_VALUE = 0;

	/**
	 * The '<em><b>Radio Button</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #RADIO_BUTTON
	 * @model name="radioButton" literal="7"
	 * @generated
	 * @ordered
	 */
	public static final int RADIO_BUTTON_VALUE = 7;

	/**
	 * An array of all the '<em><b>UI Form Shape Enum</b></em>' enumerators. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static final UIFormShapeEnum[] VALUES_ARRAY =
		new UIFormShapeEnum[] {
			TEXT,
			HYPERLINK_ON_LABEL,
			CHECKBOX,
			COMBO,
			HYPERLINK_ON_VALUE,
			NONE,
			INVALID,
			RADIO_BUTTON,
		};

	/**
	 * A public read-only list of all the '<em><b>UI Form Shape Enum</b></em>' enumerators. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<UIFormShapeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>UI Form Shape Enum</b></em>' literal with the specified literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public static UIFormShapeEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UIFormShapeEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>UI Form Shape Enum</b></em>' literal with the specified name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static UIFormShapeEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UIFormShapeEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>UI Form Shape Enum</b></em>' literal with the specified integer value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public static UIFormShapeEnum get(int value) {
		switch (value) {
			case TEXT_VALUE:
				return TEXT;
			case HYPERLINK_ON_LABEL_VALUE:
				return HYPERLINK_ON_LABEL;
			case CHECKBOX_VALUE:
				return CHECKBOX;
			case COMBO_VALUE:
				return COMBO;
			case HYPERLINK_ON_VALUE_VALUE:
				return HYPERLINK_ON_VALUE;
			case NONE_VALUE:
				return NONE;
			case INVALID_VALUE:
				return INVALID;
			case RADIO_BUTTON_VALUE:
				return RADIO_BUTTON;
		}
		return null;
	}

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private UIFormShapeEnum(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The integer value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;

	/**
	 * The name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;

	/**
	 * The literal. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>UI Form Shape Enum</b></em>' literal. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>UI Form Shape Enum</b></em>' literal. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>UI Form Shape Enum</b></em>' literal. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	@Override
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	@Override
	public String toString() {
		return literal;
	}

} //UIFormShapeEnum
