/*
 * Callbacks for two requests: one answered with a BaseModel through onLoading, onGetSucc and
 * onGetFail, and an email query answered with a CheckPhoneNumModel through the onQureyEmail trio.
 */
package com.talritix.renda.others.mine.view;

import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mvp.model.CheckPhoneNumModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface GetEmailView extends ResetLoginView{
    void onLoading();
    void onGetSucc(BaseModel model);
    void onGetFail(String msg);
    void onQureyEmail();
    void onQureyEmailSucc(CheckPhoneNumModel model);
    void onQureyEmailFail(String msg);
}
