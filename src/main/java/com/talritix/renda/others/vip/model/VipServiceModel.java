/*
 * Immutable value object: the constructor sets all three fields once and getters only read them,
 * serviceRes holding an int resource id.
 */
package com.talritix.renda.others.vip.model;

/** VIP lounge service: id, name and icon resource. */
public class VipServiceModel {

    private int id;
    private String serviceName;
    private int serviceRes;

    public VipServiceModel(int id, String serviceName, int serviceRes) {
        this.id = id;
        this.serviceName = serviceName;
        this.serviceRes = serviceRes;
    }

    public int getId() { return id; }

    public String getServiceName() { return serviceName; }

    public int getServiceRes() { return serviceRes; }
}
