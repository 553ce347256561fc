/*
 * Fills a list with one row per graded question, each taken from a map holding the student's
 * answer, the standard answer and a knowledge point name. Both answers pass through
 * translateAnswer before display and comparison, and each row shows one of two state drawables
 * depending on whether the translated strings match.
 */
package com.veltabex.homework;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;

import java.util.List;
import java.util.Map;

/**
 * Description:批改试题对比适配器
 */
public class CompareListAdapter extends BaseAdapter {

    private List<Map<String, Object>> mList; // 试题列表
    private LayoutInflater mInflater;

    public CompareListAdapter(Context context, List<Map<String, Object>> list) {
        super();
        mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null, so row data must be read from the list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListHolder holder;
        // Recycled rows keep their holder in the view tag, so the findViewById lookups run only
        // once per inflated row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.comparelistview_item, null);
            holder = new ListHolder();
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.studentAnswer = (TextView) convertView
                    .findViewById(R.id.student_answer);
            holder.correctAnswer = (TextView) convertView
                    .findViewById(R.id.correct_answer);
            holder.answerDes = (TextView) convertView.findViewById(R.id.answer_des);
            holder.im_state = (ImageView) convertView.findViewById(R.id.im_state);
            convertView.setTag(holder);
        } else {
            holder = (ListHolder) convertView.getTag();
        }

        // Numbering is 1-based, e.g. position 0 shows "1. ".
        holder.number.setText(String.format("%d. ", position + 1));
        Map<String, Object> map = mList.get(position);
        String studentAnswer = translateAnswer(ModelUtils.getStringValue(map, "studentAnswer"));
        holder.studentAnswer.setText(String.format("您的答案:%s", studentAnswer));
        String correctAnswer = translateAnswer(ModelUtils.getStringValue(map, "answer"));
        holder.correctAnswer.setText(String.format("标准答案:%s", correctAnswer));
        // Comparison uses the translated forms, so a raw "[1;3]" and "A;C" count as the same
        // answer.
        if (correctAnswer.equals(studentAnswer)) {
            holder.im_state.setBackgroundResource(R.drawable.dui);
        }else{
            holder.im_state.setBackgroundResource(R.drawable.cha);
        }
        String knowName = ModelUtils.getStringValue(map,"knowName");
        // An empty or missing knowledge point name shows a placeholder instead.
        holder.answerDes.setText(String.format("知识点：%s", TextUtils.isEmpty(knowName)? "无": knowName));
        return convertView;
    }

    private class ListHolder {
        TextView number; // 序号
        TextView studentAnswer; // 学生答案
        TextView correctAnswer; // 正确答案
        TextView answerDes; // 答案描述
        ImageView im_state; // 状态 对 错
    }

    /**
     * Maps digits 1-4 to letters A-D anywhere in the string, drops brackets and removes one
     * trailing semicolon, e.g. "[1;3;]" becomes "A;C". An answer that is empty after this returns
     * a placeholder text.
     */
    private String translateAnswer(String answer){
        answer = answer.replace("1","A").replace("2","B").replace("3", "C").replace("4", "D").replace("[","").replace("]","");
        if(TextUtils.isEmpty(answer)){
            return "空";
        }
        if(answer.lastIndexOf(";") == (answer.length()-1))
        {
            answer = answer.substring(0,answer.length()-1);
        }
        return answer;
    }

}
