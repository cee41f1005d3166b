/*
 * Generic RecyclerView adapter base that inflates one item layout for every row, wraps each row in
 * a RecyclerHolder that caches child views by id, and leaves filling a row to the subclass's
 * convert. Click and long-click listeners are attached to each row on every bind. They resolve the
 * row's position from the RecyclerView remembered in onAttachedToRecyclerView, so taps do nothing
 * while the adapter is detached. The constructor's list is kept by reference, so changes to it
 * appear only after a notify call.
 */
package com.lordenor.parentend.ui.lesson.entity.date;

import android.content.Context;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.parentend.R;

import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<CommonRecyclerAdapter.RecyclerHolder> {

    private Context context;
    private List<T> list;
    private int itemLayoutId;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Set on attach and cleared on detach; both click handlers need it to turn a tapped view back
     * into an adapter position.
     */
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Keeps the caller's list object itself, so the caller and the adapter share one list.
     */
    public CommonRecyclerAdapter(Context context, int itemLayoutId, List<T> list) {
        this.context = context;
        this.list = list;
        this.itemLayoutId = itemLayoutId;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(itemLayoutId, parent, false);
        return RecyclerHolder.getRecyclerHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerHolder holder, final int position) {

        // The ripple background is applied only if a click listener is already set when the row is
        // bound, so a listener set later shows no ripple on rows bound before it.
        if (listener != null) {
            TypedValue outValue = new TypedValue();
            holder.itemView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            holder.itemView.setBackgroundResource(outValue.resourceId);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && v != null && recyclerView != null) {
                    // The position is looked up at click time instead of using the bound one,
                    // which can be stale after items move without a rebind. It can be
                    // RecyclerView.NO_POSITION (-1) during a layout change, and the tap is then ignored.
                    int position = recyclerView.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(recyclerView, v, position);
                    }
                }
            }
        });

        // Once a long-click listener is set and the adapter is attached, the event is consumed
        // (returns true) even when the position is unknown, and the listener's own boolean result
        // is ignored.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null && v != null && recyclerView != null) {
                    int position = recyclerView.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION) {
                        longClickListener.onItemLongClick(recyclerView, v, position);
                    }
                    return true;
                }
                return false;
            }
        });
        // convert runs after the listeners, with the bound position; subclasses must restyle the
        // recycled row fully here.
        convert(holder, list.get(position), position);
    }

    public abstract void convert(RecyclerHolder holder, T t, int position);

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the RecyclerView shows nothing instead of failing on
        // list.size().
        return list == null ? 0 : list.size();
    }

    /**
     * 单击
     * 封装一个监听类
     */

    public interface OnItemClickListener{
        public void onItemClick(RecyclerView parent, View view, int position);
    }

    /**
     * 监听设置
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 长按
     * 封装一个监听类
     */
    public interface OnItemLongClickListener {
        public boolean onItemLongClick(RecyclerView parent, View view, int position);
    }

    /**
     * 监听设置
     *
     * @param longClickListener
     */
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * 通用的ViewHolder，按id获取并缓存子控件
     */
     static class RecyclerHolder extends RecyclerView.ViewHolder {
        private Context context;
        private SparseArray<View> views;

        private RecyclerHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            views = new SparseArray<>();
        }

        public static RecyclerHolder getRecyclerHolder(Context context, View itemView) {
            return  new RecyclerHolder(context, itemView);
        }

        public SparseArray<View> getViews() {
            return views;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int resId) {
            View view = views.get(resId);
            if (view == null) {
                view = itemView.findViewById(resId);
                views.put(resId, view);
            }
            return (T) view;
        }
        /**
         * Returns the holder so calls can be chained; the id must name a TextView or the cast
         * throws.
         */
        public RecyclerHolder setText(int resId, String text){
            ((TextView) getView(resId)).setText(text);
            return this;
        }
    }
}
