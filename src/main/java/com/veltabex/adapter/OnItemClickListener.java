/*
 * Callback that receives the clicked position and the view that was clicked.
 */
package com.veltabex.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
