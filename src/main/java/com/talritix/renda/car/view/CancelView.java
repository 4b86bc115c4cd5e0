package com.talritix.renda.car.view;

import com.talritix.renda.car.model.ResultCancel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

/** Car order cancel callbacks; cancelFailHasPrice means a cancel fee applies. */
public interface CancelView extends ResetLoginView {

    void cancelStart();

    void cancelSuccess(ResultCancel model);

    void cancelFailHasPrice(ResultCancel model);

    void cancelFail(String msg);
}
