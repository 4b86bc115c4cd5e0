/*
 * Funnels the app's database access through one monitor: every public method locks on the shared
 * DbHelper, opens the DAO it needs, runs a query or write, and closes that DAO before releasing
 * the lock. The five DAO singletons are fetched once when the manager is built, so
 * DbHelper.initDatabase has to have run first. Bulk refreshes run inside a DAO transaction and
 * replace a whole table; reads return lists built by the DAO, some filtered further here in
 * memory. Push-message methods take a Context because the DAO scopes rows to the user id it reads
 * through it.
 */
package com.talritix.renda.common.database;

import android.content.Context;

import com.talritix.renda.car.model.CityDetailsBean;
import com.talritix.renda.car.model.SZAirportInfosBean;
import com.talritix.renda.car.model.SZCancelReasonInfoBean;
import com.talritix.renda.car.model.ServiceDetailsBean;
import com.talritix.renda.common.jpush.model.JPushMsgModel;

import java.util.ArrayList;
import java.util.List;

public class DbManager {

    /**
     * Serves only as the monitor for the synchronized blocks; if DbHelper.initDatabase was not
     * called first it is null and every synchronized block throws NullPointerException.
     */
    private DbHelper lock;// 同步锁

    private AirCityDao airCityDao;
    private CarCityDao carCityDao;
    private CancelReasonDao cancelReasonDao;
    private TrainCityDao trainCityDao;
    private JPushMsgDao jPushMsgDao;

    private static DbManager instance;

    private DbManager() {
        lock = DbHelper.getInstance();
        airCityDao = AirCityDao.getInstance();
        carCityDao = CarCityDao.getInstance();
        cancelReasonDao = CancelReasonDao.getInstance();
        trainCityDao = TrainCityDao.getInstance();
        jPushMsgDao = JPushMsgDao.getInstance();
    }

