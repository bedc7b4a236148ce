/*
 * Wraps the "ads_setting" preferences, the same file InterstitialAdsManager reads the Unity game
 * ID from, and stores string settings and the coin balance through one shared Editor.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.db;

import android.content.Context;
import android.content.SharedPreferences;

// Preference for write Data into the Local storage of devices
public final class PreferenceStore
{
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    public PreferenceStore(final Context context)
    {
        prefs = context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public final void saveString(final String key, final String newValue)
    {
        final String str = getString(key);
        // Skips the write when the value is unchanged; because a missing key reads as "0", saving
        // "0" to an absent key also writes nothing.
        if (str.equals(newValue)) return;
        editor.putString(key,newValue).apply();
    }

    /**
     * A device with no stored balance starts at 100 coins.
     */
    public final int getCoins() {return prefs.getInt("Coins",100);}

    public final String getString(String key) {return prefs.getString(key,"0");}

    public final void setCoins(int newCoins) {editor.putInt("Coins",newCoins).apply();}
}
