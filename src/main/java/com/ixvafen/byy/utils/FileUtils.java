package com.ixvafen.byy.utils;

import android.content.Context;

import java.io.File;

/**
 * Makes sure the folder for downloaded PDFs exists (the one saveUtils lists them from).
 */
public class FileUtils {

    /**
     * Creates the PDF folder if it is missing and returns it.
     */
    public static File createFilePDF(Context context) {
        return saveUtils.pdfDir(context);
    }
}
