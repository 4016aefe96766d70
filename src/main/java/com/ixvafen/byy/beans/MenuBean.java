/*
 * Holds a single isOpen flag, which is false until it is set.
 */
package com.ixvafen.byy.beans;

public class MenuBean {
    public boolean isOpen;
}
