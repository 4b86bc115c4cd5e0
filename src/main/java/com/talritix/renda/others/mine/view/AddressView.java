/*
 * Callbacks for loading an AddressModel and for submitting one, each as a start, success and
 * failure step, plus the session reset inherited from ResetLoginView.
 */
package com.talritix.renda.others.mine.view;

import com.talritix.renda.others.mine.model.AddressModel;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface AddressView extends ResetLoginView {
    void onLoading();

    void onGetSucc(AddressModel model);

    void onGetFail(String msg);

    void onSubmitStart();

    void onSubmitSucc(BaseModel model);

    void onSubmitFail(String msg);
}
