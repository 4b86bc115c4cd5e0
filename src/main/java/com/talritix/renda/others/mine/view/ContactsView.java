/*
 * Callbacks for loading a ContactsModel and deleting an entry. Each reports a start, a success
 * with its result, or a failure message; ResetLoginView adds the session reset.
 */
package com.talritix.renda.others.mine.view;

import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.passenger.model.ContactsModel;

public interface ContactsView extends ResetLoginView {
    void onLoading();

    void onGetSucc(ContactsModel model);

    void onGetFail(String msg);

    void onDelete();

    void onDeleteSucc(BaseModel model);

    void onDeleteFail(String msg);
}
