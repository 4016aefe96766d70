/*
 * Declares no fields or methods; its only content is a comment.
 */
package com.ixvafen.byy.beans;

public class ProblemBean {
    /*
    问题反馈
     */
}
