/*
 * Supplies the pages of a course-category ViewPager: seven tabs, each backed by a fragment created
 * from one course list and the shared id. getCount and getPageTitle come from the mTab array,
 * while getItem maps each position to a fragment class and a list. The titles and the position
 * branches must therefore stay in the same order. The lists are kept by reference and handed to
 * the fragments when they are created.
 */
package com.veltabex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.veltabex.bean.CourseContent;
import com.veltabex.fragment.OpenClassFrament;
import com.veltabex.fragment.OpenClassFrament1;
import com.veltabex.fragment.OpenClassFrament2;
import com.veltabex.fragment.OpenClassFrament3;
import com.veltabex.fragment.OpenClassFrament4;
import com.veltabex.fragment.OpenClassFrament5;
import com.veltabex.fragment.RequiredFrament;

import java.util.List;

/**
 * Description：课程分类 ViewPager的Adapter
 */
public class ZhihuPagerFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Tab titles in page order. Their count sets the page count, so a new tab needs a matching
     * branch in getItem.
     */
    private String[] mTab={ "公共必修","专业必修","公共选修","专业选修","学位课","实践课","统考课"};
    private List<CourseContent.DataBean.PubOptBean.CourseListBean> courseList1;
    private List<CourseContent.DataBean.PubReqBean.CourseListBean> courseList2;
    private List<CourseContent.DataBean.SpeOptBean.CourseListBean> courseList3;
    private List<CourseContent.DataBean.SpeReqBean.CourseListBean> courseList4;
    private List<CourseContent.DataBean.DegreeBean.CourseListBean> courseList5;
    private List<CourseContent.DataBean.PracBean.CourseListBean> courseList6;
    private List<CourseContent.DataBean.UnifyExamBean.CourseListBean> courseList7;
    /**
     * Passed unchanged to every page fragment.
     */
    private String id;
    public ZhihuPagerFragmentAdapter(FragmentManager fm, List<CourseContent.DataBean.PubOptBean.CourseListBean> courseList1,
                                     List<CourseContent.DataBean.PubReqBean.CourseListBean> courseList2,
                                     List<CourseContent.DataBean.SpeOptBean.CourseListBean> courseList3,
                                     List<CourseContent.DataBean.SpeReqBean.CourseListBean> courseList4,
                                     List<CourseContent.DataBean.DegreeBean.CourseListBean> courseList5,
                                     List<CourseContent.DataBean.PracBean.CourseListBean> courseList6,
                                     List<CourseContent.DataBean.UnifyExamBean.CourseListBean> courseList7,String id) {
        super(fm);
        this.courseList1=courseList1;
        this.courseList2=courseList2;
        this.courseList3=courseList3;
        this.courseList4=courseList4;
        this.courseList5=courseList5;
        this.courseList6=courseList6;
        this.courseList7=courseList7;
        this.id=id;
    }

    @Override
    public Fragment getItem(int position) {
        // Position order does not follow the list numbering. Position 0 ("公共必修") gets courseList2
        // (PubReq) and 1 ("专业必修") gets courseList4 (SpeReq). Position 2 gets courseList1 (PubOpt),
        // 3 gets courseList3 (SpeOpt), 4 gets courseList5 (Degree) and 5 gets courseList6 (Prac).
        if (position == 0){
            return OpenClassFrament.newInstance(courseList2,id);
        }else if (position == 1){
            return RequiredFrament.newInstance(courseList4,id);
        }else if (position == 2){
            return OpenClassFrament1.newInstance(courseList1,id);
        }else if (position == 3){
            return OpenClassFrament2.newInstance(courseList3,id);
        }else if (position == 4){
            return OpenClassFrament3.newInstance(courseList5,id);
        }else if (position == 5){
            return OpenClassFrament4.newInstance(courseList6,id);
        }else {
            return OpenClassFrament5.newInstance(courseList7,id);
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
