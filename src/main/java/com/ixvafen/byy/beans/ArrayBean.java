/*
 * Generic response holder: the inherited error text, several list fields of element type M,
 * password and tel strings, and an integer count.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class ArrayBean<M> extends ErrorBean implements Serializable {
    public ArrayList<M> classed;
    public ArrayList<M> course;
    public ArrayList<M> shop;
    public ArrayList<M> seed;
    public ArrayList<M> city;
    public ArrayList<M> paper;
    public ArrayList<M> content;
    public ArrayList<M> hot;
    public String passwords;
    public String tel;
    public int count;
}
