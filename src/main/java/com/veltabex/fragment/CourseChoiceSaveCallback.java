package com.veltabex.fragment;

import android.support.v4.app.Fragment;

import com.lzy.okgo.callback.StringCallback;
import com.veltabex.view.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Answers a course-choice tab's save: a null "error" shows 选课成功, otherwise its text; a reply
 * that is not JSON or a failed request shows 选课失败.
 */
class CourseChoiceSaveCallback extends StringCallback {
    private final Fragment tab;

    CourseChoiceSaveCallback(Fragment tab) {
        this.tab = tab;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject obj = new JSONObject(s);
            if (obj.isNull("error")) {
                ToastUtil.showShort(tab.getContext(), "选课成功");
            } else {
                ToastUtil.showShort(tab.getContext(), obj.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showShort(tab.getContext(), "选课失败");
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        ToastUtil.showShort(tab.getContext(), "选课失败");
    }
}
