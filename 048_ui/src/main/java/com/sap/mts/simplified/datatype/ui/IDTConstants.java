/*
 * Shared string constants used as keys, identifiers and labels; as interface fields they are
 * implicitly public static final compile-time constants, so their values are inlined into classes
 * that use them and those classes must be rebuilt when a value changes.
 */
package com.sap.mts.simplified.datatype.ui;

public interface IDTConstants {
    
    public static final String PROXY_DT_OBJECT_TYPE = "SPRX/3D";
    public static final String DT_OBJECT_TYPE = "MO01";
    public static final String BUTTON_ID = "buttonId";
    public static final String ADD_BUTTON_ID = "ADD";
    public static final String REMOVE_BUTTON_ID = "REMOVE";
    public static final String ATTRIBUTE_TYPING_DATA_TYPE = "ATTRIBUTE_TYPING_DT_KEY-NAME";
    /**
     * Equals DT_ELEMENT_NAME and KEY_NAME joined by an underscore, written out literally rather
     * than built from those two constants.
     */
    public static final String NAME_KEY_NAME = "NAME_KEY-NAME";
    public static final String DT_ELEMENT_NAME = "NAME";
    public static final String KEY_NAME = "KEY-NAME";
    public static final String TYPING_DATA_TYPE = "TYPING_DT_KEY-NAME";
    public static final String RUN_TIME_CODE_LIST = "Codes at Runtime";
    public static final String TYPING_DT_FOR_MESSAGE_TYPE = "TYPING_DATA_TYPE";

    public static final String BASE_DATA_TYPE = "BASE_DATA_TYPE";
    public static final String NAME_SPACE = "NAME_KEY-NAMESPACE";
    public static final String CONTEXT_STRUCTURE_DT_KEY_NAME = "CONTEXT_STRUCTURE_DT_KEY-NAME";

}
