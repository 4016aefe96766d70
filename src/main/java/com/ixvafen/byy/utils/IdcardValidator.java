package com.ixvafen.byy.utils;

/**
 * Yes/no check of a Chinese resident ID number (15 or 18 digits), by the rules of IDCardCheck.
 */
public class IdcardValidator {

    public boolean isIdcard(String idcard) {
        // Valid exactly when validate_effective returns no reason. A null input gives false.
        return IDCardCheck.validate_effective(idcard).isEmpty();
    }
}
