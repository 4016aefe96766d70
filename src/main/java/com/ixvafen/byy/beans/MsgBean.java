/*
 * Pairs an integer type with a code string and has no other state.
 */
package com.ixvafen.byy.beans;

public class MsgBean {
    public int type;
    public String code;//微信code
}
