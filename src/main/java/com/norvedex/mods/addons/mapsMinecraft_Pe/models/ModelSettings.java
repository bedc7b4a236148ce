/*
 * Serializable holder of two public String settings, each null until assigned.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.models;

import java.io.Serializable;

public class ModelSettings implements Serializable {
    public String privacy_policy;
    public String onesignal_app_id;
}
