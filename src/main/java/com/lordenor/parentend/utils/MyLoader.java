/*
 * Supplies images to the banner widget: each slide is a rounded-corner view, and Glide loads a URL
 * string into it.
 */
package com.lordenor.parentend.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * banner图片加载器
 */
public class MyLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path is cast to String, so a banner fed any other object type throws
        // ClassCastException. The application context keeps the load from being tied to an
        // activity's lifecycle.
        Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
    }


    @Override
    public ImageView createImageView(Context context) {
        //圆角
        return new RoundImageView(context);
    }
}
