package com.talritix.renda.car.view;

import com.talritix.renda.others.mine.model.BaseResult;
import com.talritix.renda.others.mvp.view.ResetLoginView;

/** Car trip evaluation submit callbacks. */
public interface EvaluateView extends ResetLoginView {

    void onSubmitStart();

    void onSubmitSuccess(BaseResult model);

    void onSubmitFail(String msg);
}
