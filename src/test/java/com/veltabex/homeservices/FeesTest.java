/*
 * Checks the tuition screens against seeded fee data. The fee list shows the totals and the unpaid
 * row, whose 去支付 opens the payment page, where paying shows only a notice. Each row tapped on the
 * list opens a detail with that row's own method and dates.
 */
package com.veltabex.homeservices;

import android.app.Activity;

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
        // 10500 due with 7000 paid leaves the 3500 row that carries 去支付.
        assertTrue(shown, shown.contains("应交金额\n10500元\n已交金额\n7000元\n"));
        assertTrue(shown, shown.contains("支付方式　支付宝\n应交金额　3500元\n截止日期　2025年09月30日\n"));

        click(fees, "去支付");
        Activity pay = follow(fees);
        assertEquals(Yd_PayTuition.class, pay.getClass());
        shown = shows(pay, "20230001f3");
        // The amount is shown here as 3500.0, not as 3500元 as on the list.
        assertTrue(shown, shown.contains("截止时间\n2027年01月31日00时00分00秒\n交费金额\n3500.0\n"));
        click(pay, "去支付");
        assertTrue(dialog().contains("尚未开通手机支付功能"));
    }

    @Test
    public void tappingAFeeRowShowsThatRowsDetails() throws Exception {
        Activity fees = openCell("交学费");
        shows(fees, "去支付");
        click(fees, "支付方式　支付宝");
        Activity detail = follow(fees);
        assertEquals(Yd_ContributionsParticulars.class, detail.getClass());
        String shown = shows(detail, "支付宝");
        assertTrue(shown, shown.contains("截止日期　2025年09月30日\n实交金额　3500元\n支付日期　2025年09月16日"));

        // A second row tapped on the same list opens a second detail, for the 2024 payment by
        // 网银支付.
        click(fees, "支付方式　网银支付");
        shown = shows(follow(fees), "网银支付");
        assertTrue(shown, shown.contains("截止日期　2024年09月30日\n实交金额　3500元\n支付日期　2024年09月18日"));
    }
}
