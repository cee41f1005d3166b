// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter, not served by any registry): flattens groups into header, children and footer rows and binds them through the subclass.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Each group gives, in order, an optional header row, its child rows and an optional footer row.
 * The rows are worked out from the counts on every call, so any notify call picks up new data.
 * A child row's view type is the one getChildViewType returns.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = -1001;
    public static final int TYPE_FOOTER = -1002;
    private static final int TYPE_CHILD = -1003;

    private static final int AT_HEADER = -1;
    private static final int AT_FOOTER = -2;

    protected Context mContext;
    private OnChildClickListener mOnChildClickListener;
    private OnFooterClickListener mOnFooterClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    /**
     * Footer and child rows can take click listeners, but header rows never do here, unlike the
     * library, which also offers setOnHeaderClickListener.
     */
    public void setOnFooterClickListener(OnFooterClickListener listener) {
        mOnFooterClickListener = listener;
    }

    /**
     * @return {group, child}, where child is AT_HEADER or AT_FOOTER for those rows, or null past
     * the end
     */
    private int[] locate(int position) {
        if (position < 0) {
            return null;
        }
        int groupCount = getGroupCount();
        for (int group = 0; group < groupCount; group++) {
            if (hasHeader(group)) {
                if (position == 0) {
                    return new int[]{group, AT_HEADER};
                }
                position--;
            }
            int children = getChildrenCount(group);
            if (position < children) {
                return new int[]{group, position};
            }
            position -= children;
            if (hasFooter(group)) {
                if (position == 0) {
                    return new int[]{group, AT_FOOTER};
                }
                position--;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int groupCount = getGroupCount();
        for (int group = 0; group < groupCount; group++) {
            count += (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        if (at[1] == AT_HEADER) {
            return TYPE_HEADER;
        } else if (at[1] == AT_FOOTER) {
            return TYPE_FOOTER;
        }
        return getChildViewType(at[0], at[1]);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == AT_HEADER) {
            onBindHeaderViewHolder(holder, at[0]);
        } else if (at[1] == AT_FOOTER) {
            if (mOnFooterClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int[] now = locate(holder.getBindingAdapterPosition());
                        if (mOnFooterClickListener != null && now != null && now[1] == AT_FOOTER) {
                            mOnFooterClickListener.onFooterClick(GroupedRecyclerViewAdapter.this, holder, now[0]);
                        }
                    }
                });
            }
            onBindFooterViewHolder(holder, at[0]);
        } else {
            if (mOnChildClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int[] now = locate(holder.getBindingAdapterPosition());
                        if (mOnChildClickListener != null && now != null && now[1] >= 0) {
                            mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, now[0], now[1]);
                        }
                    }
                });
            }
            onBindChildViewHolder(holder, at[0], at[1]);
        }
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    public interface OnFooterClickListener {
        void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }
}
