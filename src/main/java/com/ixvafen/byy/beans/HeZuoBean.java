/*
 * Serializable record keyed by outfitId, carrying a name, classify code, logo, content, province,
 * status and add time.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;

public class HeZuoBean implements Serializable {
    public int outfitId;
    public String name;
    public int classify;
    public String logo;
    public String content;
    public String province;
    public String status;
    public String addtime;
}
