package com.sap.mts.simplified.datatype.ui.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Util class for checking special symbols
 * 
 */
public class StringUtil {

    /**
     * Checks for special symbols in the given string
     * 
     * @param str the string to check
     * @return true if special symbol exists
     */
    public static boolean isSpecialSymbolExists(String str) {
        String specialSymbolsRegex = "[^a-zA-Z0-9_]"; // $NON-NLS-1$
        Pattern pattern = Pattern.compile(specialSymbolsRegex);
        Matcher matcher = pattern.matcher(str);
        // Returns true if any character falls outside ASCII letters, digits and underscore. An
        // empty string has none and gives false. Letters with accents count as special.
        return matcher.find();
    }
}
