/*
 * Callbacks for fetching all space data as a SpaceModel, plus the inherited ResetLoginView
 * methods.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.others.mvp.model.SpaceModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface GetAllSpaceView extends ResetLoginView{
    void getAllSpaceLoading();

    void getAllSpaceSuccess(SpaceModel spaceModel);

    void getAllSpaceFail(String msg);
}
