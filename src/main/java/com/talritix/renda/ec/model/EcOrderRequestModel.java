package com.talritix.renda.ec.model;

/** Gift-pack order creation request: partner info plus the order data. */
public class EcOrderRequestModel {

    private String partnerID;
    private String partnerType;
    private DataBean data;

    public void setPartnerID(String partnerID) { this.partnerID = partnerID; }

    public void setPartnerType(String partnerType) { this.partnerType = partnerType; }

    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String giftPacksID;
        private int quantity;
        private String totalAmount;
        private int orderTypeID;
        private String companyID;
        private String companyName;
        private String userID;
        private String addUser;
        private String linkName;
        private String linkPhone;
        private String receiverAddress;
        private String remarks;

        public void setGiftPacksID(String giftPacksID) { this.giftPacksID = giftPacksID; }

        public void setQuantity(int quantity) { this.quantity = quantity; }

        public void setTotalAmount(String totalAmount) { this.totalAmount = totalAmount; }

        public void setOrderTypeID(int orderTypeID) { this.orderTypeID = orderTypeID; }

        public void setCompanyID(String companyID) { this.companyID = companyID; }

        public void setCompanyName(String companyName) { this.companyName = companyName; }

        public void setUserID(String userID) { this.userID = userID; }

        public void setAddUser(String addUser) { this.addUser = addUser; }

        public void setLinkName(String linkName) { this.linkName = linkName; }

        public void setLinkPhone(String linkPhone) { this.linkPhone = linkPhone; }

        public void setReceiverAddress(String receiverAddress) { this.receiverAddress = receiverAddress; }

        public void setRemarks(String remarks) { this.remarks = remarks; }
    }
}
