/*
 * Callbacks for loading the travel home page: a progress signal, then either the TravelMainModel
 * or an error message.
 */
package com.talritix.renda.others.tourism.View;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.others.tourism.model.TravelMainModel;

/**
 * Description : 旅游首页视图
 */
public interface TravelMainView extends ResetLoginView {
    void loadTravelMainLoding();

    void loadTravelMainSuccess(TravelMainModel data);

    void loadTravelMainFail(String errorMessage);
}
