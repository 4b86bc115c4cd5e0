/*
 * Stores cancel reasons in cancel_reason_table and turns them back into SZCancelReasonInfoBean
 * objects. The boolean arrival flag is saved as 1 or 0, which lets getArrivalTrueList and
 * getArrivalFalseList split the rows, while getAllList returns both kinds. All three run their
 * query and pass the cursor to parseCursor, which builds the list and closes the cursor. The
 * shared database must be opened through BaseDao.open before any call.
 */
package com.talritix.renda.common.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.talritix.renda.car.model.SZCancelReasonInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonDao extends BaseDao {

    public static final String CANCEL_REASON_TABLE_NAME = "cancel_reason_table";
    public static final String ID = "_id";
    public static final String ARRIVAL = "arrival";
    public static final String VALUE = "value";
    public static final String REASON_ID = "reason_id";

    public static final String SQL_TABLE_CANCEL_REASON_CREATE = "CREATE TABLE IF NOT EXISTS " + CANCEL_REASON_TABLE_NAME + " ("
            + ID + " INTEGER primary key, "
            + ARRIVAL + " INTEGER, "
            + VALUE + " text, "
            + REASON_ID + " INTEGER"
            + ") ";

    private static CancelReasonDao instance;

    public static synchronized CancelReasonDao getInstance() {
        if (instance == null) {
            instance = new CancelReasonDao();
        }
        return instance;
    }

    public List<SZCancelReasonInfoBean> getAllList() {
        String sql = "select * from " + CANCEL_REASON_TABLE_NAME;
        Cursor cursor = db.rawQuery(sql, null);
        return parseCursor(cursor);
    }


    public List<SZCancelReasonInfoBean> getArrivalTrueList() {
        String sql = "select * from " + CANCEL_REASON_TABLE_NAME + " where " + ARRIVAL + " = 1";
        Cursor cursor = db.rawQuery(sql, null);
        return parseCursor(cursor);
    }

    public List<SZCancelReasonInfoBean> getArrivalFalseList() {
        String sql = "select * from " + CANCEL_REASON_TABLE_NAME + " where " + ARRIVAL + " = 0";
        Cursor cursor = db.rawQuery(sql, null);
        return parseCursor(cursor);
    }

    @NonNull
    private List<SZCancelReasonInfoBean> parseCursor(Cursor cursor) {
        List<SZCancelReasonInfoBean> list = new ArrayList<>();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    list.add(generate(cursor));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return list;
    }

    public int getListCount() {
        Cursor cursor = db.rawQuery("select count(*) from " + CANCEL_REASON_TABLE_NAME, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }


    /**
     * The bean's id goes into reason_id rather than _id, so SQLite still assigns _id, and adding
     * the same reason twice gives two rows with equal reason_id.
     */
    public long add(SZCancelReasonInfoBean bean) {
        ContentValues values = new ContentValues();
        values.put(ARRIVAL, bean.isArrival() ? 1 : 0);
        values.put(VALUE, bean.getValue());
        values.put(REASON_ID, bean.getId());
        return db.insert(CANCEL_REASON_TABLE_NAME, null, values);
    }

    /**
     * Removes every row but keeps the table, so add can be called again straight away.
     */
    public void clear() {
        String sql = "delete from " + CANCEL_REASON_TABLE_NAME;
        db.execSQL(sql);
    }

    private SZCancelReasonInfoBean generate(Cursor cursor) {
        SZCancelReasonInfoBean bean = new SZCancelReasonInfoBean();
        // Any stored value other than 1 reads back as false; add writes only 1 or 0, so the flag
        // comes back unchanged.
        bean.setArrival(cursor.getInt(cursor.getColumnIndex(ARRIVAL))==1);
        bean.setId(cursor.getInt(cursor.getColumnIndex(REASON_ID)));
        bean.setValue(cursor.getString(cursor.getColumnIndex(VALUE)));
        return bean;
    }
}
