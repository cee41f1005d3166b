/*
 * Clips its image to a rounded rectangle with 15-pixel corners. onLayout records the view's size,
 * and onDraw uses that size to build the clip path before the normal image drawing runs.
 */
package com.lordenor.parentend.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * description: 圆角ImageView
 */
public class RoundImageView extends AppCompatImageView {

    //圆角大小
    private static final float round = 15;
    /**
     * The size is copied from each layout pass, and onDraw relies on it being set before drawing.
     */
    float width,height;


    public RoundImageView(@NonNull Context context) {
        this(context,null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Below API 18, clipPath is not supported on a hardware-accelerated canvas, so those
        // devices draw in a software layer.
        if (Build.VERSION.SDK_INT < 18)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view 15px or smaller in either direction is drawn without clipping, as a plain
        // rectangle.
        if(width <= round || height <=round){
            //小于圆角无需设置
        }else{
            Path path = new Path();
            // The corner radius is in raw pixels and is not scaled by density. On a 300×200 view,
            // the top edge runs from x=15 to x=285, and each corner is a quadratic curve whose
            // control point is the rectangle's corner.
            path.moveTo(round,0);
            path.lineTo(width-round,0);
            path.quadTo(width,0,width,round);
            path.lineTo(width,height - round);
            path.quadTo(width,height,width - round,height);
            path.lineTo(round,height);
            path.quadTo(0,height,0,height - round);
            path.lineTo(0,round);
            path.quadTo(0,0,round,0);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }


}
