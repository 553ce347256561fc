/*
 * Single-field text editor: the type extra selects a header title and the extra used to pre-fill
 * the box, and saving returns the trimmed non-blank text under "text" with RESULT_OK before
 * finishing. It differs from Activity_input only in its pre-fill keys, which start with "text"
 * rather than "content". initData and addListener rely on the views bound in initLayout, so that
 * setup must run first.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.veltabex.util.BaseActivity;

public class Activity_input1 extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.retuer_img)
    ImageView retuerImg;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.editText)
    EditText editText;
    @Bind(R.id.yd_abm_sv_rl_tv)
    TextView ydAbmSvRlTv;
    private String input;

    @Override
    protected void initLayout() {
        setContentView(R.layout.inputactivity);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        final Intent intent = getIntent();
        // The type extra must be supplied, since equals is called on it directly; any value
        // besides 1, 3, 4, 5 and 6 leaves the layout's own header and text.
        String type = intent.getStringExtra("type");
        // Type 1 reads the "text" extra and types 3 to 6 read "text3" to "text6"; an empty or
        // missing extra leaves the box as it is.
        if (type.equals("1")) {
            headTv.setText("论文题目");
            if (!TextUtils.isEmpty(intent.getStringExtra("text"))) {
                editText.setText(intent.getStringExtra("text"));
            }
        }
        if (type.equals("3")) {
            headTv.setText("选题背景");
            if (!TextUtils.isEmpty(intent.getStringExtra("text3"))) {
                editText.setText(intent.getStringExtra("text3"));
            }
        }
        if (type.equals("4")) {
            headTv.setText("设计内容");
            if (!TextUtils.isEmpty(intent.getStringExtra("text4"))) {
                editText.setText(intent.getStringExtra("text4"));
            }
        }
        if (type.equals("5")) {
            headTv.setText("完成工作");
            if (!TextUtils.isEmpty(intent.getStringExtra("text5"))) {
                editText.setText(intent.getStringExtra("text5"));
            }
        }
        if (type.equals("6")) {
            headTv.setText("参考资料");
            if (!TextUtils.isEmpty(intent.getStringExtra("text6"))) {
                editText.setText(intent.getStringExtra("text6"));
            }
        }
    }

    @Override
    protected void addListener() {
        super.addListener();
        retuerImg.setOnClickListener(this);
        ydAbmSvRlTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;
            case R.id.yd_abm_sv_rl_tv:
                input = editText.getText().toString().trim();
                // Trimming first means whitespace-only input is treated as empty, so the warning
                // dialog appears and nothing is returned.
                if (input.equals("") || input == null) {
                    new MaterialDialog.Builder(getContext())
                            .content("输入内容不能为空")
                            .positiveText("确定")
                            .show();

                } else {
                    Intent intent = new Intent(this, Yd_AssignmentBook_Message.class);
                    intent.putExtra("text", input);
                    // The result is set before finish so the caller gets RESULT_OK and the "text"
                    // extra.
                    setResult(RESULT_OK, intent);
                    finish();

                }
                break;
        }
    }

}
