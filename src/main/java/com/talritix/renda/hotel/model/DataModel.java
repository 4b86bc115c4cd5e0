/*
 * Groups five lists of LocationModel filter tags (bed type, business, distance, facilities and
 * breakfast) and offers a shallow clone.
 */
package com.talritix.renda.hotel.model;

import java.util.List;

/**
 * 所有的筛选标签
 */
public class DataModel implements Cloneable {

    private List<LocationModel> bads;// 床型
    private List<LocationModel> canTons;//商务
    private List<LocationModel> distances;//交通
    private List<LocationModel> devices;// 设备
    private List<LocationModel> breaks;// 早餐

    public List<LocationModel> getCanTons() {
        return canTons;
    }

    public void setCanTons(List<LocationModel> canTons) {
        this.canTons = canTons;
    }

    public List<LocationModel> getDistances() {
        return distances;
    }

    public void setDistances(List<LocationModel> distances) {
        this.distances = distances;
    }

    public List<LocationModel> getDevices() {
        return devices;
    }

    public void setDevices(List<LocationModel> devices) {
        this.devices = devices;
    }

    public List<LocationModel> getBreaks() {
        return breaks;
    }

    public void setBreaks(List<LocationModel> breaks) {
        this.breaks = breaks;
    }

    public List<LocationModel> getBads() {
        return bads;
    }

    public void setBads(List<LocationModel> bads) {
        this.bads = bads;
    }

    /**
     * 浅拷贝，列表本身共享
     */
    @Override
    public DataModel clone(){
        // This stays null and is returned only if super.clone throws, which implementing Cloneable
        // prevents.
        DataModel cloned=null;
        try {
            // Object.clone copies the five list references, not the lists. Adding or removing tags
            // in a clone's list therefore changes the original's too; give the clone new lists
            // through the setters to separate them.
            cloned= (DataModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloned;
    }
}
