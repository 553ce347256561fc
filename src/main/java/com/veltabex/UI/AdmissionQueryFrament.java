/*
 * Fragment for an admission lookup form: the user enters a name and an ID number, picks a
 * certificate type from a list dialog, and the submit control posts these to the result endpoint.
 * ButterKnife binds the form fields in onCreateView before initView wires the click handlers, and
 * onClick both validates and sends. When the parsed response has non-null data it opens
 * Yd_SearchResult with the same three values; otherwise it shows the server's error text, or a
 * fixed fallback message if that is unavailable.
 */
package com.veltabex.UI;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.veltabex.activity.Yd_SearchResult;
import com.veltabex.bean.chaxun;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.fragment.BaseSwipeBackFragment;

import okhttp3.Call;
import okhttp3.Response;

public class AdmissionQueryFrament extends BaseSwipeBackFragment implements View.OnClickListener {
    private ImageView retuer_img;
    private TextView head_tv, yd_ap_tv;
    /**
     * Selected certificate type as the list position in text form; it stays null until the user
     * picks an item, and submission is refused while it is null.
     */
    private String type;
    @Bind(R.id.yd_ap_ll_et)
    EditText name;
    @Bind(R.id.yd_aq_ll_rl1)
    RelativeLayout zhengjianleixing;
    @Bind(R.id.yd_ap_ll1_et)
    TextView zhengjianleixing1;
    @Bind(R.id.yd_ap_ll2_et)
    EditText num;
    /**
     * Trimmed form values captured at submit time and read again by the async callback when it
     * builds the result Intent.
     */
    private String stuname, stunum;
    private chaxun data;

    public static AdmissionQueryFrament newInstance() {
        AdmissionQueryFrament frament = new AdmissionQueryFrament();
        return frament;
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Not used to build the screen, because onCreateView is overridden to inflate and bind the
        // layout itself.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yd_admissionquery, container, false);
        // Binding must come before initView, which sets a listener on the bound zhengjianleixing
        // row and would otherwise hit a null field.
        ButterKnife.bind(this, view);
        initView(view);

        return attachToSwipeBack(view);
    }

    protected void initView(View view) {
        retuer_img = (ImageView) view.findViewById(R.id.retuer_img);
        head_tv = (TextView) view.findViewById(R.id.head_tv);
        yd_ap_tv = (TextView) view.findViewById(R.id.yd_ap_tv);
        retuer_img.setOnClickListener(this);
        yd_ap_tv.setOnClickListener(this);
        zhengjianleixing.setOnClickListener(this);

        head_tv.setText(MyData.Yd_AdmissionQuery_Head_tv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                _mActivity.onBackPressed();
                break;
            case R.id.yd_ap_tv:
                stuname = name.getText().toString().trim();
                stunum = num.getText().toString().trim();
                // Checks run in a fixed order (name, then type, then number) and only the first
                // failure is shown as a dialog; no request is sent until all three pass.
                if (stuname.isEmpty()) {
                    new MaterialDialog.Builder(getContext()).title("提示").content("请输入姓名").positiveText("确定").show();
                } else if (type == null || "null".equals(type)) {
                    new MaterialDialog.Builder(getContext()).title("提示").content("选择证件类型").positiveText("确定").show();
                } else if (stunum.isEmpty()) {
                    new MaterialDialog.Builder(getContext()).title("提示").content("请输入证件号码").positiveText("确定").show();
                } else {
                    // The organization id from mPreferences goes in the query string, while name,
                    // number and type are sent as POST form parameters, with the request tagged by
                    // the context.
                    String s = MyUrl.result + "?orgId=" + mPreferences.getOrganizations();
                    ((PostRequest) OkGo.post(s)
                            .tag(getContext())
                            .params("cnName", stuname, new boolean[0])
                            .params("identifyCard", stunum, new boolean[0])
                            .params("certType", type, new boolean[0]))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    // Cleared first so the catch block never reads a result left
                                    // over from an earlier request.
                                    data = null;
                                    try {
                                        data = gson.fromJson(s, chaxun.class);
                                        if (data.getData() != null) {
                                            Intent intent = new Intent(getContext(), Yd_SearchResult.class);
                                            intent.putExtra("stuname", stuname);
                                            intent.putExtra("stunum", stunum);
                                            intent.putExtra("type", type);
                                            startActivity(intent);
                                        } else {
                                            // Throwing here sends a response with null data down
                                            // the same catch path as a body that fails to parse.
                                            throw new IllegalStateException();
                                        }
                                    } catch (Exception e) {
                                        // If data is null because parsing failed, or getError()
                                        // returns null, this inner attempt throws and the fixed
                                        // not-found message is shown instead.
                                        try {
                                            new MaterialDialog.Builder(getContext()).title("提示")
                                                    .content(data.getError().toString()).positiveText("确定").show();
                                        } catch (Exception e1) {
                                            new MaterialDialog.Builder(getContext()).title("提示")
                                                    .content("未查询到相关信息").positiveText("确定").show();

                                        }
                                    }
                                }
                            });
                }
                break;
            case R.id.yd_aq_ll_rl1:
                new MaterialDialog.Builder(getContext())
                        .title("请选择证件照类型")
                        .items(R.array.socialNetworks)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                // Stores the zero-based position as a string, e.g. picking the
                                // third entry sets type to "2", while the label shows that entry's
                                // text.
                                type = which + "";
                                zhengjianleixing1.setText(text);
                            }
                        })
                        .show();
                break;
        }
    }
}
