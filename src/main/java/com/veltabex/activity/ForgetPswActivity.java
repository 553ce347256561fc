/*
 * Hosts a four-step forgotten-password flow inside R.id.content. initViews adds step one, and
 * go2Fragment2 to go2Fragment4, called in that order by the steps, hide the previous step by its
 * tag and add the next one. The next step's user name, and the phone number for step three, go in
 * as fragment arguments. Each transaction is put on the back stack, so Back pops one step at a
 * time.
 */
package com.veltabex.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiyou.veltabex.R;
import com.veltabex.fragment.ForgetPsw1Fragment;
import com.veltabex.fragment.ForgetPsw2Fragment;
import com.veltabex.fragment.ForgetPsw3Fragment;
import com.veltabex.fragment.ForgetPsw4Fragment;
import com.veltabex.util.BaseActivity;

public class ForgetPswActivity extends BaseActivity {

    private ImageView backImg;
    private TextView title;
    /**
     * Set in initViews; the go2Fragment methods use it, so they work only after initViews has run.
     */
    FragmentManager manager;
    @Override
    public void initLayout() {
        setContentView(R.layout.activity_forgetpsw);
    }

    @Override
    public void initViews() {
        backImg = (ImageView) findViewById(R.id.retuer_img);
        title = (TextView) findViewById(R.id.head_tv);
        title.setText("忘记密码");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressedSupport();
            }
        });

        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        ForgetPsw1Fragment fragment = (ForgetPsw1Fragment) ForgetPsw1Fragment.instantiate(this,ForgetPsw1Fragment.class.getName(),null);
        // The tag "fragment1" is how go2Fragment2 finds this step to hide it.
        transaction.add(R.id.content,fragment,"fragment1").addToBackStack(null).commit();
    }
    
    public void go2Fragment2(String userNameStr){
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle mBundle = new Bundle();
        mBundle.putString("userNameStr",userNameStr);
        ForgetPsw2Fragment fragment = (ForgetPsw2Fragment) ForgetPsw2Fragment.instantiate(this,ForgetPsw2Fragment.class.getName(),mBundle);
        // findFragmentByTag needs step one to be added already; hiding instead of removing keeps
        // its state for when Back pops this transaction.
        transaction.hide(manager.findFragmentByTag("fragment1")).add(R.id.content,fragment,"fragment2").addToBackStack(null).commit();
    }

     public void go2Fragment3(String userNameStr,String phoneNumStr){
         FragmentTransaction transaction = manager.beginTransaction();
         Bundle mBundle = new Bundle();
         mBundle.putString("userNameStr",userNameStr);
         mBundle.putString("phoneNumStr",phoneNumStr);
         ForgetPsw3Fragment fragment = (ForgetPsw3Fragment) ForgetPsw3Fragment.instantiate(this,ForgetPsw3Fragment.class.getName(),mBundle);
         // Step three receives both the user name and the phone number entered earlier.
         transaction.hide(manager.findFragmentByTag("fragment2")).add(R.id.content,fragment,"fragment3").addToBackStack(null).commit();

     }
     public void go2Fragment4(String userNameStr){
         FragmentTransaction transaction = manager.beginTransaction();
         Bundle mBundle = new Bundle();
         mBundle.putString("userNameStr",userNameStr);
         ForgetPsw4Fragment fragment = (ForgetPsw4Fragment) ForgetPsw4Fragment.instantiate(this,ForgetPsw4Fragment.class.getName(),mBundle);
         // Last step; it hides step three, which must have been added under the tag "fragment3".
         transaction.hide(manager.findFragmentByTag("fragment3")).add(R.id.content,fragment,"fragment4").addToBackStack(null).commit();
     }
     

}
