/*
 * Shows a list of student lesson records in a RecyclerView, one inflated row per record. The
 * adapter keeps a reference to the caller's list and reads it in onBindViewHolder, getItemCount
 * and the row click handler, so all three see whichever list was set last. Each ViewHolder finds
 * its row's views once and installs a click handler that passes the record at the current adapter
 * position to an optional LessonOnClickListener.
 */
package com.lordenor.parentend.ui.lesson.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.lesson.entity.StudentLessonBean;

import java.util.List;

public class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.ViewHolder> {
    /**
     * Read on every bind, count and click. It must be non-null before the RecyclerView asks for a
     * count, because getItemCount calls size() on it.
     */
    private List<StudentLessonBean> lessonBeans;
    /**
     * May stay null, and clicks are then ignored. It is read at click time, so it can be set after
     * rows are bound.
     */
    private LessonOnClickListener listener;

    public LessonAdapter(List<StudentLessonBean> lessonBeans) {
        this.lessonBeans = lessonBeans;

    }

    /**
     * Only swaps the reference. Rows show the new list after the caller notifies the adapter.
     */
    public void setLessonBeans(List<StudentLessonBean> lessonBeans) {
        this.lessonBeans = lessonBeans;
    }

    public void setLessonOnClickListener(LessonOnClickListener listener) {
        this.listener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lesson_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.time.setText(lessonBeans.get(position).lessonTime);
        holder.name.setText(lessonBeans.get(position).className);
        holder.campus.setText(lessonBeans.get(position).campusName);


        // The classroom tag shows only when both lessonType and classroom are non-empty, and its
        // two views are shown or hidden together. Both branches set visibility so a recycled row
        // never keeps the previous record's state.
        if (!TextUtils.isEmpty(lessonBeans.get(position).lessonType) && !TextUtils.isEmpty(lessonBeans.get(position).classroom)) {
            holder.classroomTv.setVisibility(View.VISIBLE);
            holder.classroomIg.setVisibility(View.VISIBLE);
            // Type "1" shows a fixed label instead of the room. Any other type shows the classroom
            // value with a fixed suffix, so classroom "301" gives "301" followed by the suffix.
            if (lessonBeans.get(position).lessonType.equals("1")) {
                holder.classroomTv.setText("直播");
            } else {
                holder.classroomTv.setText(lessonBeans.get(position).classroom + "教室");
            }
        } else {
            holder.classroomTv.setVisibility(View.GONE);
            holder.classroomIg.setVisibility(View.GONE);
        }
        holder.teacher.setText(lessonBeans.get(position).studentName);
        String attendanceStatus = lessonBeans.get(position).getAttendanceStatus();
        // An empty status hides the badge. "0", "1" and "2" each set their own background, label
        // and text color, and any other value also hides the badge.
        if (TextUtils.isEmpty(attendanceStatus)) {
            holder.attendanceText.setVisibility(View.GONE);
        } else {
            holder.attendanceText.setVisibility(View.VISIBLE);
            if (attendanceStatus.equals("0")) {
                holder.attendanceText.setBackgroundResource(R.drawable.lesson_attend);
                holder.attendanceText.setText("出勤");
                holder.attendanceText.setTextColor(Color.parseColor("#FF33A891"));
            } else if (attendanceStatus.equals("1")) {
                holder.attendanceText.setBackgroundResource(R.drawable.lesson_absent);
                holder.attendanceText.setText("缺勤");
                holder.attendanceText.setTextColor(Color.parseColor("#FFDE2E22"));
            } else if (attendanceStatus.equals("2")) {
                holder.attendanceText.setText("补课");
                holder.attendanceText.setBackgroundResource(R.drawable.lesson_make_up);
                holder.attendanceText.setTextColor(Color.parseColor("#FFE09106"));
            } else {
                holder.attendanceText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the row's place in the list, not the
        // record.
        return position;
    }

    @Override
    public int getItemCount() {
        return lessonBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView name;
        TextView campus;
        TextView classroomTv;
        ImageView classroomIg;
        TextView teacher;
        TextView attendanceText;


        public ViewHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.lesson_time);
            name = (TextView) view.findViewById(R.id.lesson_name);
            campus = (TextView) view.findViewById(R.id.lesson_campus);
            classroomTv = (TextView) view.findViewById(R.id.classroom_tv);
            classroomIg = (ImageView) view.findViewById(R.id.classroom_ig);
            teacher = (TextView) view.findViewById(R.id.lesson_teacher);
            attendanceText = (TextView) view.findViewById(R.id.attendanceTextId);
            //点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) return;
                    //获取点击item的位置
                    int position = getAdapterPosition();
                    // getAdapterPosition returns -1 while the row has no current position, for
                    // example during removal. The click is then dropped instead of indexing the
                    // list with -1.
                    if (position == -1) return;
                    listener.onClick(lessonBeans.get(position), position);
                }
            });
        }
    }

    //添加对应的接口来监听
    public interface LessonOnClickListener {
        //表示item被点击事件的回调
        void onClick(StudentLessonBean lessonBean, int position);
    }

}
