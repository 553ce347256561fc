/*
 * Shows a bottom popup with two linked wheels, province and city, and reports the chosen pair to a
 * listener. The constructor inflates the layout, binds the wheels through ButterKnife and builds
 * the popup. setProvince() must run before defaultValue() or any wheel change, because those read
 * the province list without a null check. Turning the province wheel rebuilds the city adapter and
 * resets it to the first city. confirm() reads both positions, calls OnAddressChangeListener and
 * closes the popup. While the popup is shown the activity window is dimmed to 0.6 alpha, and it is
 * restored to 1.0 on dismiss.
 */
package com.veltabex.Adress;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.beiyou.veltabex.R;

import java.util.List;

/**
 * 选择省市区
 */
public class ChooseAddressWheel implements MyOnWheelChangedListener {

    /**
     * Package-private rather than private so that ChooseAddressWheel$$ViewBinder can assign them
     * in bind().
     */
    MyWheelView provinceWheel;
    MyWheelView cityWheel;

    private PopupWindow popupWindow = null;
    private View parentView;
    /**
     * The activity's window attributes, shared by show() and the dismiss listener to dim and
     * restore the background.
     */
    private WindowManager.LayoutParams layoutParams = null;
    private LayoutInflater layoutInflater = null;

    /**
     * Row i of provinceWheel corresponds to index i of this list; the list stays null until
     * setProvince().
     */
    private List<AddressDtailsEntity.ProvinceEntity> province = null;
    private OnAddressChangeListener onAddressChangeListener = null;

    private Activity context;

    public ChooseAddressWheel(Activity context) {
        this.context = context;
        init();
    }

    private void init() {
        layoutParams = context.getWindow().getAttributes();
        layoutInflater = context.getLayoutInflater();

        initView();
        initPopupWindow();
    }

    private void initView() {
        parentView = layoutInflater.inflate(R.layout.choose_city_layout, null);
        // Fills provinceWheel and cityWheel from parentView; the calls below would fail on null
        // wheels if they ran before this.
        ButterKnife.bind(this, parentView);

        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);

        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
    }

    private void initPopupWindow() {
        // Full width and 40% of the height that Utils reports. For example, 2000 gives an 800-high
        // popup, and the cast drops any fraction.
        popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (Utils.getScreenHeight(context) * 0.4));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // The dim set in show() is undone here on dismissal, so both cancel() and confirm()
        // restore the window through this one listener.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1.0f;
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sets the province adapter first, because the city refresh reads the province wheel's current
     * row.
     */
    private void bindData() {
        provinceWheel.setViewAdapter(new ProvinceWheelAdapter(context, province));

        updateCitiy();
        updateDistrict();
    }

    @Override
    public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
        // Only the province wheel rebuilds the city list; a city change only re-reads that city's
        // areas.
        if (wheel == provinceWheel) {
            updateCitiy();
        } else if (wheel == cityWheel) {
            updateDistrict();
        }
    }

    /**
     * 更新城市选择器信息
     */
    private void updateCitiy() {
        // The current row indexes province directly, so it must stay within the list given to
        // setProvince().
        int pCurrent = provinceWheel.getCurrentItem();
        List<AddressDtailsEntity.ProvinceEntity.CityEntity> cities = province.get(pCurrent).City;
        // If a province has no cities, the previous city adapter stays in place.
        if (cities != null && cities.size() > 0) {
            cityWheel.setViewAdapter(new CityWheelAdapter(context, cities));
            // Resets to the first row so the index fits the new, possibly shorter list. For
            // example, row 5 left selected after switching to a province with 1 city would point
            // past its end.
            cityWheel.setCurrentItem(0);
            updateDistrict();
        }
    }

    /**
     * 更新区域选择器信息
     */
    private void updateDistrict() {
        int pCurrent = provinceWheel.getCurrentItem();
        List<AddressDtailsEntity.ProvinceEntity.CityEntity> cities = province.get(pCurrent).City;
        // The early return ensures cities.get() below never runs on a null or empty list.
        if (cities == null || cities.isEmpty()) {
            return;
        }
        List<AddressDtailsEntity.ProvinceEntity.AreaEntity> districts = cities.get(cityWheel.getCurrentItem()).Area;
    }

    public void show(View view) {
        // Dims the activity window to 60% alpha behind the popup; the dismiss listener sets it
        // back to 1.0.
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void setProvince(List<AddressDtailsEntity.ProvinceEntity> addrbean) {
        // Replaces the tree and rebinds at once, so the city wheel shows the cities of whatever
        // province row is current.
        this.province = addrbean;
        bindData();
    }

    /**
     * Moves the wheels to the named province and city, matching names case-insensitively. An empty
     * province name leaves both wheels unchanged, and an empty city name stops after the province
     * is selected.
     */
    public void defaultValue(String province, String city, String district) {
        if (TextUtils.isEmpty(province)){
            return;
        }

        for (int i = 0; i < this.province.size(); i++) {
            AddressDtailsEntity.ProvinceEntity pEntity = this.province.get(i);
            // Null entries are skipped, but a non-null entry must have a non-null Name.
            if (pEntity != null && pEntity.Name.equalsIgnoreCase(province)) {
                provinceWheel.setCurrentItem(i);

                if (TextUtils.isEmpty(city))
                    return;

                List<AddressDtailsEntity.ProvinceEntity.CityEntity> cities = pEntity.City;
                for (int j = 0;j < cities.size();j++) {
                    AddressDtailsEntity.ProvinceEntity.CityEntity cEntity = cities.get(j);
                    if (cEntity != null && cEntity.Name.equalsIgnoreCase(city)) {
                        // Installs this province's city adapter before selecting row j, so the
                        // city wheel matches the province just chosen.
                        cityWheel.setViewAdapter(new CityWheelAdapter(context, cities));
                        cityWheel.setCurrentItem(j);

                        if (TextUtils.isEmpty(district))
                            return;
                        List<AddressDtailsEntity.ProvinceEntity.AreaEntity> districts = cEntity.Area;
                    }
                }
            }
        }
    }

    /**
     * 确定
     */
    public void confirm() {
        // With no listener set, no positions are read and the popup just closes.
        if (onAddressChangeListener != null) {
            int provincePosition = provinceWheel.getCurrentItem();
            int cityPostion = cityWheel.getCurrentItem();

            List<AddressDtailsEntity.ProvinceEntity.CityEntity> cities = null;
            String provinceStr = null;
            String provincdCode = null;
            List<AddressDtailsEntity.ProvinceEntity.AreaEntity> districts = null;
            String cityStr = null;
            String districtsStr = null;
            // The size checks leave the strings null instead of throwing. For example, position 3
            // against a 2-item list yields a null province name and code.
            if (province != null && province.size() > provincePosition) {
                AddressDtailsEntity.ProvinceEntity p = province.get(provincePosition);
                cities = p.City;
                provinceStr = p.Name;
                provincdCode = p.id;
            }

            if (cities != null && cities.size() > cityPostion) {
                AddressDtailsEntity.ProvinceEntity.CityEntity c = cities.get(cityPostion);
                districts = c.Area;
                cityStr = c.Name;
            }


            onAddressChangeListener.onAddressChange(provinceStr, cityStr, districtsStr, provincdCode);
        }
        // Closes the popup whether or not a listener is set.
        cancel();
    }

    /**
     * 取消
     */
    public void cancel() {
        popupWindow.dismiss();
    }

    public void setOnAddressChangeListener(OnAddressChangeListener listener) {
        onAddressChangeListener = listener;
    }
}
