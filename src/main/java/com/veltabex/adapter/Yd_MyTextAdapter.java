package com.veltabex.adapter;

import android.content.Context;

import com.veltabex.bean.eduCenters;

import java.util.List;

/**
 * Shows each eduCenters entry's name in the single text row of yd_textview_listview, like
 * EduCentersAdapter does for a RecyclerView.
 */
public class Yd_MyTextAdapter extends TextAdapter {

	public Yd_MyTextAdapter(Context context, List<eduCenters.DataEntity> list) {
		super(list, context);
	}

	@Override
	protected String text(Object item) {
		return ((eduCenters.DataEntity) item).getName();
	}
}
