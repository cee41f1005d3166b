/*
 * A ScrollView that always reports it can scroll vertically, in either direction and at any scroll
 * position.
 */
package com.lordenor.parentend.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CampusDetailScrollview extends ScrollView {

    public CampusDetailScrollview(Context context) {
        super(context);
    }

    public CampusDetailScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CampusDetailScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true even at the top or bottom edge makes any caller that checks this keep
     * treating the view as scrollable.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return true;
    }
}
