/*
 * Counts under 1024 print as bytes, under 1024² as KB, else as MB, with one decimal and a dot
 * (Locale.US); 20006 gives 19.5 KB.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.utiles;

import java.util.Locale;

/**
 * Byte counts as text for the download progress.
 */
public final class SizeFormatter {

    public static String format(int bytes) {
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.1f KB", bytes / 1024f);
        return String.format(Locale.US, "%.1f MB", bytes / (1024f * 1024f));
    }
}
