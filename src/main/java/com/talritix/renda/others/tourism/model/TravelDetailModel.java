/*
 * Holds one travel detail response as nested mutable beans: a status envelope of success flag,
 * code, info, time and version wraps a DataBean that names one content item and lists its pages.
 * Each page carries an index, a title, an H5Content string and a PicBean with six picture strings.
 * Setters store the given values and references as they are and getters hand them back, so nothing
 * is checked, derived or copied, and any field never set stays false, 0 or null.
 */
package com.talritix.renda.others.tourism.model;

import java.util.List;

/**
 * Description :旅游详情实体类
 */

public class TravelDetailModel {

    /**
     * isSuccess() returns false for an instance whose Success was never set.
     */
    private boolean Success;
    /**
     * Code is 0 when unset, and this class attaches no meaning to particular values.
     */
    private int Code;
    private String Info;
    private String Time;
    private String Version;
    /**
     * Null until setData is called, so a chain such as getData().getContentPages() throws a
     * NullPointerException on an unfilled object.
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

        private String ContentKey;
        private String ContentName;
        private String ContentRemark;
        /**
         * PageCount is stored independently of ContentPages and nothing here keeps the two equal,
         * so PageCount 3 alongside a two-element list is accepted.
         */
        private int PageCount;
        private String WhoCall;
        /**
         * The list is kept by reference, not copied, so adding or removing pages through
         * getContentPages() changes this object too.
         */
        private List<ContentPagesBean> ContentPages;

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

        public String getContentRemark() {
            return ContentRemark;
        }

        public void setContentRemark(String ContentRemark) {
            this.ContentRemark = ContentRemark;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public String getWhoCall() {
            return WhoCall;
        }

        public void setWhoCall(String WhoCall) {
            this.WhoCall = WhoCall;
        }

        public List<ContentPagesBean> getContentPages() {
            return ContentPages;
        }

        public void setContentPages(List<ContentPagesBean> ContentPages) {
            this.ContentPages = ContentPages;
        }

        public static class ContentPagesBean {

            /**
             * PageIndex is its own stored value and is not derived from the page's position in
             * ContentPages, so a page at list position 0 can carry any index.
             */
            private int PageIndex;
            private PicBean Pic;
            private String PageTitle;
            /**
             * Held as one opaque string, and no parsing or escaping happens in this class.
             */
            private String H5Content;

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public PicBean getPic() {
                return Pic;
            }

            public void setPic(PicBean Pic) {
                this.Pic = Pic;
            }

            public String getPageTitle() {
                return PageTitle;
            }

            public void setPageTitle(String PageTitle) {
                this.PageTitle = PageTitle;
            }

            public String getH5Content() {
                return H5Content;
            }

            public void setH5Content(String H5Content) {
                this.H5Content = H5Content;
            }

            /**
             * Declares the same six String fields as the picture classes of TravelMainModel but is
             * a distinct type, so pictures move between them only field by field.
             */
            public static class PicBean {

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
