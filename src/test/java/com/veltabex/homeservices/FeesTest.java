package com.veltabex.homeservices;

import android.app.Activity;
import android.content.Intent;

import com.veltabex.activity.Yd_ContributionsParticulars;
import com.veltabex.activity.Yd_PayTuition;
import com.veltabex.activity.Yd_PayTuitionFee;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FeesTest extends HomeServicesTestBase {
    @Test
    public void feeListOpensThePaymentOfTheUnpaidItem() throws Exception {
        Activity fees = openCell("交学费");
        assertEquals(Yd_PayTuitionFee.class, fees.getClass());
        String shown = shows(fees, "去支付");
        System.out.println(shown);
        click(fees, "去支付");
        Activity pay = follow(fees);
        assertEquals(Yd_PayTuition.class, pay.getClass());
        shown = shows(pay, "3500");
        System.out.println(shown);
    }
}
