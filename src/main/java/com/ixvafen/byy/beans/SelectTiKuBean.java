/*
 * Pairs a tiku string with a team list of TypeBean entries.
 */
package com.ixvafen.byy.beans;

import java.util.ArrayList;

public class SelectTiKuBean {
    public String tiku;
    public ArrayList<TypeBean> team;
}
