/*
 * Callbacks for adding and for deleting a contact, each split into start, success and failure
 * steps, plus a general loading signal. It also delivers a nation list as PopuModel items or
 * reports failure with no message.
 */
package com.talritix.renda.others.mine.view;

import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.passenger.model.ContactAddResponseModel;

import java.util.ArrayList;

public interface ContactDetailView extends ResetLoginView {
    void onLoading();

    void onAdd();

    void onAddSucc(ContactAddResponseModel model);

    void onAddFail(String msg);

    void onDelete();

    void onDeleteSucc(BaseModel model);

    void onDeleteFail(String msg);

    void getNationSucc(ArrayList<PopuModel> list);

    void getNationFail();
}
