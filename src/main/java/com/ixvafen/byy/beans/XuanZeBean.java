/*
 * Holds a name, an integer num and a type code.
 */
package com.ixvafen.byy.beans;

public class XuanZeBean {
    public String name;
    public int num;
    public int type; //判断左边样式 1为选项测试
}
