/*
 * Supplies three tabbed pages with fixed titles, each a Yd_CommonalityBasisFragment built from the
 * same id passed to the constructor.
 */
package com.veltabex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.veltabex.fragment.Yd_CommonalityBasisFragment;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
	private String[] mTab = {"必修课", "选修课", "实践课"};
	private String id;
	public PagerFragmentAdapter(FragmentManager fm,String id) {
		super(fm);
		this.id=id;
	}

	@Override
	public Fragment getItem(int i) {
		if(i==0){
			return Yd_CommonalityBasisFragment.newInstance(id);
		}else if(i==1){
			return Yd_CommonalityBasisFragment.newInstance(id);
		}else {
			return Yd_CommonalityBasisFragment.newInstance(id);
		}

	}

	@Override
	public int getCount() {
		return mTab.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTab[position];
	}
}
