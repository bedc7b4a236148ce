package com.norvedex.mods.addons.mapsMinecraft_Pe.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.f;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;
import com.ogaclejapan.smarttablayout.b;

// Custom text font in tab items
public class CustomTabLayout extends b
{
    public CustomTabLayout(Context context, AttributeSet attrs) {super(context, attrs);}

    /**
     * Adds the custom font in bold to the text view built by the superclass, keeping its other
     * settings.
     */
    @Override
    public final TextView a(CharSequence text)
    {
        TextView textView = super.a(text);
        textView.setTypeface(f.a(this.getContext(),R.font.custom_font),Typeface.BOLD);
        return textView;
    }
}
