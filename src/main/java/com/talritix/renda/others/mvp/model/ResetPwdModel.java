package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Password reset / account add response. */
public class ResetPwdModel extends BaseModel {
}
