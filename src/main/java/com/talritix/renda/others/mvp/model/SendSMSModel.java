package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** SMS code send response (SMS/PushCode). */
public class SendSMSModel extends BaseModel {
}
