package com.talritix.renda.pay.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Credit account query result. */
public class CreditAccountModel extends BaseModel {
}
