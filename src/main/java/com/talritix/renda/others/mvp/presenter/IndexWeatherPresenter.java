/*
 * Requests car base data with two string arguments and sorts the reply into one of three view
 * outcomes: usable data, data needing an update, or failure. getCarDataStart is called before the
 * request. The Subscription from addSubscription is returned so the caller can keep hold of it.
 */
package com.talritix.renda.others.mvp.presenter;

import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.car.model.CarBaseModel;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.view.IndexWeatherView;

import rx.Subscription;

public class IndexWeatherPresenter extends BasePresenter<IndexWeatherView>{

    public IndexWeatherPresenter(IndexWeatherView mvpView) {
        attachView(mvpView);
    }

    public Subscription getCarBaseData(String bla,String cla){
        mvpView.getCarDataStart();
        return addSubscription(apiUseCar.SZInitDataForApp(bla,cla),
                new SubscriberCallBack<CarBaseModel>(new ApiCallback<CarBaseModel>() {
                    @Override
                    public void onSuccess(CarBaseModel carBaseModel) {
                        // Checks run in order. Code 1 with non-null data wins. Code 8 needs both
                        // data and its base data to be present. Anything else, including code 1
                        // with null data, becomes a failure. For example, code 8 with null base
                        // data goes to getCarDataFail with the model's message.
                        if (carBaseModel!=null) {
                            if (carBaseModel.getCode() == 1 && carBaseModel.getData() != null) {
                                mvpView.getCarDataSucc(carBaseModel);
                            }else if (carBaseModel.getCode()==8 && carBaseModel.getData()!=null && carBaseModel.getData().getBaseData()!=null)
                            {
                                mvpView.needUpData(carBaseModel);
                            } else {
                                mvpView.getCarDataFail(carBaseModel.getMessage());
                            }
                        } else {
                            mvpView.getCarDataFail("服务器异常");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // An empty transport message is replaced by the same fixed server-error
                        // text used for a null reply.
                        mvpView.getCarDataFail(TextUtil.isEmpty(msg)?"服务器异常":msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                })
        );
    }

}
