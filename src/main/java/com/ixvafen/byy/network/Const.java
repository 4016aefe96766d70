package com.ixvafen.byy.network;

/**
 * Values shared by the screens: the exam category chosen last.
 */
public class Const {
    /**
     * Static, so it starts at 0 and lasts only as long as the process.
     */
    public static int assortId;
}
