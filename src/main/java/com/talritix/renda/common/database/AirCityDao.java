/*
 * Keeps air-travel city rows in air_city_table and converts them to and from
 * AirCityModel.CityInfosBean.ABean objects. Callers take the singleton, open the shared database
 * through BaseDao.open, fill the table with add (usually after clear), and read it back with
 * getAllList or getHotList. Those two reads split the rows on whether is_hot equals 2, and both
 * build their beans through generate.
 */
package com.talritix.renda.common.database;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class AirCityDao extends BaseDao {

    public static final String AIR_TABLE_NAME = "air_city_table";
    public static final String ID = "_id";
    public static final String CITY_NAME = "city_name";
    public static final String CITY_NAME_PY = "city_name_py";
    public static final String AIRPORT_NAME = "airport_name";
    public static final String AIRPORT_CODE = "airport_code";
    public static final String AREA_TYPE = "area_type";
    public static final String IS_HOT = "is_hot";


    /**
     * The _id column is an INTEGER primary key that add never supplies, so SQLite gives each
     * inserted row a fresh id.
     */
    public static final String SQL_TABLE_AIR_CITY_CREATE = "CREATE TABLE IF NOT EXISTS " + AIR_TABLE_NAME + " ("
            + ID + " INTEGER primary key, "
            + CITY_NAME + " text, "
            + CITY_NAME_PY + " text, "
            + AIRPORT_NAME + " text, "
            + AIRPORT_CODE + " text, "
            + AREA_TYPE + " INTEGER, "
            + IS_HOT + " INTEGER "
            + ") ";

    private static AirCityDao instance;

    /**
     * Creates the single shared instance on first use; synchronized so two concurrent first calls
     * cannot each create one.
     */
    public static synchronized AirCityDao getInstance() {
        if (instance == null) {
            instance = new AirCityDao();
        }
        return instance;
    }

    public List<AirCityModel.CityInfosBean.ABean> getAllList() {
        // Selects every row whose is_hot is not 2, the complement of getHotList: a row saved with
        // 0 or 1 lands here, one saved with 2 does not.
        String sql = "select * from " + AIR_TABLE_NAME + " where " + IS_HOT + " !=2";
        Cursor cursor = db.rawQuery(sql, null);
        List<AirCityModel.CityInfosBean.ABean> list = new ArrayList<>();
        if (cursor != null) {
            try {
                // The cursor starts before the first row, so moveToNext both advances and ends the
                // loop; an empty table yields an empty list, never null.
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


    public List<AirCityModel.CityInfosBean.ABean> getHotList() {
        String sql = "select * from " + AIR_TABLE_NAME + " where " + IS_HOT + " = 2";
        Cursor cursor = db.rawQuery(sql, null);
        List<AirCityModel.CityInfosBean.ABean> list = new ArrayList<>();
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
        // count(*) returns exactly one row, so column 0 after moveToFirst is the row total, 0 for
        // an empty table.
        Cursor cursor = db.rawQuery("select count(*) from " + AIR_TABLE_NAME, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }


    /**
     * Returns the new row id, or -1 when SQLite rejects the insert; nothing checks for duplicates,
     * so adding the same bean twice stores two rows.
     */
    public long add(AirCityModel.CityInfosBean.ABean bean) {
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, bean.getCN());
        values.put(CITY_NAME_PY, bean.getCNPY());
        values.put(AIRPORT_NAME, bean.getAN());
        values.put(AIRPORT_CODE, bean.getAC());
        values.put(IS_HOT, bean.getHot());
        values.put(AREA_TYPE, bean.getAreaType());
        return db.insert(AIR_TABLE_NAME, null, values);
    }

    public void clear() {
        String sql = "delete from " + AIR_TABLE_NAME;
        db.execSQL(sql);
    }

    /**
     * Looks each column up by name, so the mapping works with select * whatever order the table's
     * columns have.
     */
    private AirCityModel.CityInfosBean.ABean generate(Cursor cursor) {

        AirCityModel.CityInfosBean.ABean bean = new AirCityModel.CityInfosBean.ABean();
        bean.setAC(cursor.getString(cursor.getColumnIndex(AIRPORT_CODE)));
        bean.setAN(cursor.getString(cursor.getColumnIndex(AIRPORT_NAME)));
        bean.setCN(cursor.getString(cursor.getColumnIndex(CITY_NAME)));
        bean.setCNPY(cursor.getString(cursor.getColumnIndex(CITY_NAME_PY)));
        bean.setAreaType(cursor.getInt(cursor.getColumnIndex(AREA_TYPE)));
        bean.setHot(cursor.getInt(cursor.getColumnIndex(IS_HOT)));
        return bean;
    }
}
