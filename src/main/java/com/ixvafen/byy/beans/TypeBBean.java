/*
 * Serializable class node with haved, id, name and count, nesting a son list of TypecBean items
 * and a topic list of ReDianBean items.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class TypeBBean implements Serializable {
    public int haved;
    public String classId;
    public String name;
    public String count;
    public ArrayList<TypecBean> son;
    public ArrayList<ReDianBean> topic;
}
