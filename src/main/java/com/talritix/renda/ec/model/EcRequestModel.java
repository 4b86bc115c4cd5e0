package com.talritix.renda.ec.model;

/** Gift-pack detail request: partner info plus the pack id as data. */
public class EcRequestModel {

    private String partnerID;
    private String partnerType;
    private String data;

    public void setPartnerID(String partnerID) { this.partnerID = partnerID; }

    public void setPartnerType(String partnerType) { this.partnerType = partnerType; }

    public void setData(String data) { this.data = data; }
}
