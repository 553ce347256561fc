/*
 * Supplies a seven-page tabbed pager, one page per course list passed to the constructor. The
 * constructor stores the seven lists. getItem maps a page index to a fragment factory and hands it
 * the matching list. getCount and getPageTitle both read mTab, so that one array fixes both the
 * number of pages and their titles.
 */
package com.veltabex.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.veltabex.bean.studyinfo;

import java.util.List;

public class PagerFragmentAdapetr extends FragmentPagerAdapter {

    /**
     * Titles in page order. The array's length sets the page count, and index 6 is served by the
     * final return in getItem rather than by its own branch.
     */
    private String[] mTab = { "公共必修","专业必修","学位课","公共选修","专业选修","国家统考","实践课"};

    private List<studyinfo.DataBean.PubReqBean.CourseListBean> pubReqList;

    private List<studyinfo.DataBean.SpeReqBean.CourseListBean> speReqList;

    private List<studyinfo.DataBean.DegreeBean.CourseListBean> degreeList;

    private List<studyinfo.DataBean.PubOptBean.CourseListBean> pubOptList;

    private List<studyinfo.DataBean.SpeOptBean.CourseListBean> speOptList;

    private List<studyinfo.DataBean.ExaminationOfNationalUnityBean.CourseListBean> nationalUnityList;

    private List<studyinfo.DataBean.PracBean.CourseListBean> pracList;

    /**
     * The seven lists are kept by reference and later passed unchanged to each fragment's
     * newInstance; none of them is checked for null here.
     */
    public PagerFragmentAdapetr(FragmentManager fm,
                                List<studyinfo.DataBean.PubReqBean.CourseListBean> pubReqList,
                                List<studyinfo.DataBean.SpeReqBean.CourseListBean> speReqList,
                                List<studyinfo.DataBean.DegreeBean.CourseListBean> degreeList,
                                List<studyinfo.DataBean.PubOptBean.CourseListBean> pubOptList,
                                List<studyinfo.DataBean.SpeOptBean.CourseListBean> speOptList,
                                List<studyinfo.DataBean.ExaminationOfNationalUnityBean.CourseListBean> nationalUnityList,
                                List<studyinfo.DataBean.PracBean.CourseListBean> pracList) {
        super(fm);
        this.pubReqList = pubReqList;
        this.speReqList = speReqList;
        this.degreeList = degreeList;
        this.pubOptList = pubOptList;
        this.speOptList = speOptList;
        this.nationalUnityList = nationalUnityList;
        this.pracList = pracList;
    }

    @Override
    public Fragment getItem(int position) {

        // Indices 0 to 5 each build their own fragment class from one list. Every other index,
        // including 6, falls through to the fragment built from pracList.
        if (position == 0) {
            return OpenclassFramentcontent.newInstance(pubReqList);
        }else if (position == 1) {
            return RequiredFramentcontent.newInstance(speReqList);
        }else if (position == 2) {
            return DegreeFrament.newInstance(degreeList);
        }else if (position == 3) {
            return OpenclassFramentcontent1.newInstance(pubOptList);
        }else if (position == 4) {
            return RequiredFramentcontent1.newInstance(speOptList);
        }else if (position == 5) {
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
        // A position outside 0..6 throws ArrayIndexOutOfBoundsException; the pager asks only
        // within the range given by getCount.
        return mTab[position];
    }
}
