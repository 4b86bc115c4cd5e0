package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Travel approval response (TMCApproval/ApprovalTmc). */
public class IsAgreenTravelJourneyModel extends BaseModel {
}
