/*
 * Pairs a ChangeParamInBean of Change-prefixed and Org-prefixed fields with an ApplyPersonBean of
 * Apply-prefixed user, company, department and time strings, plus two ints, on top of
 * BaseSignModel. All members are plain accessor pairs with no checks, so the object holds exactly
 * what callers set, and unset references stay null. In every setter the parameter shadows its
 * field, so each assignment depends on the this qualifier; dropping it would silently leave the
 * field at its default.
 */
package com.talritix.renda.others.mvp.model;

public class ChangeSignQueryModel extends BaseSignModel{

    private int VersionSign;
    private int EntrySourceType;
    /**
     * Both nested beans are null until set, and the getters return the held instances rather than
     * copies.
     */
    private ChangeParamInBean ChangeParamIn;
    private ApplyPersonBean ApplyPerson;

    public int getVersionSign() {
        return VersionSign;
    }

    public void setVersionSign(int VersionSign) {
        this.VersionSign = VersionSign;
    }

    public int getEntrySourceType() {
        return EntrySourceType;
    }

    public void setEntrySourceType(int EntrySourceType) {
        this.EntrySourceType = EntrySourceType;
    }

    public ChangeParamInBean getChangeParamIn() {
        return ChangeParamIn;
    }

    public void setChangeParamIn(ChangeParamInBean ChangeParamIn) {
        this.ChangeParamIn = ChangeParamIn;
    }

    public ApplyPersonBean getApplyPerson() {
        return ApplyPerson;
    }

    public void setApplyPerson(ApplyPersonBean ApplyPerson) {
        this.ApplyPerson = ApplyPerson;
    }

    /**
     * This static nested bean is separate from ApplyChangeVerifyModel.ChangeParamInBean. Its
     * fields are similar in kind, such as prices and flight numbers, but the two types are not
     * interchangeable, and conversion between them means copying field by field.
     */
    public static class ChangeParamInBean {
        private String OrderId;//（订单ID号）
        private int ProductType;
        private String ChangeFromCity;
        private String ChangeToCity;
        private String ChangeCarrier;
        private String ChangeTakeOffTime;
        private String OrgPolicyID;
        /**
         * The four Org amounts are independent doubles that default to 0.0; no method compares or
         * totals them.
         */
        private double OrgTicketPrice;
        private double OrgSalePrice;
        private double OrgBuildFee;
        private double OrgOilFee;
        /**
         * This field is an int, as LinkOutTicketInterfaceID is in
         * ApplyChangeVerifyModel.ChangeParamInBean, so copying between the two needs no
         * conversion.
         */
        private int OrgOutTicketInterfaceID;
        private String OrgFlightNo;
        private String OrgSeatCode;
        private String OrgTakeOffTime;
        /**
         * The times here are Strings with no enforced format, so sorting them as text works only
         * if all use the same zero-padded layout: "9:05" sorts after "10:00".
         */
        private String OutTicketTime;

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public int getProductType() {
            return ProductType;
        }

        public void setProductType(int ProductType) {
            this.ProductType = ProductType;
        }

        public String getChangeFromCity() {
            return ChangeFromCity;
        }

        public void setChangeFromCity(String ChangeFromCity) {
            this.ChangeFromCity = ChangeFromCity;
        }

        public String getChangeToCity() {
            return ChangeToCity;
        }

        public void setChangeToCity(String ChangeToCity) {
            this.ChangeToCity = ChangeToCity;
        }

        public String getChangeCarrier() {
            return ChangeCarrier;
        }

        public void setChangeCarrier(String ChangeCarrier) {
            this.ChangeCarrier = ChangeCarrier;
        }

        public String getChangeTakeOffTime() {
            return ChangeTakeOffTime;
        }

        public void setChangeTakeOffTime(String ChangeTakeOffTime) {
            this.ChangeTakeOffTime = ChangeTakeOffTime;
        }

        public String getOrgPolicyID() {
            return OrgPolicyID;
        }

        public void setOrgPolicyID(String OrgPolicyID) {
            this.OrgPolicyID = OrgPolicyID;
        }

        public double getOrgTicketPrice() {
            return OrgTicketPrice;
        }

        public void setOrgTicketPrice(double OrgTicketPrice) {
            this.OrgTicketPrice = OrgTicketPrice;
        }

        public double getOrgSalePrice() {
            return OrgSalePrice;
        }

        public void setOrgSalePrice(double OrgSalePrice) {
            this.OrgSalePrice = OrgSalePrice;
        }

        public double getOrgBuildFee() {
            return OrgBuildFee;
        }

        public void setOrgBuildFee(double OrgBuildFee) {
            this.OrgBuildFee = OrgBuildFee;
        }

        public double getOrgOilFee() {
            return OrgOilFee;
        }

        public void setOrgOilFee(double OrgOilFee) {
            this.OrgOilFee = OrgOilFee;
        }

        public int getOrgOutTicketInterfaceID() {
            return OrgOutTicketInterfaceID;
        }

        public void setOrgOutTicketInterfaceID(int OrgOutTicketInterfaceID) {
            this.OrgOutTicketInterfaceID = OrgOutTicketInterfaceID;
        }

        public String getOrgFlightNo() {
            return OrgFlightNo;
        }

        public void setOrgFlightNo(String OrgFlightNo) {
            this.OrgFlightNo = OrgFlightNo;
        }

        public String getOrgSeatCode() {
            return OrgSeatCode;
        }

        public void setOrgSeatCode(String OrgSeatCode) {
            this.OrgSeatCode = OrgSeatCode;
        }

        public String getOrgTakeOffTime() {
            return OrgTakeOffTime;
        }

        public void setOrgTakeOffTime(String OrgTakeOffTime) {
            this.OrgTakeOffTime = OrgTakeOffTime;
        }

        public String getOutTicketTime() {
            return OutTicketTime;
        }

        public void setOutTicketTime(String OutTicketTime) {
            this.OutTicketTime = OutTicketTime;
        }
    }

    /**
     * Static nested holder whose eight fields are all Strings, ApplyTime included.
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
         * Nothing fills ApplyTime automatically; it stays null unless a caller sets it.
         */
        private String ApplyTime;

        public String getApplyUserID() {
            return ApplyUserID;
        }

        public void setApplyUserID(String ApplyUserID) {
            this.ApplyUserID = ApplyUserID;
        }

        public String getApplyUserName() {
            return ApplyUserName;
        }

        public void setApplyUserName(String ApplyUserName) {
            this.ApplyUserName = ApplyUserName;
        }

        public String getApplyUserAccount() {
            return ApplyUserAccount;
        }

        public void setApplyUserAccount(String ApplyUserAccount) {
            this.ApplyUserAccount = ApplyUserAccount;
        }

        public String getApplyCompanyID() {
            return ApplyCompanyID;
        }

        public void setApplyCompanyID(String ApplyCompanyID) {
            this.ApplyCompanyID = ApplyCompanyID;
        }

        public String getApplyCompanyName() {
            return ApplyCompanyName;
        }

        public void setApplyCompanyName(String ApplyCompanyName) {
            this.ApplyCompanyName = ApplyCompanyName;
        }

        public String getApplyDepartmentID() {
            return ApplyDepartmentID;
        }

        public void setApplyDepartmentID(String ApplyDepartmentID) {
            this.ApplyDepartmentID = ApplyDepartmentID;
        }

        public String getApplyDepartmentName() {
            return ApplyDepartmentName;
        }

        public void setApplyDepartmentName(String ApplyDepartmentName) {
            this.ApplyDepartmentName = ApplyDepartmentName;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.ApplyTime = ApplyTime;
        }
    }
}
