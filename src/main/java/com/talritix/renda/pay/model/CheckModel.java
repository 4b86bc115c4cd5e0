package com.talritix.renda.pay.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Train ticket count check (CheckTicketNum); data "0" means no tickets left. */
public class CheckModel extends BaseModel {

    private String data;

    public String getData() { return data; }
}
