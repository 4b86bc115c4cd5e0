/*
 * Stores push notification messages in one table and scopes every per-user read, count, bulk
 * update and delete to the user id that SharedUtil returns for the key KeyID. A single instance is
 * shared through a double-checked getInstance, and its queries go through the db field inherited
 * from BaseDao, with DbManager wrapping each call in open and close. add and update map a
 * JPushMsgModel onto columns, and generate maps a cursor row back, serving both the list read and
 * the single-message read.
 */
package com.talritix.renda.common.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.common.jpush.model.JPushMsgModel;

import java.util.ArrayList;
import java.util.List;

public class JPushMsgDao extends BaseDao {

    private static JPushMsgDao instance;

    /**
     * user_id 用于区分当前用户
     */

    public static final String SQL_TABLE_JPUSH_MSG = "jpush_msg_table";
    public static final String ID = "_id";//id
    public static final String USERID = "user_id";
    public static final String CONTENT = "content";//消息内容
    public static final String MSG_TITLE = "msg_title";//标题
    public static final String MSG_TIME = "msg_time";//时间
    public static final String NOTICE_TITLE = "notice_title";//通知栏标题
    public static final String EXTRA_BUSINESSLINE = "extra_businessline";//附加数据 业务线
    public static final String EXTRA_ORDERID = "extra_orderid";//附加数据 订单id
    public static final String ISREAD = "isRead";//是否已读
    public static final String MSG_ID = "msg_id";//唯一id

    /**
     * _id is assigned by AUTOINCREMENT and isRead defaults to 0, so a row inserted without isRead
     * counts as unread; msg_id is what callers look messages up by, and it is not declared unique.
     */
    public final static String SQL_TABLE_JPUSH_MSG_CREATE = "CREATE TABLE IF NOT EXISTS "
            + SQL_TABLE_JPUSH_MSG + " ("
            + ID + " INTEGER primary key AUTOINCREMENT, "
            + ISREAD + " INTEGER DEFAULT(0), "
            + EXTRA_BUSINESSLINE + " INTEGER, "
            + EXTRA_ORDERID + " text, "
            + USERID + " text, "
            + CONTENT + " text, "
            + MSG_TITLE + " text, "
            + NOTICE_TITLE + " text, "
            + MSG_TIME + " text, "
            + MSG_ID + " text) ";

    /**
     * Double-checked creation: the class lock is taken only while instance is still null.
     */
    public static JPushMsgDao getInstance() {
        if (instance == null) {
            synchronized (JPushMsgDao.class) {
                if (instance == null) {
                    instance = new JPushMsgDao();
                }
            }
        }
        return instance;
    }


    /**
     * Returns all of the current user's messages, read and unread, or an empty list when none
     * match.
     */
    public List<JPushMsgModel> getAllList(Context context) {
        Cursor cursor = db.rawQuery("select * from " + SQL_TABLE_JPUSH_MSG + " where " +
                USERID + " = '" + SharedUtil.getString(context, "KeyID") + "'", null);
        return parseCursor(cursor);
    }

