package com.lordenor.parentend.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordenor.parentend.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * description:自定义下拉刷新头部
 */
public class MRefreshHeader extends LinearLayout implements RefreshHeader {

    private  TextView textView;

    public MRefreshHeader(Context context) {
        this(context,null);
    }

    public MRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated straight into this LinearLayout, so layout_refresh is this view.
        View layout_refresh = View.inflate(context, R.layout.loading_refresh_layout, this);
        textView = layout_refresh.findViewById(R.id.loading_text);
        // The state text starts hidden. The setText calls below change it but do not make it
        // visible.
        textView.setVisibility(GONE);
    }

    @NonNull
    @Override
    public View getView() {
        // SmartRefreshLayout places the returned view as the header, so it must not be null.
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header along with the content as it is pulled.
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    /**
     * 尺寸定义初始化完成工作
     * @param kernel     RefreshKernel
     * @param height     头部的最终高度
     * @param maxDragHeight 最大拖动高度
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {}
    /**
     * 手指拖动下拉
     * @param isDragging 是否正在拖动中
     * @param percent 下拉的百分比
     * @param offset 下拉的像素偏移量
     * @param height   头部的最终高度
     * @param maxDragHeight 最大拖动高度
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}
    /**
     * 手指释放拖动时
     * @param height 头部的最终高度
     * @param maxDragHeight 最大拖动高度
     */
    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {}

    /**
     * 开始刷新或者回弹动画开始
     * @param height 头部的最终高度
     * @param maxDragHeight 最大拖动高度
     */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {}
    /**
     * 动画结束
     * @param success 数据是否成功刷新
     * @return 完成动画所需要的时长
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // A duration of 0 lets the refresh layout close the header without waiting after the
        // finish.
        return 0;
    }


    /**
     * 监听列表横向滚动
     * @param percentX 列表横向滚动的百分比
     * @param offsetX 列表横向滚动的像素偏移量
     * @param offsetMax 列表横向滚动的最大像素偏移量
     */
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}


    /**
     * 刷新状态变化
     * @param refreshLayout layout刷新布局对象
     * @param oldState      刷新之前的状态
     * @param newState      刷新的状态
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here leave the text as it was.
        switch (newState){
            case PullDownToRefresh: // 下拉刷新状态
                textView.setText("下拉刷新");
                break;
            case RefreshFinish: //刷新完成
                textView.setText("刷新完成");
                break;
            case ReleaseToRefresh: //松开刷新
                textView.setText("立即刷新");
                break;
            case Refreshing: //正在刷新
                textView.setText("更新中...");
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {}
}
