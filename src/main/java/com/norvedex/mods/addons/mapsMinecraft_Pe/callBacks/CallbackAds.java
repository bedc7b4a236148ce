/*
 * Holds a status string plus ad settings and ad status objects, both of which start as null.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.callBacks;

import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelAdStatus;
import com.norvedex.mods.addons.mapsMinecraft_Pe.models.ModelAds;

public class CallbackAds {

    public ModelAds ads = null;
    public ModelAdStatus ads_status = null;
    public String status;

}
