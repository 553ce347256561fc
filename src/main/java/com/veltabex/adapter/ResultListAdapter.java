/*
 * Shows the names of the City objects found by a fuzzy search, one TextView per row. changeData
 * swaps in a new result set and notifies the list. getCount and getItem return 0 and null while
 * the list is null, so the adapter can start out with no data.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.City;

import java.util.List;

/**
 * 文件描述：模糊搜索后的适配器
 */
public class ResultListAdapter extends BaseAdapter {

    private List<City> mCities;
    private Context mContext;


    public ResultListAdapter(Context context, List<City> data) {
        this.mCities = data;
        this.mContext = context;
    }

    /**
     * The first non-null data is adopted by reference. Later calls clear and refill the list
     * already held, so the list object the caller first passed in is emptied and refilled as well.
     */
    public void changeData(List<City> data) {
        if (this.mCities == null) {
            this.mCities = data;
        } else {
            this.mCities.clear();
            this.mCities.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView draws no rows and never calls getView.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder = null;
        if (convertView == null) {
            holder = new ResultViewHolder();
            // Passing the parent with attach set to false lets the row take the parent's layout
            // params without being added, since the ListView attaches rows itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_result_listview, parent, false);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_result_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }
        holder.name.setText(mCities.get(position).getName());
        return convertView;
    }

    public static class ResultViewHolder {
        TextView name;
    }
}
