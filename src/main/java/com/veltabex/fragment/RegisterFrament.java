/*
 * Shows a swipe-back page with a header, a back image, a checkbox and a confirm button.
 * onCreateView inflates yd_important, wires the views and wraps the result with attachToSwipeBack.
 * A tap on the back image runs the host activity's back handling. A tap on the button opens
 * DetailFragment only when the checkbox is ticked, and otherwise shows a dialog asking the user to
 * agree first.
 */
package com.veltabex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.veltabex.data.MyData;

public class RegisterFrament extends BaseSwipeBackFragment implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv;
    private Button yd_i_tv1;
    private CheckBox checkBox;

    /**
     * Takes no arguments, so the new fragment carries no Bundle.
     */
    public static RegisterFrament newInstance() {
        RegisterFrament fragment = new RegisterFrament();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yd_important, container, false);
        initView(view);
        // The wrapper returned by attachToSwipeBack becomes the fragment's view, not the raw
        // inflated layout.
        return attachToSwipeBack(view);
    }

    private void initView(View view) {
        retuer_img = (ImageView) view.findViewById(R.id.retuer_img);
        head_tv = (TextView) view.findViewById(R.id.head_tv);
        yd_i_tv1 = (Button) view.findViewById(R.id.yd_i_tv1);
        checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        // The header text is the fixed constant MyData.Yd_Important_Head_tv. Only the back image
        // and the button get click listeners, and the checkbox is read when a tap happens.
        head_tv.setText(MyData.Yd_Important_Head_tv);
        retuer_img.setOnClickListener(this);
        yd_i_tv1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
               _mActivity.onBackPressed();
                break;
            case  R.id.yd_i_tv1:
                // When the box is unticked, a dialog with a single positive button is shown and no
                // navigation happens.
                if (!checkBox.isChecked()) {
                    new MaterialDialog.Builder(getContext())
                            .title("提示")
                            .content("请仔细阅读后，同意条款。")
                            .positiveText("确定")
                            .show();
                }else {
                    start(DetailFragment.newInstance());
                }
                break;
        }
    }
	@Override
	protected View loadViewLayout(LayoutInflater inflater,
								  ViewGroup container) {
		// Returns null; this fragment builds its view in onCreateView instead.
		return null;
	}
}
