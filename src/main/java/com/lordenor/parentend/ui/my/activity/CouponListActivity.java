/*
 * Lists the user's coupons on three swipeable pages, one CouponListFragment per entry in
 * tab_title, with a tab strip kept in step with the pager. Selecting a tab moves the pager. A page
 * change updates the tab and tells that page's fragment which coupon status to load. initView
 * builds the tabs, fragments and adapter, initListener wires the back button and tab clicks, and
 * initData sets the title.
 */
package com.lordenor.parentend.ui.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.my.adaper.CouponListPagerAdapter;
import com.lordenor.parentend.ui.my.entity.TabEntity;
import com.lordenor.parentend.ui.my.fragment.CouponListFragment;

import java.util.ArrayList;

public class CouponListActivity extends BaseActivity {
    private LinearLayout backLay;
    private TextView titleText;
    private CommonTabLayout commonTabLayout;
    private ViewPager vp;
    private CouponListPagerAdapter viewPagerAdapter;
    /**
     * Status passed to the fragment of the selected page; positions 0 and 1 pass through
     * unchanged, while position 2 maps to 4.
     */
    private int couponStatus = 0 ;
    /**
     * Page order follows this array: unused, used, expired.
     */
    private String[] tab_title = {"未使用","已使用","已过期"};
    private ArrayList<CustomTabEntity> tabData = new ArrayList<>();
    private int vpInt = 0;
    /**
     * Indexed by page position, so mFragments.get(position) in onPageSelected is the fragment
     * shown on that page.
     */
    private ArrayList<CouponListFragment> mFragments = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView() {
        backLay = (LinearLayout)findViewById(R.id.back);
        titleText = (TextView)findViewById(R.id.title);
        commonTabLayout = (CommonTabLayout)findViewById(R.id.tabLayout);

        for (int i = 0;i < tab_title.length;i++){
            tabData.add(new TabEntity(tab_title[i]));
            // Each fragment receives its tab index, and tab_title's length decides how many pages
            // exist. After a recreation the pager shows the fragments the system restored under
            // its page tags, so those are kept instead of new ones.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + i);
            mFragments.add(restored != null ? (CouponListFragment) restored : new CouponListFragment(this,i));
        }

        commonTabLayout.setTabData(tabData);
        // Starts on the first tab to match the pager's initial page 0.
        commonTabLayout.setCurrentTab(0);
        vp = findViewById(R.id.vp);
        viewPagerAdapter = new CouponListPagerAdapter(getSupportFragmentManager(),mFragments);
        vp.setAdapter(viewPagerAdapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The expired page sits at position 2 but uses status 4. For example, swiping to
                // the third page calls setLoadData(4) on mFragments.get(2).
                if (position == 2){
                    couponStatus = 4;
                }else {
                    couponStatus = position;
                }
                commonTabLayout.setCurrentTab(position);
                mFragments.get(position).setLoadData(couponStatus);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab clicks only move the pager; the tab highlight and the status load then
                // happen in onPageSelected.
                vp.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void initData() {
        titleText.setText("优惠券");
    }

    @Override
    public void setUpDagger() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
