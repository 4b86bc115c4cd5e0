package com.talritix.renda.common.jpush.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.jpush.model.JPushMsgModel;
import com.talritix.renda.hotel.ui.aty.HotelOrderDetailAty;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.main.aty.SecendGuideAty;
import com.talritix.renda.plane.ui.aty.PlaneTicketOrderDetailAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** A push notification that MyReceiver receives is stored, marked unread, listed, read and opens its order. */
public class JPushMsgListAtyTest extends AppTest {

    /** The broadcast the push service sends for a notification (id) with its payload. */
    private static void push(String action, int id, int line, String orderId, String title, String content) {
        // The notice's business line, order, title and content travel as a JSON string under
        // EXTRA_EXTRA. The title and content are also set as the notification's own extras.
        JsonObject extra = new JsonObject();
        extra.addProperty("BusinessLine", line);
        extra.addProperty("OrderID", orderId);
        extra.addProperty("NoticeTitle", title);
        extra.addProperty("NoticeContent", content);
        // The intent carries the app's package name as its category, alongside the action given by
        // the caller.
        ctx().sendBroadcast(new Intent(action).addCategory(ctx().getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title)
                .putExtra("cn.jpush.android.ALERT", content)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra.toString()));
        // Running the looper here lets the broadcast be handled before the caller asserts
        // anything.
        idle();
    }

    private static RecyclerView listed(JPushMsgListAty a, int count) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // The adapter count and the attached child count must both equal count. That way
        // getChildAt returns bound rows rather than an empty RecyclerView.
        waitFor(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() == count);
        return rv;
    }

    /** Logged in, no messages kept (the store outlives a test), storage permission granted (MainAty asks otherwise). */
    private static void loggedIn() {
        loginDemo();
        DbManager.getInstance().clearJpushMsg(ctx());
        // Granting the permission up front keeps MainAty from asking for it, since a prompt would
        // interrupt the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void pushIsStoredShownUnreadListedReadAndOpensItsOrder() {
        loggedIn();
        MainAty main = launch(MainAty.class, null);
        View dot = main.findViewById(R.id.ll_title).findViewById(R.id.iv_new_msg);
        assertEquals(View.GONE, dot.getVisibility());
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, 1001, 1, "P2001", "出票成功", "您的机票订单P2001已出票");
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        click(main, R.id.iv_msg);
        // The list is launched with the intent MainAty started when the message icon was clicked.
        JPushMsgListAty list = launch(JPushMsgListAty.class, nextStarted(main));
        View row = listed(list, 1).getChildAt(0);
        assertEquals("您的机票订单P2001已出票", text(row, R.id.tv_msg_content));
        assertEquals("出票成功", text(row, R.id.tv_msg_stateName));
        // Opening the list marks everything read: the dot goes back to GONE and the stored unread
        // count drops to 0.
        waitFor(() -> dot.getVisibility() == View.GONE);
        assertEquals(0, DbManager.getInstance().getMsgNotReadCount(ctx()));

        row.performClick();
        // Tapping the row starts the order detail with the pushed OrderID as "orderId".
        Intent detail = nextStarted(list);
        assertEquals(PlaneTicketOrderDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals("P2001", detail.getStringExtra("orderId"));
    }

    @Test
    public void meetingNoticeIsNotStoredClearEmptiesAndATapStartsTheAppOnItsOrder() {
        loggedIn();
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, 7001, 7, "M1", "会议通知", "会议明天开始");
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, 1002, 3, "T1", "出票成功", "您的火车票订单T1已出票");
        JPushMsgListAty list = launch(JPushMsgListAty.class, null);
        assertEquals("您的火车票订单T1已出票", text(listed(list, 1).getChildAt(0), R.id.tv_msg_content));
        withText(list.getWindow().getDecorView(), "清空").performClick();
        // Clearing asks for confirmation, and only "确定" empties the list.
        clickInDialog("确定");
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals(0, DbManager.getInstance().getJpushMsgList(ctx()).size());

        // the app is not running: the tap starts the launcher screen with the message, MainAty opens its order
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, 1003, 2, "H1", "预订成功", "您的酒店订单H1已确认");
        // An ACTION_NOTIFICATION_OPENED broadcast starts SecendGuideAty with the parsed message
        // serialized under "msg".
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecendGuideAty.class.getName(), start.getComponent().getClassName());
        assertEquals("H1", ((JPushMsgModel) start.getSerializableExtra("msg")).getOrderID());
        launch(SecendGuideAty.class, start);
        // MainAty is launched with no intent, yet the first activity it starts is the hotel order
        // detail for H1 carried by the opened notice.
        MainAty main = launch(MainAty.class, null);
        Intent detail = nextStarted(main);
        assertEquals(HotelOrderDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals("H1", detail.getStringExtra("orderId"));
    }
}
