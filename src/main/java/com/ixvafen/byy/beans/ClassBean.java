/*
 * Serializable entry with image and video paths, ids, name, title, order and time. Through son it
 * can hold child ClassBean entries, forming a tree.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassBean implements Serializable {
    public String imagepath;
    public String classId;
    public String name;
    public String videopath;
    public int had;
    public String videoId;
    public String orders;
    public String title;
    /**
     * Nested children of the same type; null unless they are set.
     */
    public ArrayList<ClassBean> son;
    public String timed;
}
