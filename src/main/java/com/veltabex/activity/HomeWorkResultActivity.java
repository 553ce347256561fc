/*
 * Shows answer details after a homework is done. The JSON in the answerContent extra is parsed
 * into a map keyed by homework id. The entries for the ids in the "ids" extra are listed in that
 * order through CompareListAdapter, and the return text closes the screen.
 */
package com.veltabex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.google.gson.Gson;
import com.veltabex.homework.CompareListAdapter;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作业做完后进入这个显示结果
 */

public class HomeWorkResultActivity extends BaseActivity {

    private CompareListAdapter mAdapter;
    private List<Map<String,Object>> mList = new ArrayList<>();
    private ArrayList<String> mHomeworkId;
    private HashMap<String, Object> mAnswerContent;
    private ListView listview;
    private TextView head_tv;
    private TextView tv_return;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_work_result);

        head_tv = (TextView) findViewById(R.id.head_tv);
        tv_return = (TextView) findViewById(R.id.tv_return);
        listview = (ListView) findViewById(R.id.listview);

        head_tv.setText("答题详情");

        if(getIntent().getStringExtra("answerContent") != null){
            mHomeworkId = getIntent().getStringArrayListExtra("ids");
            String content = getIntent().getStringExtra("answerContent");
            Gson gson = new Gson();
            // Parsed into a raw HashMap, so Gson turns each nested JSON object into a map, which
            // is why each value is cast to Map below.
            mAnswerContent = gson.fromJson(content,HashMap.class);
            // Ids with no entry in the answers are skipped; with no answerContent extra the list
            // stays empty and the adapter shows nothing.
            for (String s : mHomeworkId) {
                if(mAnswerContent.get(s) !=null){
                    mList.add((Map<String, Object>) mAnswerContent.get(s));
                }
            }

        }

        mAdapter = new CompareListAdapter(this, mList);
        listview.setAdapter(mAdapter);

        tv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
