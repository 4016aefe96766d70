/*
 * Holds one area: area_name, areaId and topc strings.
 */
package com.ixvafen.byy.beans;

public class CityBean {
    public String area_name;
    public String areaId;
    public String topc;
}
