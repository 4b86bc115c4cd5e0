/*
 * Serializable record of one push notification. MyReceiver fills it from the notification's extra
 * JSON, stores it in the local message database and passes it in Intent extras. JPushMsgListAty
 * reads the same records back for display. BusinessLine picks the detail screen and icon, and
 * isRead drives the list's dimming.
 */
package com.talritix.renda.common.jpush.model;

import java.io.Serializable;

public class JPushMsgModel implements Serializable{

    /**
     * Records travel in Intent bundles as a Serializable (see MyReceiver.MSG_INFO), so the class
     * shape and this id must stay compatible between sender and receiver.
     */
    private static final long serialVersionUID = 5295764693005582819L;
    /**
     * userID：用户id
     * OrderID:订单号
     * NoticeTitle：通知标题
     * NoticeContent：通知内容
     * BusinessLine：类型
     */
    private String userId;
    private String msgId;
    /**
     * Code read by MyReceiver.getDetailClass and getBundle: 1 plane, 2 hotel, 3 train, 4 car, 6
     * vip, 7 meeting notice; anything else has no detail screen.
     */
    private int BusinessLine;
    private String OrderID;
    private String NoticeTitle;
    private String NoticeContent;
    /**
     * Written by MyReceiver as "yyyy-MM-dd HH:mm:ss"; the list reformats it and prunes by
     * comparing against a cutoff in that same format.
     */
    private String msgTime;
    private boolean isRead;

    public String getNoticeTitle() {
        return NoticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        NoticeTitle = noticeTitle;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getBusinessLine() {
        return BusinessLine;
    }

    public void setBusinessLine(int businessLine) {
        BusinessLine = businessLine;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    /**
     * The content accessors map to the NoticeContent field; there is no separate message-content
     * field.
     */
    public String getMsgContent() {
        return NoticeContent;
    }

    public void setMsgContent(String msgContent) {
        NoticeContent = msgContent;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

}
