/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.ixvafen.byy.beans;

public class MenuSonBean {
    /*
    题目下面二级菜单对象
     */
}
