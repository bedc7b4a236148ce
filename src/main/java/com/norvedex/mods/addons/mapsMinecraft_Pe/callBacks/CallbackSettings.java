/*
 * Holds a status string and a settings object that starts as null.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks;

import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelSettings;

public class CallbackSettings {
    public String status;
    public ModelSettings settings = null;
}
