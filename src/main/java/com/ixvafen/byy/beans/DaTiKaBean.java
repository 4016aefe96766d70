/*
 * Serializable entry holding a name, a topicId, an integer collectd and a status.
 */
package com.ixvafen.byy.beans;

import java.io.Serializable;

public class DaTiKaBean implements Serializable {
    public String name;
    public int collectd;
    public String topicId;
    public int status;
}
