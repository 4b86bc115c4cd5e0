/*
 * Callbacks for fetching a PaperListModel and for a submit answered with a BaseModel, each split
 * into start, success and failure steps, plus the inherited session reset.
 */
package com.talritix.renda.others.mine.view;

import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.model.PaperListModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface PapersView extends ResetLoginView {
    void onLoading();

    void onGetSucc(PaperListModel model);

    void onGetFail(String msg);

    void onSubmit();

    void onSubmitSucc(BaseModel model);

    void onSubmitFail(String msg);

}
