/*
 * Owns the SQLite schema for the app's cached city lists, cancel reasons and push messages:
 * initDatabase builds one shared helper that getInstance later hands out, onCreate makes all five
 * tables on a fresh install, and onUpgrade adds whichever tables an older file lacks. Every
 * statement uses CREATE TABLE IF NOT EXISTS, so running one of them twice leaves an existing table
 * as it is.
 */
package com.talritix.renda.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库助手类，在这里添加建表、升级
 * <p/>
 * 数据库升级，修改版本号，在onUpgrade中添加SQL语句
 * 从当前老版本拿到最新的数据库，不要漏落掉任何一次升级
 * <p/>
 * 创建表，就是把已有表重新创建在case 1：上面，升级后的，就创建在 case 2: 反正create语句中 使用if not exists判断表不存在才创建
 */
public class DbHelper extends SQLiteOpenHelper {


    private final static String DATABASE_NAME = "slwy_renda.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored old version, so
     * each step up needs a matching case in the switch below.
     */
    private final static int DATABASE_VERSION = 4;
    public static DbHelper instance;

    private DbHelper(Context context) {
        this(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                    int version) {
        super(context, name, factory, version);
    }

    /**
     * Must run before getInstance and before DbManager.getInstance, which reads this helper as its
     * lock; a second call keeps the first helper and ignores the new context.
     */
    public static void initDatabase(Context context) {
        if (instance == null) {
            instance = new DbHelper(context);
        }
    }

    public static DbHelper getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS air_city_table (_id INTEGER primary key, city_name text, city_name_py text, airport_name text, airport_code text, area_type INTEGER, is_hot INTEGER ) ");
        db.execSQL("CREATE TABLE IF NOT EXISTS car_city_table (_id INTEGER primary key, city_id text, city_name text, sz_city_info text, sz_airport_infos text, service_details text, is_hot INTEGER) ");
        db.execSQL("CREATE TABLE IF NOT EXISTS cancel_reason_table (_id INTEGER primary key, arrival INTEGER, value text, reason_id INTEGER) ");
        db.execSQL(TrainCityDao.SQL_TABLE_TRAIN_CITY_CREATE);
        db.execSQL(JPushMsgDao.SQL_TABLE_JPUSH_MSG_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Cases fall through with no break, so an old file gets every later step: oldVersion 1
        // runs cases 1, 2 and 3 (car, cancel reason, train and push tables), while oldVersion 3
        // only adds the push table.
        switch (oldVersion) // 做相应的改变，完成升级
        {
            case 1:
                db.execSQL("CREATE TABLE IF NOT EXISTS car_city_table (_id INTEGER primary key, city_id text, city_name text, sz_city_info text, sz_airport_infos text, service_details text, is_hot INTEGER) ");
                db.execSQL("CREATE TABLE IF NOT EXISTS cancel_reason_table (_id INTEGER primary key, arrival INTEGER, value text, reason_id INTEGER) ");
            case 2:
                db.execSQL(TrainCityDao.SQL_TABLE_TRAIN_CITY_CREATE);
            case 3:
                db.execSQL(JPushMsgDao.SQL_TABLE_JPUSH_MSG_CREATE);
                //已经是最新的版本，以后升级在case 上面添加
            default:
                break;
        }

    }
}
