/*
 * A five-star rating row. Clicking a star sets the chosen count to its index plus one, repaints
 * every star from that count, and then notifies the listener with the zero-based index. The star
 * images are generated from a vector path rather than drawable resources, and refreshStars is the
 * only place that maps mStarChoose to colors.
 */
package com.lordenor.parentend.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 五星评分：点第几颗星就亮到第几颗，并回调位置（从0开始）
 */
public class StarView extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB800");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");
    private final ImageView[] stars = new ImageView[STAR_COUNT];
    //已选星数，0为未评分
    private int mStarChoose;
    private OnStarItemClickListener mStarItemClickListener;

    public interface OnStarItemClickListener {
        void onItemClick(View view, int position);
    }

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        // 24dp stars with 4dp side margins, truncated rather than rounded to pixels, so density
        // 2.75 gives 66 and 11.
        int size = (int) (24 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Copied into a final local so each click listener captures its own index.
            final int position = i;
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(star, params);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the third star (position 2) stores 3 and lights stars 0 to 2;
                    // tapping never sets the count back to 0.
                    mStarChoose = position + 1;
                    refreshStars();
                    if (mStarItemClickListener != null) {
                        mStarItemClickListener.onItemClick(v, position);
                    }
                }
            });
            stars[i] = star;
        }
        // The initial paint with mStarChoose at 0 shows every star in the off color.
        refreshStars();
    }

    public void setmStarItemClickListener(OnStarItemClickListener listener) {
        this.mStarItemClickListener = listener;
    }

    public int getmStarChoose() {
        return mStarChoose;
    }

    private void refreshStars() {
        for (int i = 0; i < STAR_COUNT; i++) {
            // Builds a fresh drawable for each star on every refresh.
            stars[i].setImageDrawable(starDrawable(i < mStarChoose ? COLOR_ON : COLOR_OFF));
        }
    }

    private ShapeDrawable starDrawable(int color) {
        Path path = new Path();
        // Ten vertices alternate between an outer radius of 50 and an inner radius of 20, 36
        // degrees apart, around the center (50,52), starting straight up at -90 degrees; i=0 gives
        // the top point (50,2).
        for (int i = 0; i < 10; i++) {
            double radius = i % 2 == 0 ? 50 : 20;
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float x = (float) (50 + radius * Math.cos(angle));
            float y = (float) (52 + radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        // PathShape scales the 100x100 path space to the drawable's bounds, so the star fills
        // whatever size the ImageView gives it.
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth(100);
        drawable.setIntrinsicHeight(100);
        return drawable;
    }
}
