/*
 * Holds a set of fee values, a selected-person count, a multi-select flag and a rule text; unlike
 * the reply models it has no sample payload, and most field names are lower camel case. Every
 * value is stored exactly as set and the class computes no totals, so totalPrice, allCharge and
 * the two total fees must be kept consistent with the per-item fees by whoever fills it.
 */
package com.talritix.renda.plane.model;

public class PlaneChargeBacksModel {
    private double sendFee;
    private double allCharge;
    private String TPRule;
    private int SelectPersonCount;
    private boolean isSelectMore;
    /**
     * chargeCancelFee and serviceFee are Strings while their totals are doubles; any conversion,
     * such as parsing "12.5" into 12.5, happens outside this class.
     */
    private String chargeCancelFee;
    private String serviceFee;
    private double totalChargeCancelFee;
    private double totalServiceFee;

    private double totalPrice;
    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
    public int getSelectPersonCount() {
        return SelectPersonCount;
    }

    public void setSelectPersonCount(int selectPersonCount) {
        SelectPersonCount = selectPersonCount;
    }
    /**
     * The getter reuses the field name isSelectMore, and the setter is setSelectMore.
     */
    public boolean isSelectMore() {
        return isSelectMore;
    }

    public void setSelectMore(boolean selectMore) {
        isSelectMore = selectMore;
    }



    public String getChargeCancelFee() {
        return chargeCancelFee;
    }

    public void setChargeCancelFee(String chargeCancelFee) {
        this.chargeCancelFee = chargeCancelFee;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }
    public double getTotalChargeCancelFee() {
        return totalChargeCancelFee;
    }

    public void setTotalChargeCancelFee(double totalChargeCancelFee) {
        this.totalChargeCancelFee = totalChargeCancelFee;
    }

    public double getTotalServiceFee() {
        return totalServiceFee;
    }

    public void setTotalServiceFee(double totalServiceFee) {
        this.totalServiceFee = totalServiceFee;
    }

    public double getSendFee() {
        return sendFee;
    }

    public void setSendFee(double sendFee) {
        this.sendFee = sendFee;
    }
    public double getAllCharge() {
        return allCharge;
    }

    public void setAllCharge(double allCharge) {
        this.allCharge = allCharge;
    }
    public String getTPRule() {
        return TPRule;
    }

    public void setTPRule(String TPRule) {
        this.TPRule = TPRule;
    }
}
