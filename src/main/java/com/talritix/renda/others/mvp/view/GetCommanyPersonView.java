/*
 * Declares loading, success and failure callbacks for fetching GetCommanyPersonModel data.
 * Failures carry only a message, and resetLogin comes from ResetLoginView.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.others.mvp.model.GetCommanyPersonModel;

public interface GetCommanyPersonView extends ResetLoginView {

    void getCommanyPersonLoading();

    void getCommanyPersonSuccess(GetCommanyPersonModel getCommanyPersonModel);

    void getCommanyPersonFail(String msg);
}
