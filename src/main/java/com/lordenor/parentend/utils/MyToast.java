/*
 * Shows a short toast with a custom layout at the bottom centre of the screen. Everything happens
 * in the constructor, so creating an instance is the whole action.
 */
package com.lordenor.parentend.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lordenor.parentend.R;

public class MyToast {
    /**
     * 显示自定义布局的Toast
     * @param mContext
     * @param content 显示的文字
     * @param dimen 距底部的偏移量
     */
    public MyToast(Context mContext,String content,int dimen) {
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        View toastRoot =  View.inflate(mContext, R.layout.toast_custom, null);
        TextView tv = (TextView) toastRoot.findViewById(R.id.toast_text);
        tv.setText(content);
        toast.setView(toastRoot);
        // 底部居中显示
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dimen);

        toast.show();
    }

}
