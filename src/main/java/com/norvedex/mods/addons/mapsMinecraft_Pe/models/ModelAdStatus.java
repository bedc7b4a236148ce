/*
 * Serializable holder of per-placement ad flags and a last-update string, read and written
 * directly as public fields.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.models;

import java.io.Serializable;

public class ModelAdStatus implements Serializable {
    /**
     * Every int flag starts at 0 until a caller assigns it.
     */
    public int app_open_ad = 0;
    public int interstitial_ad_on_click_wallpaper = 0;
    public int interstitial_ad_on_wallpaper_detail = 0;
    public int native_ad_on_wallpaper_list = 0;
    public int native_ad_on_exit_dialog = 0;
    public int banner_ad_on_home_page = 0;
    public int banner_ad_on_search_page = 0;
    public int banner_ad_on_wallpaper_by_category = 0;
    public int banner_ad_on_wallpaper_detail = 0;
    /**
     * Has no initializer, so stays null until set.
     */
    public String last_update_ads_status;
}
