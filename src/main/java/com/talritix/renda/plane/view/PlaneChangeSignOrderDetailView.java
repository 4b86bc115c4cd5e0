/*
 * Callbacks for two requests on a change-sign order, querying its detail and cancelling it. Each
 * request has a success method, a failure method taking a message and a loading method.
 */
package com.talritix.renda.plane.view;

import com.talritix.renda.plane.model.PlaneChangeSignOrderDetailModel;

public interface PlaneChangeSignOrderDetailView {

    void queryChangeSuccess(PlaneChangeSignOrderDetailModel model);

    void queryChangeFailed(String msg);

    void queryChangeLoading();

    void cancelSuccess();

    void cancelFailed(String msg);

    void cancelLoading();
}
