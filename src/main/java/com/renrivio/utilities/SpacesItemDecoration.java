/*
 * Item decoration that reserves a fixed gap, in pixels, under every list item by setting only the
 * bottom offset.
 */
package com.renrivio.utilities;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given space below each item of a list
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpacesItemDecoration(int pSpace) {
        mSpace = pSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Top, left and right stay zero, so the first item has no gap above it and the last still
        // gets one below.
        outRect.bottom = mSpace;
    }
}
