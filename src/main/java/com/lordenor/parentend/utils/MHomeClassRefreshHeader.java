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
 * description:首页班级列表下拉刷新头部，下拉时把偏移量回调给列表页
 */
public class MHomeClassRefreshHeader extends LinearLayout implements RefreshHeader {

    private TextView textView;
    private onMovingLister movingLister;

    public interface onMovingLister {
        void onMoveEd(int offsetHeigt);
    }

    public MHomeClassRefreshHeader(Context context) {
        this(context, null);
    }

    public MHomeClassRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MHomeClassRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View layout_refresh = View.inflate(context, R.layout.loading_refresh_layout, this);
        textView = layout_refresh.findViewById(R.id.loading_text);
    }

    public void setMovingLister(onMovingLister movingLister) {
        this.movingLister = movingLister;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {}

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (movingLister != null) {
            movingLister.onMoveEd(offset);
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {}

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {}

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                textView.setText("下拉刷新");
                break;
            case RefreshFinish:
                textView.setText("刷新完成");
                break;
            case ReleaseToRefresh:
                textView.setText("立即刷新");
                break;
            case Refreshing:
                textView.setText("更新中...");
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {}
}
