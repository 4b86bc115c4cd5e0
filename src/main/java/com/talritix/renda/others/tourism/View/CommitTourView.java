/*
 * Callbacks for submitting a travel plan: a progress signal, then either the returned
 * TravelPlanReturnModel or an error message.
 */
package com.talritix.renda.others.tourism.View;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.others.tourism.model.TravelPlanReturnModel;

/**
 * Description : 提交旅游方案视图
 */
public interface CommitTourView extends ResetLoginView {
    void commitLoading();

    void commitSuc(TravelPlanReturnModel data);

    void commitFail(String errorMessage);
}
