/*
 * Holds a response envelope (success flag, code, info, time, version) whose Data carries one
 * content item. That item has a key, name, remark, page count, WhoCall value and a list of pages,
 * and each page has an index, title, H5Content string and a PicBean of six image strings. Every
 * class is a plain field holder: getters return whatever was set, and null, 0 or false when
 * nothing was.
 */
package com.talritix.renda.others.meeting.model;

import java.util.List;

public class MeetingCotentModel {

    /**
     * Field names keep their capitalised spelling. A mapper that binds by field name matches on
     * that exact spelling, so renaming a field changes which key fills it.
     */
    private boolean Success;
    private int Code;
    private String Info;
    private String Time;
    private String Version;
    /**
     * Data stays null when absent, so callers must check it before reading content details.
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
         * PageCount is stored separately from ContentPages, and nothing here ties it to the list
         * size. Use the list's own size when iterating.
         */
        private int PageCount;
        private String WhoCall;
        /**
         * ContentPages is null when unset. The getter returns the same list object that was set,
         * so changes made through it reach this object.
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
             * PageIndex defaults to 0 when unset, so a 0 cannot be told apart from a missing
             * index.
             */
            private int PageIndex;
            private PicBean Pic;
            private String PageTitle;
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

            public static class PicBean {

                /**
                 * These are six independent image strings, and any of them may be null. The
                 * getters apply no fallback from one to another.
                 */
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
