/*
 * Orders and cancels textbooks on the book ordering screen. Each course row's button reads 订购 or
 * 取消订购 depending on whether the course is ordered; tapping a row asks for confirmation, and the
 * toast and the button follow the server's reply. Afterwards textbookOrders must hold only the new
 * order.
 */
package com.veltabex.homeservices;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.beiyou.veltabex.R;
import com.veltabex.activity.Yd_BookOrdering;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TextbookTest extends HomeServicesTestBase {
    /** The order button's text on the row of this course. */
    private static String button(Yd_BookOrdering books, String course) {
        View row = find(books.getWindow().getDecorView(), course);
        // The climb stops at the row that is a direct child of the ListView, so findViewById
        // searches only this course's row.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        return ((TextView) row.findViewById(R.id.yd_bo_lsitview_tv)).getText().toString();
    }

    @Test
    public void aTextbookIsOrderedAndAnOrderCancelled() throws Exception {
        logIn();
        final Yd_BookOrdering books = start(Yd_BookOrdering.class);
        String shown = shows(books, "程序设计实训");
        assertTrue(shown, shown.contains("操作系统\n作者:王立新\nISBN:978-7-04-052311-6\n"));
        // 操作系统 starts out ordered and 大学英语 does not.
        assertEquals("取消订购", button(books, "操作系统"));
        assertEquals("订购", button(books, "大学英语"));

        click(books, "大学英语");
        assertTrue(dialog().contains("确定订购吗？"));
        press(DialogAction.POSITIVE);
        waitFor(() -> "订购成功".equals(toast()));
        waitFor(() -> "取消订购".equals(button(books, "大学英语")));

        click(books, "操作系统");
        assertTrue(dialog().contains("确定退订吗？"));
        press(DialogAction.POSITIVE);
        waitFor(() -> "退订成功".equals(toast()));
        waitFor(() -> "订购".equals(button(books, "操作系统")));
        // The one entry left is the new order, keyed by the student's course id sc4; the cancelled
        // order is gone.
        assertEquals("[{\"username\":\"20230001\",\"stuCourseId\":\"sc4\"}]", server.array("textbookOrders").toString());
    }
}
