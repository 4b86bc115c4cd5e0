/*
 * Holds the update-check response. Callers treat code 1 as success, and data carries the target
 * and forced version numbers, the tips text, the package URL and two flags.
 */
package com.talritix.renda.common.update;

public class UpdateModel {
    /**
     * code : 0
     * msg : 操作成功
     * data : {"UpdateToVersionNo":"3.4.50","ForceUpdateVersionNo":"2.0.56","UpdateTips":"1.更新内容1\\n2.更新内容2\\n3.更新内容3","IsNeedForceUpdate":"2","IsOpenRegister":"1"}
     */

    private int code;
    /**
     * UpgradeUtil.processModel treats a null data as having no update.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * UpdateToVersionNo : 3.4.50
         * ForceUpdateVersionNo : 2.0.56
         * UpdateTips : 1.更新内容1\n2.更新内容2\n3.更新内容3
         * IsNeedForceUpdate : 2
         * IsOpenRegister : 1
         */

        private String UpdateToVersionNo;
        private String ForceUpdateVersionNo;
        /**
         * The tips arrive with literal backslash-n pairs, which processModel turns into real line
         * breaks before showing them.
         */
        private String UpdateTips;
        /**
         * The package download address, read by checkPermission when the user starts the update.
         * It does not appear in the sample above.
         */
        private String APKURL;
        /**
         * In the update flow shown, forcing is decided by comparing ForceUpdateVersionNo with the
         * installed version; this flag is not read.
         */
        private String IsNeedForceUpdate;
        private String IsOpenRegister;

        public String getAPKURL() {
            return APKURL;
        }

        public void setAPKURL(String APKURL) {
            this.APKURL = APKURL;
        }

        public String getForceUpdateVersionNo() {
            return ForceUpdateVersionNo;
        }

        public void setForceUpdateVersionNo(String ForceUpdateVersionNo) {
            this.ForceUpdateVersionNo = ForceUpdateVersionNo;
        }

        public String getIsNeedForceUpdate() {
            return IsNeedForceUpdate;
        }

        public void setIsNeedForceUpdate(String IsNeedForceUpdate) {
            this.IsNeedForceUpdate = IsNeedForceUpdate;
        }

        public String getUpdateToVersionNo() {
            return UpdateToVersionNo;
        }

        public void setUpdateToVersionNo(String UpdateToVersionNo) {
            this.UpdateToVersionNo = UpdateToVersionNo;
        }

        public String getUpdateTips() {
            return UpdateTips;
        }

        public void setUpdateTips(String UpdateTips) {
            this.UpdateTips = UpdateTips;
        }

        public String getIsOpenRegister() {
            return IsOpenRegister;
        }

        public void setIsOpenRegister(String IsOpenRegister) {
            this.IsOpenRegister = IsOpenRegister;
        }
    }
}
