package com.talritix.renda.ec.model;

import java.util.List;

/** Gift-pack list response (findGiftPacksListWithAPP). */
public class EcListModel {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String giftPacksID;
        private String giftPacksName;
        private String giftPacksPrice;
        private String imageURI;

        public String getGiftPacksID() { return giftPacksID; }

        public String getGiftPacksName() { return giftPacksName; }

        public String getGiftPacksPrice() { return giftPacksPrice; }

        public String getImageURI() { return imageURI; }
    }
}
