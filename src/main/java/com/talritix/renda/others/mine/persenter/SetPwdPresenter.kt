/*
 * Creates an account through apiLoginNew.FrontAddAccount and reports the outcome through a
 * ForgetPwdView's reset-password callbacks.
 */
package com.talritix.renda.others.mine.persenter

import com.talritix.renda.common.rxjava.ApiCallback
import com.talritix.renda.common.rxjava.SubscriberCallBack
import com.talritix.renda.main.presenter.BasePresenter
import com.talritix.renda.others.mvp.model.ResetPwdModel
import com.talritix.renda.others.mvp.view.ForgetPwdView

class SetPwdPresenter(forgetPwdView: ForgetPwdView) : BasePresenter<ForgetPwdView>() {
    init {
        attachView(forgetPwdView)
    }
    /**
     * The arguments go to FrontAddAccount in the same order. Loading is signalled first. Code 1
     * passes the whole model to resetPwdSuccess, and any other code passes model.errMsg.
     */
    fun addAccount(type: Int,UserAccount:String,LoginPWD:String,AddUser:String) {
        mvpView.resetPwdLoading()
        addSubscription(apiLoginNew.FrontAddAccount(type, UserAccount, LoginPWD,AddUser), SubscriberCallBack(object: ApiCallback<ResetPwdModel> {
            override fun onSuccess(model: ResetPwdModel) {
                if (model.code == 1) {
                    mvpView.resetPwdSuccess(model)
                } else {
                    mvpView.resetPwdFail(model.errMsg)
                }
            }

            // Here msg may be null and is handed to resetPwdFail as it is.
            override fun onFailure(code: Int, msg: String?) {
                mvpView.resetPwdFail(msg)
            }

            override fun onCompleted() {
            }

            // Unlike the meeting presenters, this callback forwards resetLogin to the view.
            override fun resetLogin() {
                mvpView.resetLogin()
            }
        }))
    }
}
