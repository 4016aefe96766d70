/*
 * Serializable holder of three integers, typeone, typetwo and typethree, each zero by default.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;

public class TypedBean implements Serializable {
    public int typeone;
    public int typetwo;
    public int typethree;
}
