// Stand-in for BaseRecyclerViewAdapterHelper's listener.OnItemClickListener (1.9-style API), written from this app's callers.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Added with RecyclerView.addOnItemTouchListener. A BaseQuickAdapter shown in that RecyclerView
 * reports row clicks to SimpleOnItemClick and clicks on children registered with
 * BaseViewHolder.addOnClickListener to onItemChildClick.
 */
public abstract class OnItemClickListener extends RecyclerView.SimpleOnItemTouchListener {

    public abstract void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position);

    /** Called for child clicks; override to handle them (nothing happens by default). */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
