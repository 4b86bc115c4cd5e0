/*
 * Caches car-service city records in car_city_table. City id, name and hot flag are kept as plain
 * columns for lookups, while the nested city info, airport list and service list are stored as
 * Java-serialized byte arrays. add serializes the parts of a CityDetailsBean through getByteArr,
 * and generate and the lookup methods rebuild objects from the stored bytes through getObject. Hot
 * rows are those saved with is_hot 1, and the name and id lookups read only the first matching
 * row.
 */
package com.talritix.renda.common.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.talritix.renda.car.model.CityDetailsBean;
import com.talritix.renda.car.model.SZAirportInfosBean;
import com.talritix.renda.car.model.ServiceDetailsBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CarCityDao extends BaseDao {

    public static final String CAR_CITY_TABLE_NAME = "car_city_table";
    public static final String ID = "_id";
    public static final String CITY_ID = "city_id";
    public static final String CITY_NAME = "city_name";
    public static final String SZ_CITY_INFO = "sz_city_info";
    public static final String SZ_AIRPORT_INFOS = "sz_airport_infos";
    public static final String SERVICE_DETAILS = "service_details";
    public static final String IS_HOT = "is_hot";

    /**
     * The serialized columns are declared text, but SQLite's flexible typing keeps the byte arrays
     * from add as blobs, which getBlob then reads back.
     */
    public static final String SQL_TABLE_CAR_CITY_CREATE = "CREATE TABLE IF NOT EXISTS " + CAR_CITY_TABLE_NAME + " ("
            + ID + " INTEGER primary key, "
            + CITY_ID + " text, "
            + CITY_NAME + " text, "
            + SZ_CITY_INFO + " text, "
            + SZ_AIRPORT_INFOS + " text, "
            + SERVICE_DETAILS + " text, "
            + IS_HOT + " INTEGER) ";

    private static CarCityDao instance;

    public static synchronized CarCityDao getInstance() {
        if (instance == null) {
            instance = new CarCityDao();
        }
        return instance;
    }

    public List<CityDetailsBean> getAllList() {
        String sql = "select * from " + CAR_CITY_TABLE_NAME;
        Cursor cursor = db.rawQuery(sql, null);
        List<CityDetailsBean> list = new ArrayList<>();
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

    /**
     * Matches rows saved with is_hot 1, which add writes when the city info's isIshot is true;
     * rows added without city info have a NULL is_hot and never match.
     */
    public List<CityDetailsBean> getHotList() {
        String sql = "select * from " + CAR_CITY_TABLE_NAME + " where " + IS_HOT + " = 1";
        Cursor cursor = db.rawQuery(sql, null);
        List<CityDetailsBean> list = new ArrayList<>();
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

    /**
     * Returns null, not an empty list, when no row has this city id; with several matches only the
     * first row is read. String.valueOf turns a null id into the text "null", so the query then
     * looks for that literal value.
     */
    public List<ServiceDetailsBean> getServiceListById(String cityId){
        String sql = "select "+ SERVICE_DETAILS +" from " + CAR_CITY_TABLE_NAME + " where " + CITY_ID + " = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(cityId)});
        List<ServiceDetailsBean> list = null;
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    // A NULL column or unreadable bytes make getObject return null, and that null
                    // becomes the result.
                    list = (List<ServiceDetailsBean>) getObject(cursor.getBlob(cursor.getColumnIndex(SERVICE_DETAILS)));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return list;
    }

    /**
     * Same as getServiceListById but keyed on city_name, so two cities sharing a name yield only
     * the first stored row's services.
     */
    public List<ServiceDetailsBean> getServiceListByName(String cityName){
        String sql = "select "+ SERVICE_DETAILS +" from " + CAR_CITY_TABLE_NAME + " where " + CITY_NAME + " = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(cityName)});
        List<ServiceDetailsBean> list = null;
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    list = (List<ServiceDetailsBean>) getObject(cursor.getBlob(cursor.getColumnIndex(SERVICE_DETAILS)));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return list;
    }

    /**
     * Reads the serialized airport list of the first row with this city name, or null when no row
     * matches.
     */
    public List<SZAirportInfosBean> getAirportByName(String cityName){
        String sql = "select "+ SZ_AIRPORT_INFOS +" from " + CAR_CITY_TABLE_NAME + " where " + CITY_NAME + " = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(cityName)});
        List<SZAirportInfosBean> list = null;
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    list = (List<SZAirportInfosBean>) getObject(cursor.getBlob(cursor.getColumnIndex(SZ_AIRPORT_INFOS)));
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
        Cursor cursor = db.rawQuery("select count(*) from " + CAR_CITY_TABLE_NAME, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }


    /**
     * Returns -1 without touching the database for a null bean, and also when the bean has no city
     * info, airports or services, since then there is nothing to put. Example: a bean with only
     * city info puts four values and is inserted; one with only services stores just that column,
     * leaving city_id, city_name and is_hot NULL, so neither the lookups nor getHotList can find
     * it.
     */
    public long add(CityDetailsBean bean) {
        long unInit = -1;
        if (bean != null) {
        }else {
            return unInit;
        }
        ContentValues values = new ContentValues();

        if (bean.getSZCityInfo() != null) {
            values.put(IS_HOT, bean.getSZCityInfo().isIshot() ? 1 : 0);
            values.put(CITY_ID, bean.getSZCityInfo().getCityId());
            values.put(CITY_NAME, bean.getSZCityInfo().getCityName());
            // If serialization fails, getByteArr returns null and the column is stored as NULL.
            values.put(SZ_CITY_INFO, getByteArr(bean.getSZCityInfo()));
        }
        if (bean.getSZAirportInfos() != null) {
            values.put(SZ_AIRPORT_INFOS, getByteArr(bean.getSZAirportInfos()));
        }
        if (bean.getServiceDetails() != null) {
            values.put(SERVICE_DETAILS, getByteArr(bean.getServiceDetails()));
        }
        if(values.size() > 0){
            return db.insert(CAR_CITY_TABLE_NAME, null, values);
        }
        return unInit;
    }

    public void clear() {
        String sql = "delete from " + CAR_CITY_TABLE_NAME;
        db.execSQL(sql);
    }

    private CityDetailsBean generate(Cursor cursor) {
        CityDetailsBean bean = new CityDetailsBean();
        // A NULL column makes getBlob return null, which getObject passes through, so missing
        // parts come back as null fields rather than empty lists.
        bean.setSZCityInfo((CityDetailsBean.SZCityInfoBean) getObject(cursor.getBlob(cursor.getColumnIndex(SZ_CITY_INFO))));
        bean.setServiceDetails((List<ServiceDetailsBean>) getObject(cursor.getBlob(cursor.getColumnIndex(SERVICE_DETAILS))));
        bean.setSZAirportInfos((List<SZAirportInfosBean>) getObject(cursor.getBlob(cursor.getColumnIndex(SZ_AIRPORT_INFOS))));
        return bean;
    }
    /**
     * 对象序列化为blob存储
     */
    public byte[] getByteArr(Object data) {
        // Uses Java serialization, so data and every object it references must be Serializable; on
        // any failure the stack trace is printed and null is returned. The bytes are taken after
        // flush so that buffered object data is included.
        byte[] byteArr = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(data);
            objectOutputStream.flush();
            byteArr = byteArrayOutputStream.toByteArray();
            objectOutputStream.close();
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArr;
    }

    /**
     * blob存储反序列化为对象
     */
    public Object getObject(byte[] data) {
        // Returns null for null input and for bytes that cannot be read back, such as a stored
        // class that has since changed incompatibly; callers must cast the result to the type that
        // was stored.
        Object object = null;
        if (data != null) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                object = objectInputStream.readObject();
                objectInputStream.close();
                byteArrayInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return object;

    }


}
