/*
 * A LinearLayoutManager that asks its subclass for more items whenever a scroll reaches the edge
 * of the content. The orientation chosen at construction decides which axis scrolls. The
 * top-scroll flag decides whether the start edge or the end edge triggers loadMoreItems. isLoading
 * gates each trigger, so no new load is requested while it reports true.
 */
package com.renrivio.utilities;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScrollListener extends LinearLayoutManager {

    /**
     * When true, loading is triggered by hitting the start (top or left) edge; otherwise by the
     * end edge.
     */
    private boolean mFlagForTopScroll = false;
    private boolean mFlagHorizontalScroll = false;

    public ListScrollListener(Context context) {
        super(context);
    }

    public ListScrollListener(Context context, boolean flagForTopScroll) {
        super(context);
        mFlagForTopScroll = flagForTopScroll;
    }

    public ListScrollListener(Context context, boolean flagForTopScroll, boolean newFlagHorizontalScroll) {
        super(context);
        mFlagForTopScroll = flagForTopScroll;
        mFlagHorizontalScroll = newFlagHorizontalScroll;
        // Only horizontal needs setting, since LinearLayoutManager defaults to vertical.
        if(newFlagHorizontalScroll) {
            super.setOrientation(RecyclerView.HORIZONTAL);
        }
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if(!mFlagHorizontalScroll) {
            return super.scrollHorizontallyBy(dx, recycler, state);
        }

        // super.scrollHorizontallyBy scrolls once and returns what it consumed, which is also
        // returned below. A positive difference means the request was not fully consumed at the
        // end.
        int consumed = super.scrollHorizontallyBy(dx, recycler, state);
        // Example: dx 40 with only 15 px left to scroll returns 15 and leaves 25 unconsumed, so
        // the end edge has been hit. A negative dx that cannot move further leaves a negative
        // remainder at the start edge.
        int unconsumed = dx - consumed;

        if (unconsumed > 0 && !isLoading()) {
            if (!mFlagForTopScroll) {
                loadMoreItems();
            }
        } else if(unconsumed < 0 && !isLoading()) {
            if(mFlagForTopScroll) {
                loadMoreItems();
            }
        }
        return consumed;
    }


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if(mFlagHorizontalScroll) {
            return super.scrollVerticallyBy(dy, recycler, state);
        }

        // The same single scroll as the horizontal case.
        int consumed = super.scrollVerticallyBy(dy, recycler, state);
        int unconsumed = dy - consumed;

        if (unconsumed > 0 && !isLoading()) {
            if (!mFlagForTopScroll) {
                loadMoreItems();
            }
        } else if(unconsumed < 0 && !isLoading()) {
            if(mFlagForTopScroll) {
                loadMoreItems();
            }
        }
        return consumed;
    }


    @Override
    public boolean canScrollHorizontally() {
        // These two overrides allow scrolling only on the axis that matches the orientation flag.
        return mFlagHorizontalScroll;
    }


    @Override
    public boolean canScrollVertically() {
        return !mFlagHorizontalScroll;
    }

    /**
     * Subclasses report whether a load is in progress, and edge hits are ignored while this
     * returns true.
     */
    public abstract boolean isLoading();

    protected abstract void loadMoreItems();

}
