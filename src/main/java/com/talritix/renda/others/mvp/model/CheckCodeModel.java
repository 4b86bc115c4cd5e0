package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Invitation code check response (QueryCompanyInfoByInvitationCode). */
public class CheckCodeModel extends BaseModel {
}
