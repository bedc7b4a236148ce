/*
 * Serializable set of ad settings: an interval, type and status strings, and app keys plus unit or
 * placement ids for several ad networks, all kept in public fields with no logic.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.models;

import java.io.Serializable;

public class ModelAds implements Serializable {
    /**
     * Stays 0 if never assigned, while every String field here starts as null.
     */
    public int interstitial_ad_interval;
    public String ad_type;
    public String ad_status;
    public String fan_or_iron;
    public String iron_app_key;
    public String admob_app_id;
    public String admob_banner_unit_id;
    public String admob_interstitial_unit_id;
    public String admob_native_unit_id;
    public String admob_reward_unit_id;
    public String admob_app_open_ad_unit_id;
    public String admob_publisher_id;
    public String fan_banner_unit_id;
    public String fan_interstitial_unit_id;
    public String fan_native_unit_id;
    public String fan_reward_unit_id;
    public String unity_banner_placement_id;
    public String unity_game_id;
    public String unity_interstitial_placement_id;
    public String unity_reward_unit_id;
    public String native_type;
}
