/*
 * Serializable base holding an error string, which ArrayBean inherits.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;

public class ErrorBean implements Serializable{
    public String error;
}
