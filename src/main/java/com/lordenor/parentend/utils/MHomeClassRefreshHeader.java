/*
 * A refresh header that forwards each pull offset from onMoving to an optional listener. The drag
 * state, percent and height arguments are dropped.
 */
package com.lordenor.parentend.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * description:首页班级列表下拉刷新头部，下拉时把偏移量回调给列表页
 */
public class MHomeClassRefreshHeader extends MRefreshHeader {

    private onMovingLister movingLister;

    public interface onMovingLister {
        void onMoveEd(int offsetHeigt);
    }

    public MHomeClassRefreshHeader(Context context) {
        super(context);
    }

    public MHomeClassRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovingLister(onMovingLister movingLister) {
        this.movingLister = movingLister;
    }

    /**
     * super.onMoving is not called, so only the offset reaches the listener, and nothing happens
     * when no listener is set.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (movingLister != null) {
            movingLister.onMoveEd(offset);
        }
    }
}
