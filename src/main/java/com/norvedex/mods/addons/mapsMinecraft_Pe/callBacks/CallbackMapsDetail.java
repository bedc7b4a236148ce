/*
 * Holds a status string and the details of one map.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks;

import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelMaps;

public class CallbackMapsDetail {
    public String status;
    public ModelMaps modelMaps;
}
