/*
 * Product record of a plan whose data fields have getters only, so this class never changes them.
 * Alongside them sit four layout fields with setters, the only state a caller can change here. The
 * show flags start false and titleTimeStr starts null.
 */
package com.talritix.renda.travel.model;

/** One chosen product of a travel plan; the show* flags and titleTimeStr are list layout state. */
public class TravelConfirmModel {

    private String keyID;
    private String schedulePlanKeyID;
    private String scheduleOrderID;
    private int businessTypeID;
    private String businessTypeName;
    private String serviceProviderName;
    private String productName;
    private String productModel;
    private String productDetails;
    /**
     * Start and end times are strings whose format is not fixed here, so any ordering or grouping
     * by them depends on their text.
     */
    private String productStartTime;
    private String productEndTime;
    private int productQuantity;
    /**
     * Kept as a String, not a number, so any sum or comparison needs the caller to parse it first.
     */
    private String totalPrice;
    private String departureName;
    private String destinationName;
    private int createOrderStatus;
    /**
     * The three show flags are set one by one; nothing here keeps them consistent with each other.
     */
    private boolean showTop;
    private boolean showTimeTitle;
    private boolean showNameTitle;
    /**
     * Set separately from showTimeTitle; nothing in this class ties the text to that flag.
     */
    private String titleTimeStr;

    public String getKeyID() { return keyID; }

    public String getSchedulePlanKeyID() { return schedulePlanKeyID; }

    public String getScheduleOrderID() { return scheduleOrderID; }

    public int getBusinessTypeID() { return businessTypeID; }

    public String getBusinessTypeName() { return businessTypeName; }

    public String getServiceProviderName() { return serviceProviderName; }

    public String getProductName() { return productName; }

    public String getProductModel() { return productModel; }

    public String getProductDetails() { return productDetails; }

    public String getProductStartTime() { return productStartTime; }

    public String getProductEndTime() { return productEndTime; }

    public int getProductQuantity() { return productQuantity; }

    public String getTotalPrice() { return totalPrice; }

    public String getDepartureName() { return departureName; }

    public String getDestinationName() { return destinationName; }

    public int getCreateOrderStatus() { return createOrderStatus; }

    public boolean isShowTop() { return showTop; }

    public void setShowTop(boolean showTop) { this.showTop = showTop; }

    public boolean isShowTimeTitle() { return showTimeTitle; }

    public void setShowTimeTitle(boolean showTimeTitle) { this.showTimeTitle = showTimeTitle; }

    public boolean isShowNameTitle() { return showNameTitle; }

    public void setShowNameTitle(boolean showNameTitle) { this.showNameTitle = showNameTitle; }

    public String getTitleTimeStr() { return titleTimeStr; }

    public void setTitleTimeStr(String titleTimeStr) { this.titleTimeStr = titleTimeStr; }
}