    public JPushMsgModel getMsgById(Context context, String msgId) {
        Cursor cursor = db.rawQuery("select * from " + SQL_TABLE_JPUSH_MSG + " where "
                + USERID + " = ? and " + MSG_ID + " = ?",
                new String[]{String.valueOf(SharedUtil.getString(context, "KeyID")), String.valueOf(msgId)});
        try {
            // Only the first matching row is used; if several rows share this msg id for the user
            // the rest are ignored, and no match yields null.
            if (cursor.moveToNext()) {
                return generate(cursor);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public int getNotReadCount(Context context) {
        Cursor cursor = db.rawQuery("select count(*) from " + SQL_TABLE_JPUSH_MSG + " where "
                + USERID + " = '" + SharedUtil.getString(context, "KeyID") + "' and " +
                ISREAD + " = 0", null);
        try {
            // count(*) always yields exactly one row, so moveToFirst succeeds and column 0 holds
            // the unread total, 0 when there are none.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @NonNull
    private List<JPushMsgModel> parseCursor(Cursor cursor) {
        List<JPushMsgModel> list = new ArrayList<>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    JPushMsgModel generate = generate(cursor);
                    if (generate != null) {
                        list.add(generate);
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Writes isRead as 1 or 0 and returns the new row id from SQLiteDatabase.insert, which is -1
     * when the insert fails.
     */
    public long add(JPushMsgModel jPushMsgModel) {
        ContentValues values = new ContentValues();
        values.put(ISREAD, jPushMsgModel.isRead() ? 1 : 0);
        values.put(EXTRA_BUSINESSLINE, jPushMsgModel.getBusinessLine());
        values.put(EXTRA_ORDERID, jPushMsgModel.getOrderID());
        values.put(CONTENT, jPushMsgModel.getMsgContent());
        values.put(MSG_ID, jPushMsgModel.getMsgId());
        values.put(MSG_TIME, jPushMsgModel.getMsgTime());
        values.put(USERID, jPushMsgModel.getUserId());
        values.put(NOTICE_TITLE, jPushMsgModel.getNoticeTitle());
        return db.insert(SQL_TABLE_JPUSH_MSG, null, values);
    }

    public long update(JPushMsgModel jPushMsgModel) {
        ContentValues values = new ContentValues();
        values.put(ISREAD, jPushMsgModel.isRead() ? 1 : 0);
        values.put(EXTRA_BUSINESSLINE, jPushMsgModel.getBusinessLine());
        values.put(EXTRA_ORDERID, jPushMsgModel.getOrderID());
        values.put(CONTENT, jPushMsgModel.getMsgContent());
        values.put(MSG_ID, jPushMsgModel.getMsgId());
        values.put(MSG_TIME, jPushMsgModel.getMsgTime());
        values.put(USERID, jPushMsgModel.getUserId());
        values.put(NOTICE_TITLE, jPushMsgModel.getNoticeTitle());
        // Matches on the model's own msg id and user id, not on the current user, and returns the
        // number of rows changed, 0 when nothing matched.
        return db.update(SQL_TABLE_JPUSH_MSG, values, MSG_ID + " = ? and " + USERID + " = ?", new String[]{jPushMsgModel.getMsgId(), jPushMsgModel.getUserId()});
    }

    public void updateAllToRead(Context context) {
        db.execSQL("update " + SQL_TABLE_JPUSH_MSG + " set " + ISREAD + " =1 where " + USERID + " = '" + SharedUtil.getString(context, "KeyID") + "'");
    }

    public void clear(Context context) {
        db.execSQL("delete from " + SQL_TABLE_JPUSH_MSG + " where " + USERID + " = '" + SharedUtil.getString(context, "KeyID") + "'");
    }

    /**
     * msg_time is a text column and both values are bound as strings, so the comparison is
     * lexical: "10" <= "9" holds, and stored times need a fixed-width, sortable format for this to
     * delete by age.
     */
    public void clear(Context context, String msgTime) {
        db.execSQL("delete from " + SQL_TABLE_JPUSH_MSG + " where " + USERID + " = ? and " + MSG_TIME + " <= ?",
                new Object[]{String.valueOf(SharedUtil.getString(context, "KeyID")), String.valueOf(msgTime)});
    }

    private JPushMsgModel generate(Cursor cursor) {
        JPushMsgModel generate = new JPushMsgModel();
        generate.setBusinessLine(cursor.getInt(cursor.getColumnIndex(EXTRA_BUSINESSLINE)));
        generate.setOrderID(cursor.getString(cursor.getColumnIndex(EXTRA_ORDERID)));
        generate.setMsgContent(cursor.getString(cursor.getColumnIndex(CONTENT)));
        generate.setMsgId(cursor.getString(cursor.getColumnIndex(MSG_ID)));
        generate.setMsgTime(cursor.getString(cursor.getColumnIndex(MSG_TIME)));
        // Only a stored 1 reads as read; 0 or any other value becomes unread.
        generate.setRead(cursor.getInt(cursor.getColumnIndex(ISREAD)) == 1);
        generate.setUserId(cursor.getString(cursor.getColumnIndex(USERID)));
        generate.setNoticeTitle(cursor.getString(cursor.getColumnIndex(NOTICE_TITLE)));
        return generate;
    }

}
