/*
 * Callbacks for choosing passengers for a ticket change, in two groups: querying changeable
 * passengers and checking ticket info, each with loading, success and failure-message methods.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.train.model.CheckTicketCanChangeSignModel;
import com.talritix.renda.train.model.TrainCanChangeModel;

public interface ChangeSignPersonSelectView {
    void queryChangeSignPersonLoading();

    void queryChangeSignPersonSuccess(TrainCanChangeModel trainCanChangeModel);

    void queryChangeSignPersonFailed(String msg);

    void CheckTicketInfoLoading();

    void CheckTicketInfoSuccess(CheckTicketCanChangeSignModel canChangeSignModel);

    void CheckTicketInfoFailed(String msg);
}
