package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Registration response (Account/RDRegister). */
public class RegisterModel extends BaseModel {
}
