/*
 * Gives every RecyclerView item the same offset on all four sides, read once from the
 * grid_space_wallpaper dimension.
 */
package com.norvedex.mods.addons.mapsMinecraft_Pe.components;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvedex.mods.addons.mapsMinecraft_Pe.R;

// Decoration for offset between the cards of the maps/wallpapers lists
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration
{
    public int spacing;
    public GridSpacingDecoration(final Context ctx)
    {
        spacing = ctx.getResources().getDimensionPixelSize(R.dimen.grid_space_wallpaper);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // Both neighbours add their own offset, so the gap between two cards is twice the spacing
        // while the gap to the list edge is the spacing once; for example, 4 px gives 8 px between
        // cards.
        rect.set(spacing, spacing,spacing, spacing);
    }
}
