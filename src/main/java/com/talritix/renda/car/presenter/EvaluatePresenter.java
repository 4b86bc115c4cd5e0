/*
 * Submits an order rating with review text and reports the outcome to the attached EvaluateView.
 * submit tells the view it has started, then passes the order id, score and text to
 * AddUseCarEvaluate as separate arguments, with a callback that treats code 1 as success.
 */
package com.talritix.renda.car.presenter;

import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.car.view.EvaluateView;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseResult;

public class EvaluatePresenter  extends BasePresenter<EvaluateView> {
    public EvaluatePresenter(EvaluateView view) {
        attachView(view);
    }

    public void submit(String orderId,float gradeValue,String content){
        mvpView.onSubmitStart();
        addSubscription(apiUseCar.AddUseCarEvaluate(orderId,gradeValue,content), new SubscriberCallBack<>(new ApiCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult model) throws Exception {
                if (model.getCode()==1){
                    mvpView.onSubmitSuccess(model);
                }else{
                    // Only a server reply with an empty message gets the fallback text; transport
                    // failures in onFailure pass msg through unchanged.
                    mvpView.onSubmitFail(TextUtil.isEmpty(model.getMessage())?"服务器异常":model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onSubmitFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }
}
