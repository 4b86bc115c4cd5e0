/*
 * Holds the travel home page response as nested mutable beans: the same success, code, info, time
 * and version envelope as the detail model wraps a DataBean with a list size, one header picture,
 * a WhoCall string and a list of items. Each item has a sort number, a content key and name, and
 * its own entry picture. Setters store values and references as given and getters return them
 * unchanged, so no field is validated or derived, and any field never set stays false, 0 or null.
 */
package com.talritix.renda.others.tourism.model;

import java.util.List;

/**
 * Description :旅游首页实体类
 */

public class TravelMainModel {

    /**
     * Defaults to false, so isSuccess() reports false for an instance that was never filled in.
     */
    private boolean Success;
    private int Code;
    private String Info;
    private String Time;
    private String Version;
    /**
     * Null until setData is called, so getData().getItems() throws a NullPointerException on an
     * unfilled object.
     */
    private DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * ListSize is a separate int, not computed from Items, so it may disagree with
         * Items.size(), for example 10 against a list of 4, and it stays 0 when unset.
         */
        private int ListSize;
        private HeadPicBean HeadPic;
        /**
         * A plain string that nothing in this class reads or checks.
         */
        private String WhoCall;
        /**
         * Kept by reference in whatever order it had when set, so changes made through getItems()
         * affect this object.
         */
        private List<ItemsBean> Items;

        public int getListSize() {
            return ListSize;
        }

        public void setListSize(int ListSize) {
            this.ListSize = ListSize;
        }

        public HeadPicBean getHeadPic() {
            return HeadPic;
        }

        public void setHeadPic(HeadPicBean HeadPic) {
            this.HeadPic = HeadPic;
        }

        public String getWhoCall() {
            return WhoCall;
        }

        public void setWhoCall(String WhoCall) {
            this.WhoCall = WhoCall;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * HeadPicBean and EnterPicBean declare the same six String fields but are unrelated
         * classes, so one cannot be assigned to the other and values must be copied field by
         * field.
         */
        public static class HeadPicBean {

            private String Big2x;
            private String Big3x;
            private String Small2x;
            private String Small3x;
            private String Original;
            private String Android;

            public String getBig2x() {
                return Big2x;
            }

            public void setBig2x(String Big2x) {
                this.Big2x = Big2x;
            }

            public String getBig3x() {
                return Big3x;
            }

            public void setBig3x(String Big3x) {
                this.Big3x = Big3x;
            }

            public String getSmall2x() {
                return Small2x;
            }

            public void setSmall2x(String Small2x) {
                this.Small2x = Small2x;
            }

            public String getSmall3x() {
                return Small3x;
            }

            public void setSmall3x(String Small3x) {
                this.Small3x = Small3x;
            }

            public String getOriginal() {
                return Original;
            }

            public void setOriginal(String Original) {
                this.Original = Original;
            }

            public String getAndroid() {
                return Android;
            }

            public void setAndroid(String Android) {
                this.Android = Android;
            }
        }

        public static class ItemsBean {

            /**
             * SortID is only stored, and nothing in this class reorders Items by it, so any
             * sorting must be done where the list is read.
             */
            private int SortID;
            /**
             * Same name and type as ContentKey in the DataBean of TravelDetailModel.
             */
            private String ContentKey;
            private String ContentName;
            /**
             * Null when unset, so reading a picture string through getEnterPic() needs a null
             * check.
             */
            private EnterPicBean EnterPic;

            public int getSortID() {
                return SortID;
            }

            public void setSortID(int SortID) {
                this.SortID = SortID;
            }

            public String getContentKey() {
                return ContentKey;
            }

            public void setContentKey(String ContentKey) {
                this.ContentKey = ContentKey;
            }

            public String getContentName() {
                return ContentName;
            }

            public void setContentName(String ContentName) {
                this.ContentName = ContentName;
            }

            public EnterPicBean getEnterPic() {
                return EnterPic;
            }

            public void setEnterPic(EnterPicBean EnterPic) {
                this.EnterPic = EnterPic;
            }

            /**
             * Nested inside ItemsBean, so each item holds its own entry picture, apart from the
             * single HeadPic of the whole payload.
             */
            public static class EnterPicBean {

                private String Big2x;
                private String Big3x;
                private String Small2x;
                private String Small3x;
                private String Original;
                private String Android;

                public String getBig2x() {
                    return Big2x;
                }

                public void setBig2x(String Big2x) {
                    this.Big2x = Big2x;
                }

                public String getBig3x() {
                    return Big3x;
                }

                public void setBig3x(String Big3x) {
                    this.Big3x = Big3x;
                }

                public String getSmall2x() {
                    return Small2x;
                }

                public void setSmall2x(String Small2x) {
                    this.Small2x = Small2x;
                }

                public String getSmall3x() {
                    return Small3x;
                }

                public void setSmall3x(String Small3x) {
                    this.Small3x = Small3x;
                }

                public String getOriginal() {
                    return Original;
                }

                public void setOriginal(String Original) {
                    this.Original = Original;
                }

                public String getAndroid() {
                    return Android;
                }

                public void setAndroid(String Android) {
                    this.Android = Android;
                }
            }
        }
    }
}
