/*
 * Shows each test attempt as an item_test_attempt row with its start time, total score, objective
 * score and subjective score, each score prefixed by its label.
 */
package com.veltabex.adapter;

import com.beiyou.veltabex.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltabex.bean.TestAttempt;

import java.util.List;

/**
 *
 * 测验重做次数
 */
public class TestAttemptAdapter extends  BaseQuickAdapter<TestAttempt.DataBean> {
    public TestAttemptAdapter( List<TestAttempt.DataBean> data) {
        super(R.layout.item_test_attempt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestAttempt.DataBean item) {
        // Scores are joined to strings by concatenation, so a null score shows as the text null.
        helper.setText(R.id.tv_startStudyTime, item.getStartStudyTime())
                .setText(R.id.tv_score, "得分："+item.getScore())
                .setText(R.id.tv_objScore, "客观题："+item.getObjScore())
                .setText(R.id.tv_subScore, "主观题："+item.getSubScore());
    }
}
