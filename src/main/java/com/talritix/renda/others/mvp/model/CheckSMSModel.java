package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** SMS code check response; carries the session token. */
public class CheckSMSModel extends BaseModel {

    private String token;

    public String getToken() { return token; }
}
