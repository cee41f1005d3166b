/*
 * Builds the home page as one grouped RecyclerView group. Its optional header is a banner of
 * scrolling ads, and its children are one class card per HomePageBean, or a single placeholder
 * cell when that list is empty. getChildrenCount, getChildViewType and onBindChildViewHolder all
 * test the same emptiness, so counts, layouts and binding stay in step. The header bind fills
 * list_path from the ad beans and starts the banner. Banner taps then come back to OnBannerClick,
 * which reads the same ad list by position and opens a detail page, an ad list page or the host's
 * callback. The placeholder's button opens campus selection through onClick.
 */
package com.lordenor.parentend.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.activity.AdListActivity;
import com.lordenor.parentend.ui.home.activity.AdvertiDetailActivity;
import com.lordenor.parentend.ui.home.activity.SelectCampusActivity;
import com.lordenor.parentend.ui.home.entity.ChildAdvertiBannerBean;
import com.lordenor.parentend.ui.home.entity.HomePageBean;
import com.lordenor.parentend.utils.DisplayUtil;
import com.lordenor.parentend.utils.MyLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends GroupedRecyclerViewAdapter implements OnBannerListener, View.OnClickListener {

    /**
     * Used to build the Intents in OnBannerClick; onClick uses the base class's mContext instead.
     */
    private Context homePageContext;
    /**
     * Must not be null: getChildrenCount, getChildViewType and onBindChildViewHolder call size()
     * on it without a check.
     */
    private List<HomePageBean> homePageBeanList;
    /**
     * Banner page positions match indexes in this list, which is why OnBannerClick reads it with
     * the banner's position.
     */
    private List<ChildAdvertiBannerBean> childAdvertiBannerBeanList; //头部滚动广告
    /**
     * Rebuilt on every header bind and handed to AdListActivity, so it holds the image paths from
     * the last bind.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    /**
     * Lets the host hide the banner even when ads exist; hasHeader needs this and a non-empty ad
     * list.
     */
    private boolean showHeader = true;

    /**
     * Sets the flag only; it applies when the library next asks hasHeader, and no notify call is
     * made here.
     */
    public void showHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public HomePageAdapter(Context context, List<HomePageBean> homePageBeanList, List<ChildAdvertiBannerBean> childAdvertiBannerBeanList) {
        super(context);
        this.homePageContext = context;
        this.homePageBeanList = homePageBeanList;
        this.childAdvertiBannerBeanList = childAdvertiBannerBeanList;

    }

    /**
     * Swaps the list reference and calls notifyDataChanged, so the counts and view types are
     * requested again; the banner list stays as it was.
     */
    public void setNewData(List<HomePageBean> newData) {
        this.homePageBeanList = newData;
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        // A single group: the banner is its header and the cards are its children.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty list still reports one child so the placeholder can be shown. For example, 0
        // beans gives 1 child of view type 0, and 3 beans give 3 children of type 1.
        if (homePageBeanList.size() == 0) {
            return 1;
        } else {
            return homePageBeanList.size();
        }

    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // A null or empty ad list means no header, whatever showHeader says.
        if (childAdvertiBannerBeanList == null || childAdvertiBannerBeanList.size() == 0) {
            return false;
        }
        if (showHeader) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.home_head_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Type 1, given by getChildViewType when cards exist, gets the card layout; type 0 gets
        // the placeholder layout.
        if (viewType == 1) {
            return R.layout.item_homepage_lay;
        } else {
            return R.layout.not_class_layout;
        }

    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // The type depends on whether the list is empty, not on the position, so all children in
        // one pass share a type.
        if (homePageBeanList.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        if (childAdvertiBannerBeanList == null) {
            return;
        }
        // Cleared before refilling so that repeated header binds do not append duplicate paths.
        list_path.clear();
        for (int i = 0; i < childAdvertiBannerBeanList.size(); i++) {
            list_path.add(childAdvertiBannerBeanList.get(i).getAdvertisingImgPath());
        }

        // The banner is set up and started only when at least one image exists;
        // setOnBannerListener(this) routes taps to OnBannerClick.
        if (childAdvertiBannerBeanList.size() > 0) {
            Banner banner = (Banner) holder.itemView.findViewById(R.id.banner);
            banner.setBannerStyle(1);
            banner.setImageLoader(new MyLoader());
            banner.setBannerAnimation(Transformer.Default);
            // 5000 ms between auto-played pages.
            banner.setDelayTime(5000);
            banner.isAutoPlay(true);
            banner.setIndicatorGravity(6);
            banner.setImages(list_path)
                    .setOnBannerListener(this)
                    .start();

            DisplayUtil.setViewShadow(banner);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Same emptiness test as getChildViewType, so the card branch always meets the card layout
        // and the else branch the placeholder layout.
        if (homePageBeanList.size() > 0) {
            DisplayUtil.setViewShadow(holder.get(R.id.item_home_class_bg));
            HomePageBean homePageBean = homePageBeanList.get(childPosition);
            holder.setText(R.id.nameId, homePageBean.getName());

            if (!TextUtils.isEmpty(homePageBean.getShowWeek())) {
                // Comma-separated week values are joined with " · ", e.g. "1,3,5" becomes "1 · 3 ·
                // 5".
                holder.setText(R.id.class_week, homePageBean.getShowWeek().replace(",", " · "));
            } else {
                holder.setText(R.id.class_week, "");
            }

            String classTime = "";
            if (!TextUtils.isEmpty(homePageBean.getClassTime())) {
                classTime = homePageBean.getClassTime();
            }
            String beginDate = homePageBean.getBeginDate();

            // Three or more dash fields keep the second and third, so "yyyy-MM-dd" becomes
            // "MM.dd"; two fields, "MM-dd", become "MM.dd".
            if (!TextUtils.isEmpty(beginDate)) {
                String[] beginDates = beginDate.split("-");
                if (beginDates.length > 2) {
                    beginDate = beginDates[1] + "." + beginDates[2];
                } else {
                    beginDate = beginDates[0] + "." + beginDates[1];
                }
            }

            String endDate = homePageBean.getEndDate();
            if (!TextUtils.isEmpty(endDate)) {
                String[] endDates = endDate.split("-");
                if (endDates.length > 2) {
                    endDate = endDates[1] + "." + endDates[2];
                } else {
                    endDate = endDates[0] + "." + endDates[1];
                }
            }
            // Shown as begin～end · lesson count 课次 · class time, with classTime falling back to
            // "".
            holder.setText(R.id.dateTimeId, beginDate + "～" + endDate + " · " + homePageBean.getLessonCount() + "课次" + " · " + classTime);

            // An empty status or "1" shows fullLayId; any other status hides it.
            if (TextUtils.isEmpty(homePageBean.getStatus())) {
                holder.setVisible(R.id.fullLayId, View.VISIBLE);
            } else if (homePageBean.getStatus().equals("1")) {
                holder.setVisible(R.id.fullLayId, View.VISIBLE);
            } else {
                holder.setVisible(R.id.fullLayId, View.GONE);
            }


            // Only the first teacher is shown; a null or empty list hides the whole teacher block.
            if (homePageBean.teacherInfoList != null && homePageBean.teacherInfoList.size() > 0) {
                holder.setVisible(R.id.bishopLayId, true);
                holder.setText(R.id.bishopTextId, homePageBean.teacherInfoList.get(0).name);
                ImageView imageView = holder.itemView.findViewById(R.id.bishopImageId);

                // circleCrop draws the photo as a circle, and dontAnimate turns off Glide's
                // transition when the image arrives.
                Glide.with(holder.itemView).
                        load(homePageBean.teacherInfoList.get(0).photo)
                        .placeholder(R.drawable.ic_default_head)
                        .dontAnimate()
                        .placeholder(R.mipmap.people)
                        .circleCrop()
                        .into(imageView);

            } else {
                holder.setVisible(R.id.bishopLayId, false);
            }

            // The assistant block follows the same rule, using the first assistant entry.
            if (homePageBean.assistantInfoList != null && homePageBean.assistantInfoList.size() > 0) {
                holder.setVisible(R.id.assistantLayId, true);
                holder.setText(R.id.assistantTextId, homePageBean.assistantInfoList.get(0).name);
                ImageView imageView = holder.itemView.findViewById(R.id.assistantImageId);
                Glide.with(holder.itemView).
                        load(homePageBean.assistantInfoList.get(0).photo)
                        .placeholder(R.drawable.ic_default_head)
                        .dontAnimate()
                        .placeholder(R.mipmap.people)
                        .circleCrop()
                        .into(imageView);

            } else {
                holder.setVisible(R.id.assistantLayId, false);
            }

            // If either count is empty there is no badge, and the registration price is shown to
            // two decimals, e.g. "88" becomes "88.00"; an empty price shows "0.00".
            if (TextUtils.isEmpty(homePageBean.getTotalCourseNumber()) || TextUtils.isEmpty(homePageBean.getLessonCount())) {
                holder.setVisible(R.id.discountTextId, View.GONE);
                if (TextUtils.isEmpty(homePageBean.getRegistrationPrice())) {
                    holder.setText(R.id.nowPriceTextId, "0.00");
                } else {
                    DecimalFormat df = new DecimalFormat("0.00");
                    holder.setText(R.id.nowPriceTextId, df.format(Double.valueOf(homePageBean.getRegistrationPrice())));
                }

            } else {
                // Both counts are parsed with Integer.parseInt, so a non-numeric value throws
                // NumberFormatException. With total "12" and lessons "12" the promotion branch
                // runs; with total "12" and lessons "8" the plain registration price is shown with
                // no badge.
                if (Integer.parseInt(homePageBean.getTotalCourseNumber()) == Integer.parseInt(homePageBean.getLessonCount())) {
                    if (TextUtils.isEmpty(homePageBean.getPromotionType())) {
                        holder.setVisible(R.id.discountTextId, View.GONE);
                    } else {
                        holder.setVisible(R.id.discountTextId, View.VISIBLE);

                        // Types "1", "2" and "3" each pick one badge label; any other non-empty
                        // type hides the badge.
                        if (homePageBean.getPromotionType().equals("1")) {
                            holder.setText(R.id.discountTextId, "抢报");
                        } else if (homePageBean.getPromotionType().equals("2")) {
                            holder.setText(R.id.discountTextId, "立减");
                        } else if (homePageBean.getPromotionType().equals("3")) {
                            holder.setText(R.id.discountTextId, "折扣");
                        } else {
                            holder.setVisible(R.id.discountTextId, View.GONE);
                        }
                    }

                    DecimalFormat df = new DecimalFormat("0.00");
                    // The promotion price wins over the registration price, and both empty gives
                    // "0.00".
                    if (TextUtils.isEmpty(homePageBean.getPromotionPrice()) && TextUtils.isEmpty(homePageBean.getRegistrationPrice())) {
                        holder.setText(R.id.nowPriceTextId, "0.00");
                    } else if (TextUtils.isEmpty(homePageBean.getPromotionPrice())) {
                        holder.setText(R.id.nowPriceTextId, df.format(Double.valueOf(homePageBean.getRegistrationPrice())));
                    } else {
                        holder.setText(R.id.nowPriceTextId, df.format(Double.valueOf(homePageBean.getPromotionPrice())));
                    }

                } else {
                    holder.setVisible(R.id.discountTextId, View.GONE);
                    if (TextUtils.isEmpty(homePageBean.getRegistrationPrice())) {
                        holder.setText(R.id.nowPriceTextId, "0.00");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.00");
                        holder.setText(R.id.nowPriceTextId, df.format(Double.valueOf(homePageBean.getRegistrationPrice())));
                    }
                }
            }

        } else {
            // Placeholder cell: a fixed image and fixed texts, with the campus button wired to
            // this adapter's onClick.
            holder.setImageResource(R.id.notImageId, R.drawable.ic_change_campus);
            holder.setText(R.id.notTextId, "暂无合适的班级");
            holder.setText(R.id.selectCampusTextId, "切换校区");
            TextView selectCampusText = holder.itemView.findViewById(R.id.selectCampusTextId);
            selectCampusText.setOnClickListener(this);
            selectCampusText.setText("切换校区");
            selectCampusText.setTextColor(Color.parseColor("#ffffff"));
            selectCampusText.setBackgroundResource(R.drawable.shape_change_campus_text);
        }


    }

    /**
     * position indexes childAdvertiBannerBeanList, the same order list_path was built in during
     * the header bind.
     */
    @Override
    public void OnBannerClick(int position) {

        ChildAdvertiBannerBean bean = childAdvertiBannerBeanList.get(position);

        // Navigation happens only when the jump flag is "0"; any other value ignores the tap.
        if (bean.getJumpOrNot().equals("0")) {
            // Status "0" or "1" opens AdvertiDetailActivity with the jump text, status and ad id
            // as extras.
            if ("0".equals(bean.getJumpContentStatus()) || "1".equals(bean.getJumpContentStatus())) {
                //跳转至网页广告
                Log.d("1111", "1111");
                Intent netIntent = new Intent(homePageContext, AdvertiDetailActivity.class);
                netIntent.putExtra("jumpContentText", bean.getJumpContentText());
                netIntent.putExtra("jumpContentStatus", bean.getJumpContentStatus());
                netIntent.putExtra("id", bean.getId());
                ActivityUtils.startActivity(netIntent);
            } else if ("2".equals(bean.getJumpContentStatus())) {
                // Status "2" is left to the host through BannerClickListener; if none is set, the
                // tap does nothing.
                if (bannerClickListener != null) {
                    bannerClickListener.onBannerClick(bean);
                }
            } else if ("3".equals(bean.getJumpContentStatus())) {
                // Status "3" opens AdListActivity with the ad id and every banner image path.
                Intent intent = new Intent(homePageContext, AdListActivity.class);
                intent.putExtra("adId", bean.getId());
                intent.putStringArrayListExtra("list_path", list_path);
                ActivityUtils.startActivity(intent);
                //跳转至多图词
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the placeholder's campus button registers this listener.
        switch (v.getId()) {
            case R.id.selectCampusTextId:
                ActivityUtils.startActivity(new Intent(mContext, SelectCampusActivity.class));
                break;
        }
    }

    /**
     * Called for banners whose jump status is "2".
     */
    public interface BannerClickListener {
        void onBannerClick(ChildAdvertiBannerBean bean);
    }

    private BannerClickListener bannerClickListener;

    /**
     * May be set at any time; OnBannerClick reads the field at tap time.
     */
    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }
}
