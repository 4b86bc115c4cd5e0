/*
 * Callbacks for creating a change-ticket order: a loading signal, then either success with the
 * check result model or a failure message.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.train.model.CheckTicketCanChangeSignModel;

public interface ChangeSignCreateOrderView {
    void createChangeSignOrderLoading();

    void createChangeSignOrderSuccess(CheckTicketCanChangeSignModel checkTicketCanChangeSignModel);

    void createChangeSignOrderFailed(String msg);
}
