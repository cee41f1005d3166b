/*
 * Fills each date cell of the calendar grid from a DateBean: the day number, grey or dark text by
 * month tag, a lesson marker and selection styling. A tap on the cell's inner layout reports the
 * position through MyItemClick, then toggles that bean's flag and restyles the views directly,
 * without a rebind.
 */
package com.lordenor.parentend.ui.lesson.entity.date;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordenor.parentend.R;

import java.util.List;

public class DateAdapter extends CommonRecyclerAdapter<DateBean>{

    private static final String TAG = "DateAdapter";
    private List<DateBean> data; // 声明数据源
    private int year, month;
    private Integer nowDay;


    public DateAdapter(Context mContext, List<DateBean> data) {
        super(mContext,R.layout.item_date,data);
        this.data = data;
    }

    /**
     * Stores the values and rebinds every cell.
     */
    public void setNowDay(int year, int month, int nowDay) {
        this.nowDay = nowDay;
        this.year = year;
        this.month = month;
        notifyDataSetChanged();
    }

    @Override
    public void convert(RecyclerHolder holder, DateBean item, int position) {
        TextView number  = holder.getView(R.id.item_number);
        LinearLayout lin = holder.getView(R.id.item_lin);
        View lesson = holder.getView(R.id.lesson_line);
        number.setText(item.getWeek()+"");
        if (item.hasLesson){
            lesson.setBackgroundResource(R.drawable.lesson_back);
            lesson.setVisibility(View.VISIBLE);
        }else {
            lesson.setVisibility(View.GONE);
        }

        //初始化
        if (item.getMonth() == 0 || item.getMonth() == 2 ) {
            number.setTextColor(Color.parseColor("#CDCDCD"));
        } else {
            number.setTextColor(Color.parseColor("#333333"));
        }
        if (item.isDaySelect()) {

            number.setTextColor(Color.parseColor("#48C0A9"));
        }
        //设置点击状态
        if (item.isSelect) {
            lin.setBackgroundResource(R.drawable.date_sel_shape);
            number.setTextColor(Color.parseColor("#ffffff"));
            if (item.hasLesson){
                lesson.setBackgroundResource(R.drawable.lesson_back_white);
            }
        } else {
            lin.setBackgroundResource(0);
        }

        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // setOnItemClick must be called before any tap, or myItemClick is null here.
                myItemClick.onItemClick(v, position);
                onClick1(item,number,lin);
            }
        });
    }

    private void onClick1(DateBean object,TextView tv,LinearLayout lin) {

         // Only current-month cells (tag 1) toggle. convert never reads flag, so the next rebind
         // restyles the cell from isSelect and isDaySelect instead.
         if (object.getMonth() != 0 && object.getMonth() != 2) {

            if (object.isFlag()) {
                object.setFlag(false);
                lin.setBackgroundResource(0);
                tv.setTextColor(Color.parseColor("#333333"));
            } else {
                object.setFlag(true);
                lin.setBackgroundResource(R.drawable.date_sel_shape);
                tv.setTextColor(Color.parseColor("#48C0A9"));
            }
        }
    }

    public interface MyItemClick {

        void onItemClick(View v, int position);

    }

    private MyItemClick myItemClick;

    public void setOnItemClick(MyItemClick onClick) {

        this.myItemClick = onClick;

    }
}
