/*
 * Request bean for cancelling a train order: two order ids plus user and company ids, filled
 * through setters. companyIDCG has no getter, so only reflection can read it, for example a JSON
 * serializer.
 */
package com.talritix.renda.train.model;

import com.talritix.renda.others.mvp.model.BaseSignModel;

/** Signed train order cancel request. */
public class CancelModel extends BaseSignModel {

    private String orderID;
    private String outOrderID;
    private String userIDCG;
    private String companyIDCG;

    public String getOrderID() { return orderID; }

    public void setOrderID(String orderID) { this.orderID = orderID; }

    public String getOutOrderID() { return outOrderID; }

    public void setOutOrderID(String outOrderID) { this.outOrderID = outOrderID; }

    public String getUserIDCG() { return userIDCG; }

    public void setUserIDCG(String userIDCG) { this.userIDCG = userIDCG; }

    public void setCompanyIDCG(String companyIDCG) { this.companyIDCG = companyIDCG; }
}
