/*
 * Declares no fields or methods, so every instance holds no data.
 */
package com.ixvafen.byy.beans;

public class QuanBean {
    /*
    全部课程
     */
}
