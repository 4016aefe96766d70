/*
 * Pairs a title with a path string; both are null until assigned.
 */
package com.ixvafen.byy.beans;

public class PdfBean {
    public String title;
    public String path;
}
