/*
 * Connects Yd_AcknowledgmentMessage's view fields to the views of its layout through ButterKnife:
 * bind looks each one up by its R.id in the source and assigns it, and unbind sets the same fields
 * back to null. The activity calls ButterKnife.bind(this) right after setContentView, so the
 * layout is already inflated when bind runs. Because this class assigns the fields directly, they
 * must stay non-private and the two classes must stay in the same package.
 */
package com.veltabex.activity;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

/**
 * T is bounded by Yd_AcknowledgmentMessage so the target's fields can be assigned without casting
 * the target itself.
 */
public class Yd_AcknowledgmentMessage$$ViewBinder<T extends Yd_AcknowledgmentMessage> implements ButterKnife.ViewBinder<T>  {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.button=finder.castView((android.view.View)finder.findRequiredView(source,R.id.button,"field \'button\'"),R.id.button,"field \'button\'");
        // castView takes its type from the target field, so zhengjianzhaopian comes back as an
        // ImageView and button as a Button, while the rest are TextViews.
        target.zhengjianzhaopian=finder.castView((android.view.View)finder.findRequiredView(source,R.id.zhengjianzhaopian,"field \'zhengjianzhaopian\'"),R.id.zhengjianzhaopian,"field \'zhengjianzhaopian\'");
        target.xuexizhongxin=finder.castView((android.view.View)finder.findRequiredView(source,R.id.xuexizhongxin,"field \'xuexizhongxin\'"),R.id.xuexizhongxin,"field \'xuexizhongxin\'");
        target.zhuanye=finder.castView((android.view.View)finder.findRequiredView(source,R.id.zhuanye,"field \'zhuanye\'"),R.id.zhuanye,"field \'zhuanye\'");
        target.pici=finder.castView((android.view.View)finder.findRequiredView(source,R.id.pici,"field \'pici\'"),R.id.pici,"field \'pici\'");
        target.weihuanchengdu=finder.castView((android.view.View)finder.findRequiredView(source,R.id.weihuanchengdu,"field \'weihuanchengdu\'"),R.id.weihuanchengdu,"field \'weihuanchengdu\'");
        target.xingming=finder.castView((android.view.View)finder.findRequiredView(source,R.id.xingming,"field \'xingming\'"),R.id.xingming,"field \'xingming\'");
        target.sex=finder.castView((android.view.View)finder.findRequiredView(source,R.id.sex,"field \'sex\'"),R.id.sex,"field \'sex\'");
        target.minzu=finder.castView((android.view.View)finder.findRequiredView(source,R.id.minzu,"field \'minzu\'"),R.id.minzu,"field \'minzu\'");
        target.shengri=finder.castView((android.view.View)finder.findRequiredView(source,R.id.shengri,"field \'shengri\'"),R.id.shengri,"field \'shengri\'");
        target.shenfenzhenghao=finder.castView((android.view.View)finder.findRequiredView(source,R.id.shenfenzhenghao,"field \'shenfenzhenghao\'"),R.id.shenfenzhenghao,"field \'shenfenzhenghao\'");
        target.zhengzhimianmao=finder.castView((android.view.View)finder.findRequiredView(source,R.id.zhengzhimianmao,"field \'zhengzhimianmao\'"),R.id.zhengzhimianmao,"field \'zhengzhimianmao\'");
        target.gongzuodanwei=finder.castView((android.view.View)finder.findRequiredView(source,R.id.gongzuodanwei,"field \'gongzuodanwei\'"),R.id.gongzuodanwei,"field \'gongzuodanwei\'");
        target.jiafentiaojian=finder.castView((android.view.View)finder.findRequiredView(source,R.id.jiafentiaojian,"field \'jiafentiaojian\'"),R.id.jiafentiaojian,"field \'jiafentiaojian\'");
        target.shengshi=finder.castView((android.view.View)finder.findRequiredView(source,R.id.shengshi,"field \'shengshi\'"),R.id.shengshi,"field \'shengshi\'");
        target.dizhi=finder.castView((android.view.View)finder.findRequiredView(source,R.id.dizhi,"field \'dizhi\'"),R.id.dizhi,"field \'dizhi\'");
        target.youbian=finder.castView((android.view.View)finder.findRequiredView(source,R.id.youbian,"field \'youbian\'"),R.id.youbian,"field \'youbian\'");
        target.dianziyouxiang=finder.castView((android.view.View)finder.findRequiredView(source,R.id.dianziyouxiang,"field \'dianziyouxiang\'"),R.id.dianziyouxiang,"field \'dianziyouxiang\'");
        target.lianxidianhua=finder.castView((android.view.View)finder.findRequiredView(source,R.id.lianxidianhua,"field \'lianxidianhua\'"),R.id.lianxidianhua,"field \'lianxidianhua\'");
        target.next=finder.castView((android.view.View)finder.findRequiredView(source,R.id.next,"field \'next\'"),R.id.next,"field \'next\'");
        target.biyeyuanxiao=finder.castView((android.view.View)finder.findRequiredView(source,R.id.biyeyuanxiao,"field \'biyeyuanxiao\'"),R.id.biyeyuanxiao,"field \'biyeyuanxiao\'");
        target.biyzhuanye=finder.castView((android.view.View)finder.findRequiredView(source,R.id.biyzhuanye,"field \'biyzhuanye\'"),R.id.biyzhuanye,"field \'biyzhuanye\'");
        target.biyeshijian=finder.castView((android.view.View)finder.findRequiredView(source,R.id.biyeshijian,"field \'biyeshijian\'"),R.id.biyeshijian,"field \'biyeshijian\'");
        target.bianhao=finder.castView((android.view.View)finder.findRequiredView(source,R.id.bianhao,"field \'bianhao\'"),R.id.bianhao,"field \'bianhao\'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same set of fields bind assigned, so the target no longer holds the views;
        // any use of those fields after this throws NullPointerException.
        target.button=null;
        target.zhengjianzhaopian=null;
        target.xuexizhongxin=null;
        target.zhuanye=null;
        target.pici=null;
        target.weihuanchengdu=null;
        target.xingming=null;
        target.sex=null;
        target.minzu=null;
        target.shengri=null;
        target.shenfenzhenghao=null;
        target.zhengzhimianmao=null;
        target.gongzuodanwei=null;
        target.jiafentiaojian=null;
        target.shengshi=null;
        target.dizhi=null;
        target.youbian=null;
        target.dianziyouxiang=null;
        target.lianxidianhua=null;
        target.next=null;
        target.biyeyuanxiao=null;
        target.biyzhuanye=null;
        target.biyeshijian=null;
        target.bianhao=null;
    }
}
