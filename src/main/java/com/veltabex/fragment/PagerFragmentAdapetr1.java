/*
 * Supplies a four-page tabbed pager over four course lists. The constructor stores the lists, and
 * getItem maps indices to fragments built from the matching list. getCount and getPageTitle both
 * read the four-entry mTab array, which keeps the page count and the titles in step.
 */
package com.veltabex.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.veltabex.bean.studyinfo;

import java.util.List;

public class PagerFragmentAdapetr1 extends FragmentPagerAdapter {

    /**
     * Titles in page order; entry 3 is served by the final return in getItem.
     */
    private String[] mTab = {"公共选修", "专业选修", "国家统考", "实践课"};

    private List<studyinfo.DataBean.PubOptBean.CourseListBean> pubOptList;

    private List<studyinfo.DataBean.SpeOptBean.CourseListBean> speOptList;

    private List<studyinfo.DataBean.ExaminationOfNationalUnityBean.CourseListBean> nationalUnityList;

    private List<studyinfo.DataBean.PracBean.CourseListBean> pracList;

    public PagerFragmentAdapetr1(FragmentManager fm,
                                 List<studyinfo.DataBean.PubOptBean.CourseListBean> pubOptList,
                                 List<studyinfo.DataBean.SpeOptBean.CourseListBean> speOptList,
                                 List<studyinfo.DataBean.ExaminationOfNationalUnityBean.CourseListBean> nationalUnityList,
                                 List<studyinfo.DataBean.PracBean.CourseListBean> pracList) {
        super(fm);
        this.pubOptList = pubOptList;
        this.speOptList = speOptList;
        this.nationalUnityList = nationalUnityList;
        this.pracList = pracList;
    }

    @Override
    public Fragment getItem(int position) {

        // Indices 0, 1 and 2 pick their own fragment classes. Any other index, including 3,
        // returns the fragment built from pracList.
        if (position == 0) {
            return OpenclassFramentcontent1.newInstance(pubOptList);
        } else if (position == 1) {
            return RequiredFramentcontent1.newInstance(speOptList);
        } else if (position == 2) {
            return DegreeFrament1.newInstance(nationalUnityList);
        }
        return DegreeFrament2.newInstance(pracList);
    }

    @Override
    public int getCount() {
        return mTab.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Valid only for positions 0..3; any other position throws when the array is indexed.
        return mTab[position];
    }
}
