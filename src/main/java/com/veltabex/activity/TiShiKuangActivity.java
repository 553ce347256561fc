/*
 * Shows a two-button confirmation prompt whose text depends on the "Name" string in the "bundle"
 * extra. For "Q" it asks about clearing the cache, and confirming clears it before returning
 * RESULT_OK. Cancelling, or a touch that no view handles, closes the screen with no result set.
 */
package com.veltabex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.db.DataCleanManager;

public class TiShiKuangActivity extends Activity implements View.OnClickListener {

    private String mBundle;
    private TextView mwtr_ll_tv;
    private TextView mwtr_ll_tv1;
    private TextView mwtr_ll_tv2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tishi);

        init();

    }

    private void init() {


        mwtr_ll_tv = (TextView)findViewById(R.id.tsk_ll_tv);
        mwtr_ll_tv1 = (TextView)findViewById(R.id.tsk_ll_tv1);
        mwtr_ll_tv2 = (TextView)findViewById(R.id.tsk_tv);

        mwtr_ll_tv.setOnClickListener(this);
        mwtr_ll_tv1.setOnClickListener(this);
        mwtr_ll_tv2.setOnClickListener(this);

       // Callers must put a Bundle under "bundle"; without one, getBundleExtra returns null and
       // this line throws.
       mBundle =  getIntent().getBundleExtra("bundle").getString("Name");

        // Puts the constant first, so a missing Name just keeps the layout's texts.
        if("Q".equals(mBundle)){
            mwtr_ll_tv2.setText("确定要清理缓存吗？");
            mwtr_ll_tv.setText("取消");
            mwtr_ll_tv1.setText("确认");
        }
    }

    @Override
     public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.tsk_ll_tv:

                finish();
                break;
            case R.id.tsk_ll_tv1:
                if ("Q".equals(mBundle)) {
                    DataCleanManager.clearAllCache(this);
                }
                // Other Name values return RESULT_OK without clearing anything.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
