// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (1.9-style API), written from this app's callers.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of T that inflates one row layout and lets subclasses bind
 * each row in convert. Row and child clicks go to the OnItemClickListeners added to the
 * RecyclerView; binding the last row asks the load-more listener for the next page.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** Rows grow from half size to full size when they come into view. */
    public static final int SCALEIN = 0x00000002;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOAD_MORE_FAILED = 0x00000222;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private int mAnimationType;
    private boolean mFirstOnly = true;
    private int mLastAnimatedPosition = -1;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadingMore;
    private boolean mLoadMoreFailed;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    public void openLoadAnimation(int animationType) {
        mAnimationType = animationType;
    }

    /** true: each row animates only the first time it is shown; false: every time. */
    public void isFirstOnly(boolean firstOnly) {
        mFirstOnly = firstOnly;
    }

    /** Replaces the rows with data (kept by reference) and re-arms load-more. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadingMore = false;
        mLoadMoreFailed = false;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /** Appends a loaded page; the load in progress is over. */
    public void addData(List<T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        mLoadingMore = false;
        notifyItemRangeInserted(start, newData.size());
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        mRequestLoadMoreListener = requestLoadMoreListener;
    }

    /** The requested page has been handled: binding the last row may ask for the next one. */
    public void loadComplete() {
        mLoadingMore = false;
    }

    /** Shows a footer row saying the page failed to load; tapping it asks again. */
    public void showLoadMoreFailedView() {
        mLoadingMore = false;
        if (!mLoadMoreFailed) {
            mLoadMoreFailed = true;
            notifyItemInserted(mData.size());
        }
    }

    public void removeAllFooterView() {
        if (mLoadMoreFailed) {
            mLoadMoreFailed = false;
            notifyItemRemoved(mData.size());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size() + (mLoadMoreFailed ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mData.size() ? TYPE_ITEM : TYPE_LOAD_MORE_FAILED;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        BaseViewHolder holder;
        if (viewType == TYPE_LOAD_MORE_FAILED) {
            TextView footer = new TextView(mContext);
            float density = mContext.getResources().getDisplayMetrics().density;
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
            footer.setGravity(Gravity.CENTER);
            footer.setText("加载失败，点击重试");
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeAllFooterView();
                    requestLoadMore();
                }
            });
            holder = new BaseViewHolder(footer);
        } else {
            holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
        }
        holder.mAdapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        if (holder.getItemViewType() != TYPE_ITEM) {
            return;
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchClick(holder, v, false);
            }
        });
        convert(holder, mData.get(position));
        if (position == mData.size() - 1 && !mLoadMoreFailed) {
            requestLoadMore();
        }
    }

    private void requestLoadMore() {
        if (mRequestLoadMoreListener != null && !mLoadingMore) {
            mLoadingMore = true;
            mRequestLoadMoreListener.onLoadMoreRequested();
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (mAnimationType != SCALEIN || holder.getItemViewType() != TYPE_ITEM
                || (mFirstOnly && position <= mLastAnimatedPosition)) {
            return;
        }
        View view = holder.itemView;
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        mLastAnimatedPosition = Math.max(mLastAnimatedPosition, position);
    }

    /** Reports a click on a row (child false) or on a child registered with addOnClickListener. */
    void dispatchClick(BaseViewHolder holder, View view, boolean child) {
        int position = holder.getAdapterPosition();
        ViewParent parent = holder.itemView.getParent();
        if (position == RecyclerView.NO_POSITION || !(parent instanceof RecyclerView)) {
            return;
        }
        for (OnItemClickListener listener : clickListenersOf((RecyclerView) parent)) {
            if (child) {
                listener.onItemChildClick(this, view, position);
            } else {
                listener.SimpleOnItemClick(this, view, position);
            }
        }
    }

    /** The OnItemClickListeners that callers added with RecyclerView.addOnItemTouchListener. */
    private static List<OnItemClickListener> clickListenersOf(RecyclerView recyclerView) {
        List<OnItemClickListener> result = new ArrayList<>();
        try {
            Field field = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
            field.setAccessible(true);
            for (Object listener : (List<?>) field.get(recyclerView)) {
                if (listener instanceof OnItemClickListener) {
                    result.add((OnItemClickListener) listener);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
