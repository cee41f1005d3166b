// Stand-in for SmartRefreshLayout 1.x (not served by any registry): hosts its content view and an optional RefreshHeader child, pull down to refresh and pull up to load more, runs the listeners, autoRefresh and the finish calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The header child sits just above the top edge and comes into view as the content is pulled
 * down (both are moved with translationY). Pulling past the header height (60dp without a header)
 * and letting go starts a refresh; pulling up at the end of the content starts loading more.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private final RefreshKernel mKernel = new RefreshKernel() {
    };
    private final int mTouchSlop;
    private final int mDefaultHeight;

    private RefreshHeader mHeader;
    private View mContent;
    private int mHeaderHeight;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;

    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private float mDownY;
    private boolean mDragging;
    private boolean mPullingDown;

    private final Runnable mResetAfterFinish = new Runnable() {
        @Override
        public void run() {
            moveSpinner(0);
            setState(RefreshState.None);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    private void findParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHeader == null && child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (mContent == null && child != headerView()) {
                mContent = child;
            }
        }
    }

    private View headerView() {
        return mHeader == null ? null : mHeader.getView();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mContent == null) {
            findParts();
        }
        if (mHeader != null) {
            int height = headerView().getMeasuredHeight();
            if (height != mHeaderHeight) {
                mHeaderHeight = height;
                mHeader.onInitialized(mKernel, height, maxDragHeight());
                if (mState == RefreshState.Refreshing) {
                    mSpinner = height;
                }
            }
        }
        applySpinner();
    }

    private int triggerHeight() {
        return mHeaderHeight > 0 ? mHeaderHeight : mDefaultHeight;
    }

    private int maxDragHeight() {
        return triggerHeight() * 5 / 2;
    }

    private void applySpinner() {
        View header = headerView();
        if (header != null) {
            header.setTranslationY(mSpinner - header.getMeasuredHeight());
        }
        if (mContent != null) {
            mContent.setTranslationY(mSpinner);
        }
    }

    /**
     * The spinner jumps straight to its new offset with no animation, whereas SmartRefreshLayout
     * animates the header and content into place.
     */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        applySpinner();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
    }

    /**
     * Loading more starts only when the content is pulled up at its end, whereas
     * SmartRefreshLayout by default also starts it when the content is scrolled to its end.
     */
    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null;
    }

    /**
     * Whether the content, or a visible view inside it, can still scroll in that direction
     * (negative is up).
     */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean startDragIfPulled(float dy) {
        if (mState != RefreshState.None || Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        if (dy > 0 && !canScroll(mContent, -1)) {
            mPullingDown = true;
        } else if (dy < 0 && canLoadMore() && !canScroll(mContent, 1)) {
            mPullingDown = false;
        } else {
            return false;
        }
        mDragging = true;
        mDownY += dy > 0 ? mTouchSlop : -mTouchSlop;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev.getY() - mDownY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDragIfPulled(ev.getY() - mDownY)) {
                    drag((int) ((ev.getY() - mDownY) * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A pull-down stops in a straight line at maxDragHeight, whereas SmartRefreshLayout damps the
     * pull past the header height so that it slows as it nears the limit.
     */
    private void drag(int offset) {
        int max = maxDragHeight();
        if (mPullingDown) {
            int spinner = Math.max(0, Math.min(offset, max));
            moveSpinner(spinner);
            int height = triggerHeight();
            setState(spinner >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (mHeader != null) {
                mHeader.onMoving(true, spinner / (float) height, spinner, height, max);
            }
        } else {
            int spinner = Math.min(0, Math.max(offset, -max));
            moveSpinner(spinner);
            setState(-spinner >= mDefaultHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            // There is no footer in this stub, so the content snaps back to 0 while Loading,
            // whereas SmartRefreshLayout keeps its footer in view until finishLoadMore.
            moveSpinner(0);
            setState(RefreshState.Loading);
            mLoadMoreListener.onLoadMore(this);
        } else {
            if (mPullingDown && mHeader != null) {
                mHeader.onMoving(false, 0, 0, triggerHeight(), maxDragHeight());
            }
            moveSpinner(0);
            setState(RefreshState.None);
        }
    }

    private void startRefresh() {
        int height = triggerHeight();
        moveSpinner(mHeader != null ? mHeaderHeight : 0);
        setState(RefreshState.Refreshing);
        if (mHeader != null) {
            mHeader.onReleased(this, height, maxDragHeight());
            mHeader.onStartAnimator(this, height, maxDragHeight());
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * Here the refresh listener is called at once, whereas SmartRefreshLayout first animates the
     * header down.
     */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mState != RefreshState.Refreshing) {
            return this;
        }
        setState(RefreshState.RefreshFinish);
        int delay = mHeader != null ? mHeader.onFinish(this, success) : 0;
        if (delay > 0) {
            postDelayed(mResetAfterFinish, delay);
        } else {
            mResetAfterFinish.run();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mState == RefreshState.RefreshFinish) {
            removeCallbacks(mResetAfterFinish);
            mResetAfterFinish.run();
        }
    }
}
