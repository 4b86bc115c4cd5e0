package com.talritix.renda.travel.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Approval journey add response (TMCApproval/AddTMCApplyTb). */
public class AddJourneyModel extends BaseModel {
}
