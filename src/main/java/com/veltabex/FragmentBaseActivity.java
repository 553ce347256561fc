/*
 * Generic host screen showing a title bar and one fragment chosen by class. Callers build the
 * launch Intent with getIntent(), which stores the title and fragment class in static fields and
 * copies the Bundle into the extras. onCreate() then reads those statics, creates the fragment
 * through its no-argument constructor, passes it the extras as arguments and places it in the
 * frameLayout container. Because the class and title are static, getIntent() must be called just
 * before this activity starts, and the latest call wins.
 */
package com.veltabex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;

import java.lang.reflect.InvocationTargetException;

public class FragmentBaseActivity extends FragmentActivity {

    private static Class mFragmentClz;
    private static String mTitle;

    private TextView head_tv;
    private ImageView retuer_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_base);

        head_tv = (TextView) findViewById(R.id.head_tv);
        head_tv.setText(mTitle);
        retuer_img = (ImageView) findViewById(R.id.retuer_img);
        retuer_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no stored fragment class, the screen closes at once.
        if (mFragmentClz == null) {
            finish();
            return;
        }
        try {
            // The fragment class needs an accessible no-argument constructor; reflection failures
            // are only printed, and the container is left empty.
            Fragment fragment = (Fragment) mFragmentClz.getDeclaredConstructor().newInstance();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout,fragment).commit();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(Activity mActivity, Bundle bundle, Class fragmentClz,String title) {
        Intent intent = new Intent(mActivity,FragmentBaseActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        mTitle = title;
        mFragmentClz = fragmentClz;

        return intent;
    }

}
