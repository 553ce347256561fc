package com.veltabex.Adress;

/**
 * Receives the address picked in ChooseAddressWheel.
 */
public interface OnAddressChangeListener {

    /**
     * @param postcode the province code (the province's id)
     */
    void onAddressChange(String province, String city, String district, String postcode);
}
