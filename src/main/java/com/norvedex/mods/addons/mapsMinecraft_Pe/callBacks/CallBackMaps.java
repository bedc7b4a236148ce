/*
 * Holds a status string and a list of maps; the list starts empty rather than null.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks;

import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelMaps;

import java.util.ArrayList;
import java.util.List;

public class CallBackMaps {

    public String status;
    public List<ModelMaps> all_data = new ArrayList<>();

}
