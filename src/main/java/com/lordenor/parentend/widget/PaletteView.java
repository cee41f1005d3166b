/*
 * A signature pad. Each touch gesture builds one Path that is added to a list, onDraw strokes
 * every stored path with a single shared paint, and buildBitmap renders the whole view onto a
 * bitmap. hasDrawed reports whether any stroke exists and clear discards them all. Because every
 * path uses the same paint, changing the pen color recolors the earlier strokes too.
 */
package com.lordenor.parentend.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 签名画板：手指划过的轨迹画成线，可清空，可导出为Bitmap
 */
public class PaletteView extends View {

    /**
     * DRAW is the only constant, so onTouchEvent ignores touches only when setMode has been given
     * null.
     */
    public enum Mode {
        DRAW
    }

    private Mode mode = Mode.DRAW;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> paths = new ArrayList<>();
    private Path currentPath;
    /**
     * Holds the previous touch point, which serves as the control point for the next smoothing
     * curve.
     */
    private float lastX, lastY;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
        // A 5dp stroke width converted to pixels using the display density.
        paint.setStrokeWidth(5 * context.getResources().getDisplayMetrics().density);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPenColor(int color) {
        // The paint is shared by all paths, so the redraw shows existing strokes in the new color
        // as well.
        paint.setColor(color);
        invalidate();
    }

    //是否已签名
    public boolean hasDrawed() {
        // A single tap counts as drawn, because ACTION_DOWN already adds a path.
        return !paths.isEmpty();
    }

    public void clear() {
        paths.clear();
        currentPath = null;
        invalidate();
    }

    public Bitmap buildBitmap() {
        // The bitmap is at least 1x1 so a view that has not been laid out does not make
        // createBitmap fail. draw includes any background, so with none set the untouched areas
        // stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode != Mode.DRAW) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //签名时不让外层（底部弹窗）拖动
                if (getParent() != null) {
                    // Stops parents from taking over the gesture, so a stroke is not interrupted
                    // by an enclosing scrolling or dragging container.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                currentPath = new Path();
                currentPath.moveTo(x, y);
                // The path is added on touch down so the stroke is visible while it is still being
                // drawn.
                paths.add(currentPath);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    // Curves through the previous point to the midpoint between the previous and
                    // current points, which smooths the line; moving from (0,0) to (10,4) ends
                    // this segment at (5,2).
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    // Ends the stroke at the exact lift point, since the last quadTo stopped at a
                    // midpoint.
                    currentPath.lineTo(x, y);
                    currentPath = null;
                }
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the MOVE and UP events keep arriving.
        return true;
    }
}
