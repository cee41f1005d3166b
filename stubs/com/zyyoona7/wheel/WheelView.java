// Stand-in for the zyyoona7 WheelView 1.x API (com.zyyoona7.wheel, not served by any registry): a vertical wheel over a list with one selected item; drag and release, or tap a row, to select. Drawn plainly as rows of text.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Locale;

/**
 * Holds the list it is given (not a copy). Selecting through code does not call the listener;
 * a user's drag or tap does.
 */
public class WheelView<T> extends View {

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;

    private List<T> mData;
    private int mSelected;
    private float mScrollY;
    private OnWheelChangedListener mListener;
    private String mIntegerFormat;

    private final float mDensity;
    private final int mTouchSlop;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mVisibleItems = 5;
    private float mLineSpacing;
    private boolean mShowDivider;

    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(16 * mDensity);
        mLineSpacing = 12 * mDensity;
        mDividerPaint.setColor(Color.LTGRAY);
        mDividerPaint.setStrokeWidth(mDensity);
    }

    public void setData(List<T> data) {
        mData = data;
        setSelection(mSelected);
        requestLayout();
    }

    private int count() {
        return mData == null ? 0 : mData.size();
    }

    public T getSelectedItemData() {
        int count = count();
        if (count == 0) {
            return null;
        }
        return mData.get(Math.min(mSelected, count - 1));
    }

    public int getSelectedItemPosition() {
        return mSelected;
    }

    public void setSelectedItemPosition(int position) {
        setSelection(position);
    }

    private void setSelection(int position) {
        int count = count();
        mSelected = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        mScrollY = mSelected * itemHeight();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    /**
     * Integer items are shown through this format, e.g. "%02d月".
     */
    public void setIntegerNeedFormat(String integerFormat) {
        mIntegerFormat = integerFormat;
        invalidate();
    }

    public void setTextSize(float textSize, boolean isDp) {
        mTextPaint.setTextSize(isDp ? textSize * mDensity : textSize);
        setSelection(mSelected);
        requestLayout();
    }

    public void setVisibleItems(int visibleItems) {
        mVisibleItems = Math.max(1, visibleItems);
        requestLayout();
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        mLineSpacing = isDp ? lineSpacing * mDensity : lineSpacing;
        setSelection(mSelected);
        requestLayout();
    }

    public void setShowDivider(boolean showDivider) {
        mShowDivider = showDivider;
        invalidate();
    }

    public void setDividerHeight(float dividerHeight, boolean isDp) {
        mDividerPaint.setStrokeWidth(isDp ? dividerHeight * mDensity : dividerHeight);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerPaint.setColor(dividerColor);
        invalidate();
    }

    private float itemHeight() {
        return mTextPaint.getTextSize() + mLineSpacing;
    }

    private String itemText(T item) {
        if (item instanceof Integer && mIntegerFormat != null) {
            return String.format(Locale.getDefault(), mIntegerFormat, item);
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, mTextPaint.measureText(itemText(mData.get(i))));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight() + (int) (16 * mDensity);
        int height = (int) (itemHeight() * mVisibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float baseline = -(mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        int center = Math.round(mScrollY / itemHeight);
        int half = mVisibleItems / 2 + 1;
        for (int i = center - half; i <= center + half; i++) {
            if (i < 0 || i >= count()) {
                continue;
            }
            float y = centerY + i * itemHeight - mScrollY;
            mTextPaint.setColor(i == center ? Color.BLACK : Color.GRAY);
            canvas.drawText(itemText(mData.get(i)), centerX, y + baseline, mTextPaint);
        }
        if (mShowDivider) {
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            canvas.drawLine(0, top, getWidth(), top, mDividerPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, mDividerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mDownY = event.getY();
                mLastY = mDownY;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    stateChanged(SCROLL_STATE_DRAGGING);
                }
                if (mDragging) {
                    scrollBy(mLastY - event.getY());
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // On release after a drag, this stub snaps straight to the nearest row, unlike the
                // library's WheelView, which first flings with the release velocity and then
                // settles where that scroll ends.
                if (mDragging) {
                    mDragging = false;
                    settle();
                } else {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    if (rows != 0) {
                        int old = mSelected;
                        setSelection(mSelected + rows);
                        if (old != mSelected && mListener != null) {
                            mListener.onWheelItemChanged(old, mSelected);
                        }
                        settle();
                    }
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    settle();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void scrollBy(float dy) {
        float max = (count() - 1) * itemHeight();
        mScrollY = Math.max(0, Math.min(mScrollY + dy, max));
        int old = mSelected;
        mSelected = Math.round(mScrollY / itemHeight());
        if (mListener != null) {
            mListener.onWheelScroll((int) mScrollY);
            if (old != mSelected) {
                mListener.onWheelItemChanged(old, mSelected);
            }
        }
        invalidate();
    }

    private void settle() {
        setSelection(mSelected);
        if (mListener != null) {
            mListener.onWheelSelected(mSelected);
        }
        stateChanged(SCROLL_STATE_IDLE);
    }

    private void stateChanged(int state) {
        if (mListener != null) {
            mListener.onWheelScrollStateChanged(state);
        }
    }

    public interface OnWheelChangedListener {

        void onWheelScroll(int scrollOffsetY);

        void onWheelItemChanged(int oldPosition, int newPosition);

        void onWheelSelected(int position);

        /**
         * 0 idle, 1 dragging.
         */
        void onWheelScrollStateChanged(int state);
    }
}
