/*
 * Builds screen fragments by tag and wraps support-library FragmentTransaction calls for adding,
 * replacing, removing, showing and hiding them. getInstance first asks the FragmentManager for a
 * fragment already registered under the tag and only constructs a new one on a miss, so the caller
 * must later add the result under the same tag (for example through addFragmet) for the next
 * lookup to find it. Each helper begins a transaction, optionally sets the shared enter and exit
 * animations, performs one operation and commits it; only some helpers push onto the back stack.
 * No state is kept between calls.
 */
package com.veltabex.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.beiyou.veltabex.R;
import com.veltabex.fragment.Yd_AcademicThesisDownloadFragment;
import com.veltabex.fragment.Yd_AssignmentBookFragment;
import com.veltabex.fragment.Yd_BachelorFragment;
import com.veltabex.fragment.Yd_CoachFragment;
import com.veltabex.fragment.Yd_CommonalityBasisFragment;
import com.veltabex.fragment.Yd_Computer;
import com.veltabex.fragment.Yd_CourseFragment;
import com.veltabex.fragment.Yd_English;
import com.veltabex.fragment.Yd_GeneralSkillsFragment;
import com.veltabex.fragment.Yd_HandinPapersFragment;
import com.veltabex.fragment.Yd_HomeFragment;
import com.veltabex.fragment.Yd_InformationBulletinFragment;
import com.veltabex.fragment.Yd_JurisdictionFragment;
import com.veltabex.fragment.Yd_LatestInformationFragemt;
import com.veltabex.fragment.Yd_Mathematics;
import com.veltabex.fragment.Yd_MessageFragment;
import com.veltabex.fragment.Yd_ProfessionalCoursesFragment;
import com.veltabex.fragment.Yd_QuestionsFragment;
import com.veltabex.fragment.Yd_SelectTopicFragment;

public class FragTools {
    /**
     * 从缓存中获取指定的Fragment, 没有则新建
     *
     * @param fm  FragmentManager
     * @param tag Fragment的标签
     * @return 缓存中的或新建的Fragment, 未知标签时为null
     */
    public static BaseFragment getInstance(FragmentManager fm, String tag) {
        // The cast assumes whatever is registered under the tag is a BaseFragment; a fragment of
        // another type under that tag throws ClassCastException here.
        BaseFragment instance = (BaseFragment) fm.findFragmentByTag(tag);
        // Reached only on a cache miss; the checks are separate ifs rather than else-if, but the
        // tags are distinct so at most one matches, and an unknown tag leaves instance null for
        // the caller to handle.
        if (instance == null) {
            if ("bixiuke".equals(tag)) {
                instance = new Yd_CommonalityBasisFragment();
            }
            if ("xuanxiuke".equals(tag)) {
                instance = new Yd_ProfessionalCoursesFragment();
            }
            if ("shijianke".equals(tag)) {
                instance = new Yd_GeneralSkillsFragment();
            }
            if ("jisuanji".equals(tag)) {
                instance = new Yd_Computer();
            }
            if ("shuxue".equals(tag)) {
                instance = new Yd_Mathematics();
            }
            if ("yingyu".equals(tag)) {
                instance = new Yd_English();
            }
            if ("shouye".equals(tag)) {
                instance = new Yd_HomeFragment();
            }
            if ("kecheng".equals(tag)) {
                instance = new Yd_CourseFragment();
            }
            if ("wenti".equals(tag)) {
                instance = new Yd_QuestionsFragment();
            }
            if ("xinxi".equals(tag)) {
                instance = new Yd_MessageFragment();
            }
            // The bare tag and its suffixes 1 through 6 each map to a different fragment class.
            if ("yd_hp_rg_rb".equals(tag)) {
                instance = new Yd_JurisdictionFragment();
            }
            if ("yd_hp_rg_rb1".equals(tag)) {
                instance = new Yd_CoachFragment();
            }
            if ("yd_hp_rg_rb2".equals(tag)) {
                instance = new Yd_SelectTopicFragment();
            }
            if ("yd_hp_rg_rb3".equals(tag)) {
                instance = new Yd_AssignmentBookFragment();
            }
            if ("yd_hp_rg_rb4".equals(tag)) {
                instance = new Yd_BachelorFragment();
            }
            //作业提交
            if ("yd_hp_rg_rb5".equals(tag)) {
                instance = new Yd_HandinPapersFragment();
            }
            //论文下载
            if ("yd_hp_rg_rb6".equals(tag)) {
                instance = new Yd_AcademicThesisDownloadFragment();
            }
            //最新消息
            if ("zuixinxiaoxi".equals(tag)) {
                instance = new Yd_LatestInformationFragemt();
            }
            //信息公告
            if ("xinxigonggao".equals(tag)) {
                instance = new Yd_InformationBulletinFragment();
            }
        }
        // A newly built fragment is not attached here, so calling getInstance(fm, "shouye") twice
        // before any transaction adds it under "shouye" yields two separate Yd_HomeFragment
        // objects.
        return instance;
    }

