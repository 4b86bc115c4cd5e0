/*
 * Callbacks for a screen that loads existing info (getSucc or getFail) and then submits changes,
 * reported through onSubmit and then onSubmitSucc with a BaseModel or onSubmitFail.
 */
package com.talritix.renda.main.view;

import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mvp.model.OldInfoModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface OldInfoView extends ResetLoginView {
    //获得原有信息
    void getSucc(OldInfoModel oldInfoModel);

    void getFail(String s);

    void onSubmit();

    void onSubmitSucc(BaseModel baseModel);

    void onSubmitFail(String s);

    void onLoading();
}
