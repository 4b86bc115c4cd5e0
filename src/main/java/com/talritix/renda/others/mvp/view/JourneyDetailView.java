/*
 * Declares three overloads of getJourneyDetailSuccess, taking a detail model, a String, or
 * nothing; the argument type picks the overload. No loading or failure callback is declared.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.others.mvp.model.GetTravelApprovalDetailModel;

public interface JourneyDetailView extends ResetLoginView {
    void getJourneyDetailSuccess(GetTravelApprovalDetailModel getTravelApprovalDetailModel);

    void getJourneyDetailSuccess(String isLeader);

    void getJourneyDetailSuccess();
}
