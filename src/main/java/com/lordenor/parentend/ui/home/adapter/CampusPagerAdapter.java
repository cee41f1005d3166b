/*
 * Supplies a ViewPager with one ImageView per photo URL, creating each page on demand and loading
 * its image with Glide.
 */
package com.lordenor.parentend.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lordenor.parentend.R;

import java.util.List;

/**
 * @描述 校区详情-全部照片
 */
public class CampusPagerAdapter extends PagerAdapter {

    /**
     * Held as passed in; each page position indexes straight into it.
     */
    private List<String> photoUrlList;

    public CampusPagerAdapter(List<String> photoUrlList) {
        this.photoUrlList = photoUrlList;
    }

    @Override
    public int getCount() {
        return photoUrlList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container,  int position) {
        ImageView imageView = new ImageView(container.getContext());
        container.addView(imageView);
        // Glide shows the placeholder until the URL loads, then center-crops the image without a
        // fade.
        Glide.with(container)
                .load(photoUrlList.get(position))
                .dontAnimate()
                .placeholder(R.mipmap.current_campus_detail).centerCrop()
                .into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }
}
