/*
 * Carries a server reply: the status code and error message inherited from BaseModel, plus one
 * ContactsModel.DataBean contact record in data.
 */
package com.talritix.renda.passenger.model;

import com.talritix.renda.others.mine.model.BaseModel;

public class ContactAddResponseModel extends BaseModel {
    private ContactsModel.DataBean data;

    public ContactsModel.DataBean getData() {
        return data;
    }

    public void setData(ContactsModel.DataBean data) {
        this.data = data;
    }
}
