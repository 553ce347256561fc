/*
 * Lists cities with a letter header above the first city of each pinyin group. getView asks
 * getSectionForPosition for the char code of the row's first pinyin character, then asks
 * getPositionForSection where that code first appears. The header shows only when the two
 * positions match, so groups only display correctly when entries with the same first letter sit
 * next to each other in the list.
 */
package com.veltabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.bean.City;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：按拼音分组的城市列表Adapter
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private List<City> list = new ArrayList<>();
    private Context mContext;

    public SortAdapter(Context mContext, List<City> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 刷新列表
     */
    public void updateListView(List<City> list) {
        // Replaces the list by reference and redraws; no copy is kept.
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder;
        final City mContent = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.phone_item_adapter, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The section is the char code of the pinyin's first character; for example, a pinyin of
        // "Beijing" gives 'B', which is 66.
        int section = getSectionForPosition(position);

        // Only the first row of a section shows the header. Recycled rows must hide it explicitly,
        // which the else branch does.
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            // The header text is the whole pinyin value, not only its first letter.
            viewHolder.tvLetter.setText(mContent.getPinyin());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }

        viewHolder.tvTitle.setText(this.list.get(position).getName());

        return view;

    }


    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }


    /**
     * 根据ListView的当前位置获取分类的首字母的Char ASCII值
     */
    public int getSectionForPosition(int position) {
        return list.get(position).getPinyin().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ASCII值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first index whose upper-cased first pinyin character
        // equals the section code, or -1 if none match. The scan runs again for every bound row,
        // so its cost grows with the list size.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getPinyin();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     */
    private String getAlpha(String str) {
        // Takes the first character after trimming and upper-cases it. A through Z come back as
        // themselves, e.g. " beijing" gives "B"; anything else, such as a digit, gives #.
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }


    @Override
    public Object[] getSections() {
        return null;
    }
}
