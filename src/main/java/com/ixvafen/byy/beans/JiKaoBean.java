/*
 * Public-field paper record with a name, string ids for class, paper, types, assort and
 * simulation, and timing and status strings; only count, haved, jointype and classify are ints,
 * which default to zero when unset.
 */
package com.ixvafen.byy.beans;

public class JiKaoBean {
    public String name;
    public String classId;
    public String num;
    public int count;
    public String paperesId;
    public String timed;
    public String typesId;
    public String assortId;
    public String simulationId;
    public String addtime;
    public String dianji;
    public String status;
    public String mark;
    public int haved;
    public int jointype;
    public int classify;
}
