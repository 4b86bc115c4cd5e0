/*
 * Holds the service fee as a double in data, read only through getData.
 */
package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Flight service fee (RDAirOrder/GetServiceFee). */
public class ServiceModel extends BaseModel {

    private double data;

    public double getData() { return data; }
}
