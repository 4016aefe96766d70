/*
 * An empty class with no fields or methods.
 */
package com.ixvafen.byy.beans;

public class DownLoadBean {
}
