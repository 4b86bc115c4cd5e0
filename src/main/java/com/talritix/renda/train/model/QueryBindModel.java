package com.talritix.renda.train.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Bound 12306 account (AccountHosTing/QueryBindAccount); data is null when none is bound. */
public class QueryBindModel extends BaseModel {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String Account;

        public String getAccount() { return Account; }
    }
}