    /**
     * Lazy creation with no locking; the first caller fixes which helper and DAO instances this
     * manager holds.
     */
    public static DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    /**
     * Replaces the air city table in one transaction: clear, then insert each item in list order.
     * A null list still clears the table; if any add throws, setTransactionSuccessful is skipped
     * but endTransaction and close still run in finally, and the exception reaches the caller
     * instead of a false return.
     */
    public boolean clearAndAddList(List<AirCityModel.CityInfosBean.ABean> list) {
        synchronized (lock) {
            try {
                airCityDao.open();
                airCityDao.beginTransaction();
                airCityDao.clear();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        airCityDao.add(list.get(i));
                    }
                }
                airCityDao.setTransactionSuccessful();
            } finally {
                airCityDao.endTransaction();
                airCityDao.close();
            }
            return true;
        }
    }

    /**
     * Same flow as clearAndAddList without the clear, so the rows are appended to whatever is
     * already stored.
     */
    public boolean addList(List<AirCityModel.CityInfosBean.ABean> list) {
        synchronized (lock) {
            try {
                airCityDao.open();
                airCityDao.beginTransaction();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        airCityDao.add(list.get(i));
                    }
                }
                airCityDao.setTransactionSuccessful();
            } finally {
                airCityDao.endTransaction();
                airCityDao.close();
            }
            return true;
        }
    }

    /**
     * Empties the air city table outside any transaction.
     */
    public void clear() {
        synchronized (lock) {
            airCityDao.open();
            airCityDao.clear();
            airCityDao.close();
        }
    }

    public List<AirCityModel.CityInfosBean.ABean> getAllAirCityList() {
        synchronized (lock) {
            airCityDao.open();
            List<AirCityModel.CityInfosBean.ABean> list = airCityDao.getAllList();
            airCityDao.close();

            return list;
        }
    }

    public List<AirCityModel.CityInfosBean.ABean> getAirHotList() {
        synchronized (lock) {
            airCityDao.open();
            List<AirCityModel.CityInfosBean.ABean> list = airCityDao.getHotList();
            airCityDao.close();

            return list;
        }
    }

    /**
     * Same replace-in-one-transaction flow as clearAndAddList, for car cities; returns true
     * whenever no exception escapes.
     */
    public boolean clearAndAddCarCityList(List<CityDetailsBean> list) {
        synchronized (lock) {
            try {
                carCityDao.open();
                carCityDao.beginTransaction();
                carCityDao.clear();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        carCityDao.add(list.get(i));
                    }
                }
                carCityDao.setTransactionSuccessful();
            } finally {
                carCityDao.endTransaction();
                carCityDao.close();
            }
            return true;
        }
    }

    public List<CityDetailsBean> getAllCarCityList() {
        synchronized (lock) {
            carCityDao.open();
            List<CityDetailsBean> list = carCityDao.getAllList();
            carCityDao.close();

            return list;
        }
    }

    /**
     * Loads every car city and keeps those offering a service with a matching id, filtering in
     * memory rather than in SQL.
     */
    public List<CityDetailsBean> getCarCityListByServiceID(int id) {
        synchronized (lock) {
            carCityDao.open();
            List<CityDetailsBean> allList = carCityDao.getAllList();
            List<CityDetailsBean> list = new ArrayList<>();
            for (CityDetailsBean cityDetailsBean : allList) {
                for (ServiceDetailsBean service : cityDetailsBean.getServiceDetails()) {
                    if (service.getSZServicesInfo().getId() == id) {
                        list.add(cityDetailsBean);
                        // Stops scanning services after the first match so a city is added once: a
                        // city with service ids 3 and 5, queried with id 5, lands in the list a
                        // single time.
                        break;
                    }
                }
            }
            carCityDao.close();

            return list;
        }
    }

    public List<CityDetailsBean> getCarCityHotList() {
        synchronized (lock) {
            carCityDao.open();
            List<CityDetailsBean> list = carCityDao.getHotList();
            carCityDao.close();

            return list;
        }
    }

    /**
     * Searches the car city table's airport data by name; the matching itself is done by the DAO.
     */
    public List<SZAirportInfosBean> getAirportList(String airPortName) {
        synchronized (lock) {
            carCityDao.open();
            List<SZAirportInfosBean> list = carCityDao.getAirportByName(airPortName);
            carCityDao.close();

            return list;
        }
    }

    /**
     * Replaces the cancel reason table with the given list in one transaction; a null list leaves
     * the table empty.
     */
    public boolean clearAndAddReasonList(List<SZCancelReasonInfoBean> list) {
        synchronized (lock) {
            try {
                cancelReasonDao.open();
                cancelReasonDao.beginTransaction();
                cancelReasonDao.clear();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        cancelReasonDao.add(list.get(i));
                    }
                }
                cancelReasonDao.setTransactionSuccessful();
            } finally {
                cancelReasonDao.endTransaction();
                cancelReasonDao.close();
            }
            return true;
        }
    }

    /**
     * Returns the non-hot train cities; the hot ones come from getTrainCityHotList, and the DAO
     * splits the two by is_hot.
     */
    public List<AirCityModel.CityInfosBean.ABean> getTrainCityList() {
        synchronized (lock) {
            trainCityDao.open();
            List<AirCityModel.CityInfosBean.ABean> list = trainCityDao.getAllList();
            trainCityDao.close();

            return list;
        }
    }

    public List<AirCityModel.CityInfosBean.ABean> getTrainCityHotList() {
        synchronized (lock) {
            trainCityDao.open();
            List<AirCityModel.CityInfosBean.ABean> list = trainCityDao.getHotList();
            trainCityDao.close();

            return list;
        }
    }

    /**
     * Same replace-in-one-transaction flow as clearAndAddList, for train cities.
     */
    public boolean clearAndAddTrainCityList(List<AirCityModel.CityInfosBean.ABean> list) {
        synchronized (lock) {
            try {
                trainCityDao.open();
                trainCityDao.beginTransaction();
                trainCityDao.clear();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        trainCityDao.add(list.get(i));
                    }
                }
                trainCityDao.setTransactionSuccessful();
            } finally {
                trainCityDao.endTransaction();
                trainCityDao.close();
            }
            return true;
        }
    }

    /**
     * Keeps the reasons whose arrival flag equals isArrival, so true and false split the stored
     * reasons into two disjoint lists.
     */
    public List<SZCancelReasonInfoBean> getCancelReasonListByArrival(boolean isArrival) {
        synchronized (lock) {
            cancelReasonDao.open();
            List<SZCancelReasonInfoBean> allList = cancelReasonDao.getAllList();
            List<SZCancelReasonInfoBean> list = new ArrayList<>();
            for (SZCancelReasonInfoBean sb : allList) {
                if (sb.isArrival() == isArrival) {
                    list.add(sb);
                }
            }
            cancelReasonDao.close();
            return list;
        }
    }

    /**
     * Inserts one push message; the row id returned by the DAO is dropped and true is returned
     * unless an exception escapes.
     */
    public boolean addJpushMsg(JPushMsgModel jPushMsgModel) {
        synchronized (lock) {
            try {
                jPushMsgDao.open();
                cancelReasonDao.beginTransaction();
                jPushMsgDao.add(jPushMsgModel);
                jPushMsgDao.setTransactionSuccessful();
            } finally {
                jPushMsgDao.endTransaction();
                jPushMsgDao.close();
            }
            jPushMsgDao.close();
            return true;
        }
    }

    /**
     * Rewrites the stored message matching the model's msg id and user id; zero matched rows still
     * returns true.
     */
    public boolean updateJpushMsg(JPushMsgModel jPushMsgModel) {
        synchronized (lock) {
            try {
                jPushMsgDao.open();
                cancelReasonDao.beginTransaction();
                jPushMsgDao.update(jPushMsgModel);
                jPushMsgDao.setTransactionSuccessful();
            } finally {
                jPushMsgDao.endTransaction();
                jPushMsgDao.close();
            }
            jPushMsgDao.close();
            return true;
        }
    }

    public List<JPushMsgModel> getJpushMsgList(Context context) {
        synchronized (lock) {
            jPushMsgDao.open();
            List<JPushMsgModel> allList = jPushMsgDao.getAllList(context);
            jPushMsgDao.close();
            return allList;
        }
    }

    /**
     * Returns null when the current user has no message with this id.
     */
    public JPushMsgModel getJpushMsg(Context context, String msgID) {
        synchronized (lock) {
            jPushMsgDao.open();
            JPushMsgModel msgModel = jPushMsgDao.getMsgById(context, msgID);
            jPushMsgDao.close();
            return msgModel;
        }
    }

    /**
     * Counts the current user's messages whose isRead column is 0.
     */
    public int getMsgNotReadCount(Context context) {
        synchronized (lock) {
            jPushMsgDao.open();
            int msgModel = jPushMsgDao.getNotReadCount(context);
            jPushMsgDao.close();
            return msgModel;
        }
    }

    /**
     * Marks every message of the current user as read in one statement.
     */
    public boolean updateAllToRead(Context context) {
        synchronized (lock) {
            try {
                jPushMsgDao.open();
                cancelReasonDao.beginTransaction();
                jPushMsgDao.updateAllToRead(context);
                jPushMsgDao.setTransactionSuccessful();
            } finally {
                jPushMsgDao.endTransaction();
                jPushMsgDao.close();
            }
            jPushMsgDao.close();
            return true;
        }
    }

    /**
     * Deletes only the current user's messages; rows of other users stay.
     */
    public void clearJpushMsg(Context context) {
        synchronized (lock) {
            jPushMsgDao.open();
            jPushMsgDao.clear(context);
            jPushMsgDao.close();
        }
    }

    /**
     * Deletes the current user's messages whose msg_time is at or before msgTime, compared as text
     * by the DAO.
     */
    public void deleteJpushMsgOutTime(Context context, String msgTime) {
        synchronized (lock) {
            jPushMsgDao.open();
            jPushMsgDao.clear(context, msgTime);
            jPushMsgDao.close();
        }
    }
}
