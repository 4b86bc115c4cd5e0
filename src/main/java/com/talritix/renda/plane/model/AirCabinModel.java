/*
 * Holds a response with an integer code, an error message, an untyped OutParam value and a list of
 * cabin grade records. Each record has an id, a grade name, a delete flag and audit text fields.
 * All values are plain mutable properties: nothing checks code before data is read, and data stays
 * null until setData is called.
 */
package com.talritix.renda.plane.model;

import java.util.List;

public class AirCabinModel {

    /**
     * Typed as Object, so any value can be stored, and readers must check its runtime type before
     * casting.
     */
    private Object OutParam;
    private int code;
    private String errMsg;
    private List<DataBean> data;

    public Object getOutParam() {
        return OutParam;
    }

    public void setOutParam(Object OutParam) {
        this.OutParam = OutParam;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int KeyID;
        private String CabinGradeName;
        /**
         * An int rather than a boolean, so any integer is stored unchanged; it reads 0 when never
         * set.
         */
        private int IsDelete;
        /**
         * Raw text with no date parsing or format check, like the two user fields below it.
         */
        private String AddTime;
        private String AddUser;
        private String ModifyUser;

        public int getKeyID() {
            return KeyID;
        }

        public void setKeyID(int KeyID) {
            this.KeyID = KeyID;
        }

        public String getCabinGradeName() {
            return CabinGradeName;
        }

        public void setCabinGradeName(String CabinGradeName) {
            this.CabinGradeName = CabinGradeName;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAddUser() {
            return AddUser;
        }

        public void setAddUser(String AddUser) {
            this.AddUser = AddUser;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
        }
    }
}
