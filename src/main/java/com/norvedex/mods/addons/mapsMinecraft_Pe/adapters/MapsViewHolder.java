/*
 * Caches the views of one map card (image, name, size, points text and badge, clickable root) so
 * MapsAdapter binds them without repeated lookups.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;

public final class MapsViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView nameView,sizeView,pointsView;
    public FrameLayout parentLayout;
    public LinearLayout pointsLayout;



    public MapsViewHolder(View v) {
        super(v);
        imageView = v.findViewById(R.id.maps_image);
        nameView = v.findViewById(R.id.maps_name);
        sizeView = v.findViewById(R.id.maps_size);
        pointsView = v.findViewById(R.id.points_text);

        parentLayout = v.findViewById(R.id.lyt_parent);
        // MapsAdapter toggles this container's visibility, not the text view's, to hide the whole
        // badge.
        pointsLayout = v.findViewById(R.id.points_lyt);

    }

}
