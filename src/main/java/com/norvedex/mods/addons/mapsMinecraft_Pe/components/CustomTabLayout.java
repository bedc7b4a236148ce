/*
 * SmartTabLayout whose default tab views use the bundled custom_font in bold, so every tab built
 * by the default path gets the same typeface. Only the constructor used for layout inflation is
 * provided.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

// Custom text font in tab items
public class CustomTabLayout extends SmartTabLayout
{
    public CustomTabLayout(Context context, AttributeSet attrs) {super(context, attrs);}

    @Override
    public final TextView createDefaultTabView(CharSequence text)
    {
        TextView textView = super.createDefaultTabView(text);
        textView.setTypeface(ResourcesCompat.getFont(this.getContext(),R.font.custom_font),Typeface.BOLD);
        return textView;
    }
}
