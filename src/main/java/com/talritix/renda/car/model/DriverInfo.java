/*
 * Holds a driver's position together with name, phone, vehicle number and vehicle model as
 * Strings, and turns the stored coordinates into an AMap LatLng.
 */
package com.talritix.renda.car.model;

import com.amap.api.maps.model.LatLng;

public class DriverInfo {
    private double Lat;
    private double Lng;
    private String Name;
    private String Phone;
    private String VehicleNo;
    private String VehicleModel;

    /**
     * Leaves Lat and Lng at 0.0 and the Strings null, so getDLatLng on an instance that was never
     * filled yields the point 0, 0.
     */
    public DriverInfo() {

    }

    public DriverInfo(double lat, double lng, String name, String phone, String vehicleNo, String vehicleModel) {
        Lat = lat;
        Lng = lng;
        Name = name;
        Phone = phone;
        VehicleNo = vehicleNo;
        VehicleModel = vehicleModel;
    }
    /**
     * Builds a new LatLng on every call, latitude first and then longitude, so later setLat or
     * setLng calls show up in the next result but not in a LatLng already returned.
     */
    public LatLng getDLatLng(){
        return new LatLng(getLat(),getLng());
    }
    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double lng) {
        Lng = lng;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public String getVehicleModel() {
        return VehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        VehicleModel = vehicleModel;
    }
}
