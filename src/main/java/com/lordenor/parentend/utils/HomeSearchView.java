/*
 * Defines a text field that shows a search icon at its start edge, inset 15dp from the left. All
 * three constructors load the icon once through init. The icon's bounds are then reapplied on
 * every layout pass and attached as the left compound drawable.
 */
package com.lordenor.parentend.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lordenor.parentend.R;

/**
 * description:自定义EditView 包含左侧图标
 */
public class HomeSearchView extends AppCompatEditText {

    private Drawable searchDrawable;

    public HomeSearchView(Context context) {
        super(context);
        init();
    }

    public HomeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
        if(Build.VERSION.SDK_INT >= 21){
            // On API 21 and above the drawable is resolved against the context theme; the
            // single-argument overload is used only on older devices.
            searchDrawable = getResources()
                    .getDrawable(R.mipmap.search,getContext().getTheme());
        }else{
            searchDrawable = getResources()
                    .getDrawable(R.mipmap.search);
        }


    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int measuredWidth = getMeasuredWidth();
        String hint = getHint() == null ? "" : getHint().toString();
        Paint paint = new Paint();
        Rect rect = new Rect();
        paint.getTextBounds(hint,0,hint.length(),rect);
        int width = dip2px(getContext(), rect.width());
        int p = dip2px(getContext(),15);
        // Bounds start at p rather than 0, so the icon is drawn shifted right by 15dp inside its
        // compound slot, at its intrinsic size.
        searchDrawable.setBounds(p,0,p+searchDrawable.getIntrinsicWidth(),searchDrawable.getIntrinsicHeight());
        setCompoundDrawables(searchDrawable,null,null,null);

    }

    /**
     * Multiplies by screen density and adds 0.5 before truncating, so the result is rounded to the
     * nearest pixel; for example, 15dp at density 3.0 gives 45.5, which becomes 45.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale =context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }
}
