package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Account lookup by phone or e-mail; data is null when no account matches. */
public class CheckPhoneNumModel extends BaseModel {

    private Object data;

    public Object getData() { return data; }
}
