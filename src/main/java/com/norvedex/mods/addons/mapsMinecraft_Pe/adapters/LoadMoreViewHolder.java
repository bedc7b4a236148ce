/*
 * Holds the progress bar of the footer row that MapsAdapter creates for a null entry in its item
 * list.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public LoadMoreViewHolder(View v) {
        super(v);
        progressBar = v.findViewById(R.id.load_more);
    }
}
