/*
 * Holds two lists of JiShiBean entries, one named hot and one named content.
 */
package com.ixvafen.byy.beans;

import java.util.ArrayList;

public class SearchBean {
    public ArrayList<JiShiBean> hot;
    public ArrayList<JiShiBean> content;
}
