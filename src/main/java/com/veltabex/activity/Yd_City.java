/*
 * Shows a server list of named entries and returns the tapped one to the caller. getEduCenters
 * fetches and parses the list, replaces list and attaches a new adapter. The item listener set in
 * initData reads list by position and returns its name and id as result extras with RESULT_OK.
 */
package com.veltabex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.veltabex.adapter.Yd_MyTextAdapter;
import com.veltabex.bean.eduCenters;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的——《更改联系方式》选择所在省
 */
public class Yd_City extends BaseActivity implements View.OnClickListener{
    private ImageView retuer_img;
    private TextView head_tv;
    private ListView listView;
    private  eduCenters eduCenter;
    /**
     * Starts empty and is replaced by the parsed data, which the click listener indexes by row
     * position.
     */
    private List<eduCenters.DataEntity> list = new ArrayList<>();
    private Yd_MyTextAdapter ydMyTextAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_selecteducenters);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        head_tv = (TextView) findViewById(R.id.head_tv);
        listView = (ListView) findViewById(R.id.listview);

    }

    @Override
    protected void initData() {
        head_tv.setText("选择所在省");
        getEduCenters();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The intent only carries result data; the caller reads the "name" and "id"
                // extras.
                Intent intent = new Intent(Yd_City.this, Yd_ChangeContactInformation.class);
                intent.putExtra("name",list.get(position).getName());
                intent.putExtra("id",list.get(position).getId());

                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void getEduCenters() {

        // Sent without the auth token header.
        OkGo.get(MyUrl.Yd_City1Url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try{
                            eduCenter = gson.fromJson(s,eduCenters.class);
                            list = eduCenter.getData();
                            ydMyTextAdapter = new Yd_MyTextAdapter(getContext(), list);
                            listView.setAdapter(ydMyTextAdapter);

                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.retuer_img:
                finish();
                break;
        }
    }
}
