/*
 * Declares callbacks for data used when creating an order: insurance products, services,
 * big-customer status, default order info and VIP plans. It extends no interface, so it declares
 * no resetLogin callback.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.insurance.model.InsurProductModel;
import com.talritix.renda.others.mvp.model.GetDefaultOrderInfoModel;
import com.talritix.renda.others.mvp.model.ServiceModel;
import com.talritix.renda.others.vip.model.VipPlaneModel;
import com.talritix.renda.plane.model.IsBigCustomerModel;

public interface CreateOrderView {

    /**
     * Declared to throw a checked Exception, so any code invoking it must catch or propagate that
     * exception.
     */
    void getInsurance(InsurProductModel model) throws Exception;

    void getInsuranceFailed(String msg);



    void getServiceSuc(ServiceModel model);

    void getServiceFail(String msg);

    void getIsBigCustomerLoading();

    void getIsBigCustomerSuccess(IsBigCustomerModel model);

    void getIsBigCustomerFailed(String msg);

    void getDefaultOrderInfoSuccess(GetDefaultOrderInfoModel model);

    void getDefaultOrderInfoFail(String msg);

    /**
     * A failure callback whose name is tied to no single request, kept apart from the per-request
     * failure methods above.
     */
    void getFail(String msg);

    void getVipSuc(VipPlaneModel msg);
}
