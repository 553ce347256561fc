/*
 * Feeds a view pager three fragment pages, with titles from mTab. getItem builds each page from
 * the name, id and video list given to the constructor. FragmentPagerAdapter keeps pages it has
 * created, so getItem usually runs once per position.
 */
package com.veltabex.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.veltabex.bean.videos;

import java.util.List;

public class PagerAdapetr extends FragmentPagerAdapter {
    /**
     * Its length sets the page count, so titles and getItem's three branches must stay in step.
     */
    private String[] mTab = {"简介","视频列表","评论"};

    private List<videos.DataBean.CourseVideosBean> courseVideos;//所有videos
    private String id;
    private String name;
    public PagerAdapetr(FragmentManager fm, List<videos.DataBean.CourseVideosBean> videos,String name,String id) {
        super(fm);
        this.courseVideos=videos;
        this.id=id;
        this.name=name;
    }
    //得到每个item
    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        // Index 0 gets name and id, index 1 the video list, and any other index only the id.
        if (i==0){
            fragment= com.veltabex.fragment.commentFrament1.newInstance(name,id);
        }else if (i==1){
            fragment= com.veltabex.fragment.IntroductionFrament.newInstance(courseVideos);
        }else {
            fragment= commentFrament.newInstance(id);
        }
        return fragment;
    }
    //Tab的数量
    @Override
    public int getCount() {
        return mTab.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 2 throw ArrayIndexOutOfBoundsException.
        return mTab[position];
    }

}
