/*
 * Pairs an Android Path with the Paint used to stroke it. The constructor configures that Paint as
 * an anti-aliased stroke in the given color and width.
 */
package com.lordenor.parentend.ui.home.entity;

import android.graphics.Paint;
import android.graphics.Path;

public class PathEntity {
    private Path path;//路径
    private int color;
    private Paint paint;
    private int width;

    public PathEntity(Path path, int color, Paint paint, int width) {
        this.path = path;
        this.color = color;
        this.paint = paint;
        this.width = width;
        initPaint();
    }

    public Path getPath() {
        return path;
    }

    public Paint getPaint() {
        return paint;
    }

    /**
     * Leaves width at its default of 0, which Android draws as a one-pixel hairline stroke.
     */
    public PathEntity(Path path, int color, Paint paint) {
        this.path = path;
        this.color = color;
        this.paint = paint;
        initPaint();
    }

    /**
     * Changes the Paint object passed in, not a copy, so a Paint shared by several entities ends
     * up with the settings of the last one built.
     */
    private void initPaint() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setAntiAlias(true);
        paint.setColor(color);
    }


}
