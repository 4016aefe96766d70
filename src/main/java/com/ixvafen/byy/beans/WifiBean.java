/*
 * Pairs a name with an isSelect flag that starts false.
 */
package com.ixvafen.byy.beans;

public class WifiBean {
    public String name;
    public boolean isSelect;
}
