package com.talritix.renda.ec.model;

import java.util.List;

/** Gift-pack detail response (findGiftPacksInfoWithAPP). */
public class EcDetailModel {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private String giftPacksName;
        private String giftPacksPrice;
        private List<ProductListBean> productList;

        public String getGiftPacksName() { return giftPacksName; }

        public String getGiftPacksPrice() { return giftPacksPrice; }

        public List<ProductListBean> getProductList() { return productList; }

        public static class ProductListBean {
            private String productID;
            private String productName;
            private int productNum;
            private String imageURI;

            public String getProductID() { return productID; }

            public String getProductName() { return productName; }

            public int getProductNum() { return productNum; }

            public String getImageURI() { return imageURI; }
        }
    }
}