    /**
     * add Fragment(应该要一次只存在一个Fragment,在一个装载的中)
     *
     * @param frag
     * @param container
     */
    public static void addFragmet(FragmentManager fm, Fragment frag, int container, String tag) {
        // add keeps fragments already in the container, so repeated calls stack views on top of
        // each other.
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(container, frag, tag);
        // With an unnamed back-stack entry, a back press reverses this add.
        ft.addToBackStack(null);
        // Unlike plain commit, this does not throw IllegalStateException when called after the
        // activity saved its state, but the transaction can then be lost if that state is
        // restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * add Fragment(应该要一次只存在一个Fragment,在一个装载的中)(动画)
     *
     * @param frag
     * @param container
     */
    public static void addFragmetWithAnim(FragmentManager fm, Fragment frag, int container) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(
                R.anim.fragment_trans_enter, R.anim.fragment_trans_exit);
        // No tag and no back-stack entry, so getInstance cannot find this fragment and a back
        // press does not undo the add.
        ft.add(container, frag);
        // commit schedules the transaction rather than running it immediately, and throws if the
        // activity state is already saved.
        ft.commit();
    }

    /**
     * add Fragment(应该要一次只存在一个Fragment,在一个装载的中)(动画)
     *
     * @param frag
     * @param container
     */
    public static void addFragmetWithAnim(Fragment fragment, Fragment frag,
                                          int container) {
        // getFragmentManager is the manager holding the given fragment, not its child manager, so
        // container must be a view id within that manager's host.
        FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.fragment_trans_enter, R.anim.fragment_trans_exit);
        ft.add(container, frag);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * add Fragment(应该要一次只存在一个Fragment,在一个装载的中)(动画)
     *
     * @param frag
     * @param container
     */
    public static void addFragmetWithAnim(FragmentManager fm, Fragment frag,
                                          int container, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(
                R.anim.fragment_trans_enter, R.anim.fragment_trans_exit);
        // Unlike the two-argument-plus-container overload, this one registers a tag that
        // getInstance can look up and records a back-stack entry.
        ft.add(container, frag, tag);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * replace Fragment(应该要一次只存在一个Fragment,在一个装载的中)
     *
     * @param frag
     * @param container
     */
    public static void replaceFragmet(Fragment fragment, Fragment frag,
                                      int container) {
        FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
        // replace removes every fragment currently added to the container before adding frag;
        // without a back-stack entry the removed ones cannot be restored by a back press.
        ft.replace(container, frag);
        ft.commit();
    }

    /**
     * replace Fragment (应该要一次只存在一个Fragment,在一个装载的中)
     *
     * @param frag
     * @param container
     */
    public static void replaceFragmet(FragmentActivity fragmentActivity,
                                      Fragment frag, int container) {
        FragmentManager fm;
        FragmentTransaction ft;
        // Uses the activity's support manager, so container must be a view in the activity layout.
        fm = fragmentActivity.getSupportFragmentManager();
        // 开启Fragment事务
        ft = fm.beginTransaction();
        ft.replace(container, frag);
        ft.commit();
    }

    /**
     * replace Fragment (应该要一次只存在一个Fragment,在一个装载的中)(动画)
     *
     * @param frag
     * @param container
     */
    public static void replaceFragmetWithAnim(FragmentActivity fragmentActivity,
                                              Fragment frag, int container) {
        FragmentManager fm;
        FragmentTransaction ft;
        fm = fragmentActivity.getSupportFragmentManager();
        // 开启Fragment事务
        ft = fm.beginTransaction();
        // On replace, the exit animation plays on the fragments being removed and the enter
        // animation on frag.
        ft.setCustomAnimations(
                R.anim.fragment_trans_enter, R.anim.fragment_trans_exit);
        ft.replace(container, frag);
        ft.commit();
    }

    /**
     * replace Fragment (应该要一次只存在一个Fragment,在一个装载的中)(动画)
     *
     * @param fragment
     * @param frag
     * @param container
     */
    public static void replaceFragmetWithAnim1(Fragment fragment, Fragment frag,
                                               int container) {
        FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.fragment_trans_enter, R.anim.fragment_trans_exit);
        ft.replace(container, frag);
        // This is the only replace helper that records a back-stack entry, letting a back press
        // bring back the replaced fragments.
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * remove Fragment(动画)
     *
     * @param fm
     * @param frag
     */
    public static void removeFragmet(FragmentManager fm, Fragment frag) {
        FragmentTransaction ft = fm.beginTransaction();
        // For a removal the exit animation is the one that plays on frag.
        ft.setCustomAnimations(
                R.anim.fragment_trans_enter, R.anim.fragment_trans_exit);
        ft.remove(frag);
        ft.commit();
    }

    /**
     * show Fragmet
     *
     * @param fm
     * @param frag
     */
    public static void showFragment(FragmentManager fm, Fragment frag) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(
                R.anim.fragment_trans_enter, R.anim.fragment_trans_exit);
        // show only makes an already-added fragment visible again; it does not attach a fragment
        // that was never added.
        ft.show(frag);
        ft.commit();
    }

    /**
     * hide Fragmet
     *
     * @param fm
     * @param frag
     */
    public static void hideFragment(FragmentManager fm, Fragment frag) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(
                R.anim.fragment_trans_enter, R.anim.fragment_trans_exit);
        // hide keeps the fragment added along with its state, so a later showFragment can reveal
        // it without rebuilding it.
        ft.hide(frag);
        ft.commit();
    }
}
