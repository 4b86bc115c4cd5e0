/*
 * Loads the stop list of one train between two stations on a given date for a TrainStopView.
 * getTrainStopInfo packs its four arguments twice, once into a plain map and once into the nested
 * Request, and passes both to getSignMap. Whatever getSignMap returns is what apiTrain sends. The
 * outcome follows the usual pattern: loading first, success only on code 1, otherwise
 * getTrainStopFail with a message. A re-login signal is forwarded to the view.
 */
package com.talritix.renda.train.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.BaseSignModel;
import com.talritix.renda.train.model.TrainStopModel;
import com.talritix.renda.train.view.TrainStopView;

import java.util.HashMap;
import java.util.Map;

public class TrainStopPresenter extends BasePresenter<TrainStopView> {
    public TrainStopPresenter(TrainStopView view) {
        attachView(view);
    }

    public void getTrainStopInfo(String fromStationCode,String toStationCode,String trainNo,String trainDate) {
        mvpView.getTrainStopLoading();
        // The map keys are spelled exactly like the Request field names, so both objects carry the
        // same four name/value pairs. Changing a key here without the matching field, or the
        // reverse, makes the two disagree.
        Map<String,Object> map=new HashMap<>();
        map.put("fromStationCode",fromStationCode);
        map.put("toStationCode",toStationCode);
        map.put("trainNo",trainNo);
        map.put("trainDate",trainDate);
        // Argument order matters: the Request constructor takes from-station, to-station, train
        // number and date in that order. Swapping any two plain strings here would still compile.
        addSubscription(apiTrain.getTrainStopInfo(getSignMap(map,new Request(fromStationCode, toStationCode, trainNo, trainDate))),
                new SubscriberCallBack<>(new ApiCallback<TrainStopModel>() {

                    @Override
                    public void onSuccess(TrainStopModel model) {
                        if (model.getCode() == 1) {
                            mvpView.getTrainStopSuccess(model);
                        } else {
                            mvpView.getTrainStopFail(model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.getTrainStopFail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                })
        );

    }

    /**
     * Holds the same four query values as the map in getTrainStopInfo, which builds it only to
     * hand it to getSignMap. It is static, so it keeps no reference to the presenter, and it
     * extends BaseSignModel.
     */
    static class Request extends BaseSignModel {
        private String fromStationCode ;
        private String toStationCode ;
        private String trainNo ;
        private String trainDate ;

        public Request(String fromStationCode, String toStationCode, String trainNo, String trainDate) {
            this.fromStationCode = fromStationCode;
            this.toStationCode = toStationCode;
            this.trainNo = trainNo;
            this.trainDate = trainDate;
        }

        public String getFromStationCode() {
            return fromStationCode;
        }

        public void setFromStationCode(String fromStationCode) {
            this.fromStationCode = fromStationCode;
        }

        public String getToStationCode() {
            return toStationCode;
        }

        public void setToStationCode(String toStationCode) {
            this.toStationCode = toStationCode;
        }

        public String getTrainNo() {
            return trainNo;
        }

        public void setTrainNo(String trainNo) {
            this.trainNo = trainNo;
        }

        public String getTrainDate() {
            return trainDate;
        }

        public void setTrainDate(String trainDate) {
            this.trainDate = trainDate;
        }


    }


}
