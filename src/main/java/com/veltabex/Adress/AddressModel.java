/*
 * Wraps an address response: status code, message, server time and the AddressDtailsEntity result.
 */
package com.veltabex.Adress;

import java.io.Serializable;

public class AddressModel implements Serializable {

    public  int Status;
    public  String Msg;
    public  String ServerTime;
    public  AddressDtailsEntity Result;
}
