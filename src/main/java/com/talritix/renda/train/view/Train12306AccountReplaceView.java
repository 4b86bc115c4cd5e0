/*
 * Callbacks for querying and updating a 12306 account. Update success passes the
 * personNeedMobileExt flag, and update failure passes an error code with the message.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.others.mine.model.PersonAccountModel;

public interface Train12306AccountReplaceView {
    void queryLoading();

    void querySuccess(PersonAccountModel personAccountModel);

    void queryFailed(String msg);

    void updateLoading();

    void updateSuccess(boolean personNeedMobileExt);

    void updateFailed(int errCode,String msg);
}
