/*
 * Serializable record of one map entry, made of public String fields that stay null until
 * assigned.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.models;

import java.io.Serializable;

public class ModelMaps implements Serializable {


    public String id;
    public String maps_name;
    public String image;
    public String description;
    public String response;
    public String size;
    public String maps;
    public String points;
}
