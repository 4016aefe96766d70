/*
 * Named class entry with a count and a haved value, nesting a son list of TimeErrorBean items.
 */
package com.ixvafen.byy.beans;

import java.util.ArrayList;

public class KeMuBean {
    public String name;
    public String classId;
    public String count;
    public int haved;
    public ArrayList<TimeErrorBean> son;
}
