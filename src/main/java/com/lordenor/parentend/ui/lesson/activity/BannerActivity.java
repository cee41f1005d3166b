/*
 * Shows a full-screen, swipeable gallery of the image URLs passed in the "images" intent extra,
 * with a back button and a position counter. initView binds the banner and back button and
 * registers the page listener. initData then reads the list and starts the banner only when the
 * list is non-empty. The page listener reads both list and tv_select at callback time, so it
 * relies on initData having set them first.
 */
package com.lordenor.parentend.ui.lesson.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lordenor.lib_core.Base.MyBaseActivity;
import com.lordenor.parentend.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class BannerActivity extends MyBaseActivity implements OnBannerListener{

    private ImageView back;
    /**
     * Holds the URLs from the intent. It stays null when the extra is absent, and the banner is
     * then never configured.
     */
    private List<String> list;
    private Banner banner_ac;
    /**
     * Bound in initData rather than initView, because only the page listener touches it and pages
     * change only after the banner has started.
     */
    private TextView tv_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        fullScreen(this);
        initView();
        initData();
    }

    private void initView() {
        banner_ac = findViewById(R.id.banner_ac);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //切换事件监听
        banner_ac.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Converts the zero-based page index to a one-based counter, for example page 0 of
                // 3 images shows "1/3".
                tv_select.setText((i+1)+"/"+list.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        tv_select = findViewById(R.id.tv_select);
        list = intent.getStringArrayListExtra("images");
        // When the list is null or empty, the banner is left unstarted and the counter is never
        // updated.
        if (list != null && list.size()>0){
            banner_ac.setImageLoader(new MyLoaderextends());
            banner_ac.setImages(list);
            // Auto-play is off, so pages change only when the user swipes.
            banner_ac.isAutoPlay(false);
            // Clicks reach OnBannerClick below, which does nothing.
            banner_ac.setOnBannerListener(this);
            banner_ac.start();
        }

    }

    private class MyLoaderextends extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each banner item is the String URL taken from the list, so the cast holds for data
            // set in initData.
            Glide.with(context)
                    .load((String)path)
                    .into(imageView);
        }
    }

    @Override
    public void OnBannerClick(int position) {

    }
}
