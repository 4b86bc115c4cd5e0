package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Password change response (Account/ResetPasswordWithCheck). */
public class ModifyPwdModel extends BaseModel {
}
