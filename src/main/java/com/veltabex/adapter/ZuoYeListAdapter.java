package com.veltabex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltabex.bean.ZUOYE;
import com.veltabex.utils.DateUtils;

import java.util.List;

/**
 * 作业列表 Adapter
 */
public class ZuoYeListAdapter extends BaseQuickAdapter<ZUOYE.DataBean> {

    public ZuoYeListAdapter(List<ZUOYE.DataBean> list){
        super(R.layout.item_zuoyelist,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZUOYE.DataBean data) {
        // Clicks on tv_start go to the adapter's child-click listener and are not handled here.
        holder.setText(R.id.tv_name, data.getName())
                .setText(R.id.tv_score, "得分 "+data.getScore())
                .setText(R.id.tv_passtiaojian, "通过条件 ≥60")
                .setText(R.id.tv_totalNum, "做题次数 "+data.getTotalNum()+"次")
                .addOnClickListener(R.id.tv_start);

        // A null totalNum changes the button text to "做作业" and hides the attempt-count row.
        // Otherwise the layout's button text and the attempt-count row are restored.
        final TextView tvStart = holder.getView(R.id.tv_start);
        final LinearLayout ll_cishu = holder.getView(R.id.ll_cishu);
        if (tvStart.getTag(R.id.tv_start) == null){
            tvStart.setTag(R.id.tv_start, tvStart.getText());
        }
        if (data.getTotalNum() == null){//无版本
            tvStart.setText("做作业");
            ll_cishu.setVisibility(View.GONE);
        }else {
            tvStart.setText((CharSequence) tvStart.getTag(R.id.tv_start));
            ll_cishu.setVisibility(View.VISIBLE);
        }

        // tv_name is set a second time here. This overrides the chained text and appends " [已通过]"
        // only when isPass equals the string "1".
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvIsPass = holder.getView(R.id.tv_isPass);
        TextView tvOpenDate = holder.getView(R.id.tv_openDate);
        if ("1".equals(data.getIsPass())){//是否考试通过
            tvName.setText(data.getName()+" [已通过]");
        }else {
            tvName.setText(data.getName());
        }
        // Dates show only when openStart and openEnd are both non-null. If either is empty as
        // text or null, the view is cleared.
        if (data.getOpenStart() != null && data.getOpenEnd() != null){
            if (!"".equals(data.getOpenStart().toString()) && !"".equals(data.getOpenEnd().toString())){
                tvOpenDate.setText(DateUtils.stampToDate(data.getOpenStart().toString())+"~"+DateUtils.stampToDate(data.getOpenEnd().toString()));//开考日期
            }else {
                tvOpenDate.setText("");
            }
        }else {
            tvOpenDate.setText("");
        }

    }

}
