/*
 * Builds a request on top of BaseSignModel that names one order ID, lists voyage and passenger
 * IDs, gives a refund type code, reason and instructions, and attaches image data as a list of
 * strings. Two static nested classes group the applicant's user, company and department data
 * (ApplyPersonBean) and the contact's name, phone and remark (LinkPersonBean). A caller creates
 * the outer object and the two beans with their no-arg constructors, fills them through setters,
 * and attaches the beans with setApplyPerson and setLinkPerson. Nothing is validated or defaulted
 * here.
 */
package com.talritix.renda.plane.model;

import com.talritix.renda.others.mvp.model.BaseSignModel;

import java.util.List;

public class RequestApplyBackTicketModel extends BaseSignModel{

    /**
     * OutTicketOrderId : string
     * ApplyPerson : {"ApplyUserID":"","ApplyUserName":"","ApplyUserAccount":"","ApplyCompanyID":"","ApplyCompanyName":"","ApplyDepartmentID":"string","ApplyDepartmentName":"","ApplyTime":""}
     * LinkPerson : {"LinkMan":"","LinkTel":"","LinkRemark":""}
     * OutTicketVoyageIDList : ["string"]
     * OutTicketPassengerIDList : ["string"]
     * RefundInstructions : string
     * RefundReason : string
     * RefundTypeID : 0
     * ImageInfo : ["bas64","bas64"]
     */

    private String OutTicketOrderId;
    /**
     * Null until setApplyPerson is called; the outer model never creates one itself.
     */
    private ApplyPersonBean ApplyPerson;
    private LinkPersonBean LinkPerson;
    private String RefundInstructions;//退票条款
    private String RefundReason;//退票理由
    /**
     * An int that is 0 when never set; the class gives no meaning to particular values.
     */
    private int RefundTypeID;
    /**
     * Both ID lists hold strings and stay null until set. The getters return the stored list
     * itself, so items added to it after setting still appear in the request.
     */
    private List<String> OutTicketVoyageIDList;
    private List<String> OutTicketPassengerIDList;
    /**
     * Stored by reference like the ID lists; element order is whatever the caller supplied.
     */
    private List<String> ImageInfo;

    public RequestApplyBackTicketModel() {
    }

    public String getOutTicketOrderId() {
        return OutTicketOrderId;
    }

    public void setOutTicketOrderId(String outTicketOrderId) {
        OutTicketOrderId = outTicketOrderId;
    }

    public ApplyPersonBean getApplyPerson() {
        return ApplyPerson;
    }

    public void setApplyPerson(ApplyPersonBean applyPerson) {
        ApplyPerson = applyPerson;
    }

    public LinkPersonBean getLinkPerson() {
        return LinkPerson;
    }

    public void setLinkPerson(LinkPersonBean linkPerson) {
        LinkPerson = linkPerson;
    }

    public List<String> getOutTicketVoyageIDList() {
        return OutTicketVoyageIDList;
    }

    public void setOutTicketVoyageIDList(List<String> outTicketVoyageIDList) {
        OutTicketVoyageIDList = outTicketVoyageIDList;
    }

    public List<String> getOutTicketPassengerIDList() {
        return OutTicketPassengerIDList;
    }

    public void setOutTicketPassengerIDList(List<String> outTicketPassengerIDList) {
        OutTicketPassengerIDList = outTicketPassengerIDList;
    }

    public String getRefundInstructions() {
        return RefundInstructions;
    }

    public void setRefundInstructions(String refundInstructions) {
        RefundInstructions = refundInstructions;
    }

    public String getRefundReason() {
        return RefundReason;
    }

    public void setRefundReason(String refundReason) {
        RefundReason = refundReason;
    }

    public int getRefundTypeID() {
        return RefundTypeID;
    }

    public void setRefundTypeID(int refundTypeID) {
        RefundTypeID = refundTypeID;
    }

    public List<String> getImageInfo() {
        return ImageInfo;
    }

    public void setImageInfo(List<String> imageInfo) {
        ImageInfo = imageInfo;
    }

    /**
     * Groups the applicant's identity: user ID, name and account, company ID and name, department
     * ID and name, plus an ApplyTime. All fields start null.
     */
    public static class ApplyPersonBean {

        private String ApplyUserID;
        private String ApplyUserName;
        private String ApplyUserAccount;
        private String ApplyCompanyID;
        private String ApplyCompanyName;
        private String ApplyDepartmentID;
        private String ApplyDepartmentName;
        /**
         * Free string; this class imposes no date format, so the caller decides the format.
         */
        private String ApplyTime;

        public ApplyPersonBean() {
        }

        public String getApplyUserID() {
            return ApplyUserID;
        }

        public void setApplyUserID(String applyUserID) {
            ApplyUserID = applyUserID;
        }

        public String getApplyUserName() {
            return ApplyUserName;
        }

        public void setApplyUserName(String applyUserName) {
            ApplyUserName = applyUserName;
        }

        public String getApplyUserAccount() {
            return ApplyUserAccount;
        }

        public void setApplyUserAccount(String applyUserAccount) {
            ApplyUserAccount = applyUserAccount;
        }

        public String getApplyCompanyID() {
            return ApplyCompanyID;
        }

        public void setApplyCompanyID(String applyCompanyID) {
            ApplyCompanyID = applyCompanyID;
        }

        public String getApplyCompanyName() {
            return ApplyCompanyName;
        }

        public void setApplyCompanyName(String applyCompanyName) {
            ApplyCompanyName = applyCompanyName;
        }

        public String getApplyDepartmentID() {
            return ApplyDepartmentID;
        }

        public void setApplyDepartmentID(String applyDepartmentID) {
            ApplyDepartmentID = applyDepartmentID;
        }

        public String getApplyDepartmentName() {
            return ApplyDepartmentName;
        }

        public void setApplyDepartmentName(String applyDepartmentName) {
            ApplyDepartmentName = applyDepartmentName;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String applyTime) {
            ApplyTime = applyTime;
        }
    }

    /**
     * Contact details for the request, kept separate from ApplyPersonBean; LinkTel is a plain
     * string with no format check.
     */
    public static class LinkPersonBean {
        private String LinkMan;
        private String LinkTel;
        private String LinkRemark;

        public LinkPersonBean() {
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String linkMan) {
            LinkMan = linkMan;
        }

        public String getLinkTel() {
            return LinkTel;
        }

        public void setLinkTel(String linkTel) {
            LinkTel = linkTel;
        }

        public String getLinkRemark() {
            return LinkRemark;
        }

        public void setLinkRemark(String linkRemark) {
            LinkRemark = linkRemark;
        }
    }
}
