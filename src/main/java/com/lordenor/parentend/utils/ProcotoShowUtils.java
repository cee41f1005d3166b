/*
 * Shows a modal agreement dialog whose text comes from a string resource. Two fixed character
 * ranges of that text are coloured and made clickable, and each one opens HtmlActivity. The dialog
 * cannot be cancelled by back or an outside tap. Its confirm button saves the given version string
 * through SPUtils and then closes it.
 */
package com.lordenor.parentend.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.login.activity.HtmlActivity;

/**
 * description:协议弹窗
 */
public class ProcotoShowUtils {


    /**
     * 协议弹窗
     * @param mContext
     * @param ProcotoversionNum
     */
    public static  void showProcotoDialog(Context mContext,String ProcotoversionNum) {

        Dialog dialogCleanMessage = new Dialog(mContext, R.style.Theme_updateDialog);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent, because the dialog receives it later through
        // setContentView.
        View view = inflater.inflate(R.layout.dialog_procoto, null);
        TextView content = view.findViewById(R.id.procoto_content);
        TextView confirm = view.findViewById(R.id.procoto_confirm);
        SpannableStringBuilder superSpan = new SpannableStringBuilder(mContext.getResources().getString(R.string.refresh_agreement_content));
        AbsoluteSizeSpan fontSizeSpan2 = new AbsoluteSizeSpan(14, true);
        // The true flag makes the size 14dp rather than 14px, and the span covers the whole text.
        superSpan.setSpan(fontSizeSpan2, 0, mContext.getResources().getString(R.string.refresh_agreement_content).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 协议变色
        //设置前景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#48C0A9"));
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.parseColor("#48C0A9"));
        // The ranges 13–24 and 40–51 are character indices into the resource text, with the end
        // exclusive. If the text has fewer than 51 characters, setSpan throws
        // IndexOutOfBoundsException, so the resource and these numbers must change together.
        superSpan.setSpan(redSpan,13,24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        superSpan.setSpan(yellowSpan,40,51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //协议变点击Spen
        ClickableSpan c1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Both links start HtmlActivity with the same intent and no extras.
                ActivityUtils.startActivity(new Intent(mContext, HtmlActivity.class)) ;
                //链接事件
            }
            /**
             * 可以对TextPaint进行操作
             * @param ds
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // ClickableSpan underlines by default; clearing the flag leaves only the colour as
                // the link cue.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan c2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityUtils.startActivity(new Intent(mContext, HtmlActivity.class)) ;
                //链接事件
            }

            /**
             * 可以对TextPaint进行操作
             * @param ds
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        superSpan.setSpan(c1,13,24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        superSpan.setSpan(c2,40,51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //如果设置ClickableSpan,要注意的是必须将TextView的MovementMethod设置为LinkMovementMethod，否则不会响应点击事件
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(superSpan);
        // A fully transparent highlight hides the background flash when a link is tapped.
        content.setHighlightColor(Color.parseColor("#00000000"));
        //确认按钮
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The version is saved only when the user confirms; leaving any other way saves
                // nothing.
                SPUtils.getSPUtils().setEducationWordVersion(ProcotoversionNum);
                dialogCleanMessage.dismiss();
            }
        });

        dialogCleanMessage.show();

        // The content view is set after show, and the dialog theme comes from
        // R.style.Theme_updateDialog.
        dialogCleanMessage.setContentView(view);
        dialogCleanMessage.setCanceledOnTouchOutside(false);
        // With back and outside taps both disabled, the confirm button is the only close path in
        // this code.
        dialogCleanMessage.setCancelable(false);


    }

}
