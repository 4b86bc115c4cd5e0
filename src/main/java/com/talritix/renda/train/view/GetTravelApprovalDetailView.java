/*
 * Callbacks for a travel approval screen covering two requests, loading the approval detail and
 * approving a journey, each with loading, success and failure-message methods; ResetLoginView
 * methods are inherited as well.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.others.mvp.model.GetTravelApprovalDetailModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.travel.model.AddJourneyModel;

public interface GetTravelApprovalDetailView extends ResetLoginView {

    void getTravelApprovalDetailLoading();

    void getTravelApprovalDetailSuccess(GetTravelApprovalDetailModel getTravelApprovalDetailModel);

    void getTravelApprovalDetailFail(String msg);

    void approvalJourneyLoading();

    void approvalJourneySuccess(AddJourneyModel addJourneyModel);

    void approvalJourneyFail(String msg);
}
