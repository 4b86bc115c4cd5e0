package com.talritix.renda.common.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.common.jpush.model.JPushMsgModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The message centre's store: a stored push message counts as unread until all are marked read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JPushMsgStoreTest {

    @Test
    public void storedMessageIsUnreadUntilMarkedRead() {
        Context ctx = RuntimeEnvironment.getApplication();
        SharedUtil.putString(ctx, "KeyID", "u1");
        DbHelper.initDatabase(ctx);
        JPushMsgModel msg = new JPushMsgModel();
        msg.setUserId("u1");
        msg.setMsgId("m1");
        msg.setNoticeTitle("出票成功");
        msg.setMsgContent("您的机票已出票");
        DbManager db = DbManager.getInstance();
        db.addJpushMsg(msg);

        assertEquals(1, db.getMsgNotReadCount(ctx));
        assertEquals("您的机票已出票", db.getJpushMsg(ctx, "m1").getMsgContent());
        db.updateAllToRead(ctx);
        assertEquals(0, db.getMsgNotReadCount(ctx));
    }
}
