/*
 * Callbacks for loading a MineModel, submitting it back, and receiving a nation list as PopuModel
 * items. Load and submit each have start, success and failure steps; submitSucc carries no result,
 * and UnitInfoAty implements this interface.
 */
package com.talritix.renda.others.mine.view;

import com.talritix.renda.others.mine.model.MineModel;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

import java.util.ArrayList;

public interface MineView extends ResetLoginView {
    void infoLoading();

    void getInfoSucc(MineModel model);

    void getInfoFail(String msg);

    void startSubmit();

    void submitSucc();

    void submitFail(String msg);

    void getNationSucc(ArrayList<PopuModel> list);

    void getNationFail();

}
