/*
 * Caches train stations as city rows in one table and reuses the air city bean for them, with the
 * station code carried in the bean's AC field. Rows whose is_hot equals 2 form the hot list and
 * all others form the main list, so the two reads never overlap. DbManager calls clear and add
 * inside its own transaction and opens and closes the DAO around each read.
 */
package com.talritix.renda.common.database;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class TrainCityDao extends BaseDao {

    private static TrainCityDao instance;

    public static final String TRAIN_TABLE_NAME = "train_city_table";
    public static final String ID = "_id";
    public static final String CITY_NAME = "city_name";
    public static final String CITY_NAME_PY = "city_name_py";
    public static final String TRAIN_STATION_CODE = "train_station_code";
    public static final String IS_HOT = "is_hot";

    /**
     * _id is an INTEGER primary key that add never sets, so SQLite fills it with the next rowid.
     */
    public final static String SQL_TABLE_TRAIN_CITY_CREATE = "CREATE TABLE IF NOT EXISTS "
            + TRAIN_TABLE_NAME + " ("
            + ID + " INTEGER primary key, "
            + CITY_NAME + " text, "
            + CITY_NAME_PY + " text, "
            + TRAIN_STATION_CODE + " text, "
            + IS_HOT + " INTEGER ) ";

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public synchronized static TrainCityDao getInstance() {
        if (instance == null) {
            instance = new TrainCityDao();
        }
        return instance;
    }


    public List<AirCityModel.CityInfosBean.ABean> getAllList() {
        // is_hot != 2 is not true for a NULL is_hot, so a row stored with no hot value shows up in
        // neither this list nor getHotList.
        Cursor cursor = db.rawQuery("select * from " + TRAIN_TABLE_NAME + " where " + IS_HOT + " != 2" , null);
        List<AirCityModel.CityInfosBean.ABean> list = new ArrayList<>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    AirCityModel.CityInfosBean.ABean bean = generate(cursor);
                    list.add(bean);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    public List<AirCityModel.CityInfosBean.ABean> getHotList() {
        Cursor cursor = db.rawQuery("select * from " + TRAIN_TABLE_NAME + " where " + IS_HOT + " = 2" , null);
        List<AirCityModel.CityInfosBean.ABean> list = new ArrayList<>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    AirCityModel.CityInfosBean.ABean bean = generate(cursor);
                    list.add(bean);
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
     * Counts every row, hot and non-hot alike, so it equals the sizes of the two lists added
     * together when no is_hot is NULL.
     */
    public int getListCount() {
        Cursor cursor = db.rawQuery("select count(*) from " + TRAIN_TABLE_NAME, null);
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    public long add(AirCityModel.CityInfosBean.ABean abean) {
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, abean.getCN());
        values.put(CITY_NAME_PY, abean.getCNPY());
        values.put(TRAIN_STATION_CODE, abean.getAC());
        // The bean's hot value is stored as given; a value of 2 puts the station in the hot list.
        values.put(IS_HOT, abean.getHot());
        return db.insert(TRAIN_TABLE_NAME, null, values);
    }

    public void clear() {
        db.execSQL("delete from " + TRAIN_TABLE_NAME);
    }

    /**
     * Reverses add: the station code goes back into AC, along with the name, city_name_py and hot
     * flag; _id is not copied.
     */
    private AirCityModel.CityInfosBean.ABean generate(Cursor cursor) {
        AirCityModel.CityInfosBean.ABean abean = new AirCityModel.CityInfosBean.ABean();
        abean.setAC(cursor.getString(cursor.getColumnIndex(TRAIN_STATION_CODE)));
        abean.setCN(cursor.getString(cursor.getColumnIndex(CITY_NAME)));
        abean.setCNPY(cursor.getString(cursor.getColumnIndex(CITY_NAME_PY)));
        abean.setHot(cursor.getInt(cursor.getColumnIndex(IS_HOT)));
        return abean;
    }

}
