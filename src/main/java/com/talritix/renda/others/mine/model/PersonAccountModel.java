/*
 * Adds to BaseModel a BusCode and a list of account records. Each record holds an account name, a
 * password, status and type numbers, and bookkeeping fields, and every member just stores or
 * returns a field.
 */
package com.talritix.renda.others.mine.model;

import java.util.List;

public class PersonAccountModel extends BaseModel{

    /**
     * Starts at 0 until setBusCode is called.
     */
    private int BusCode;
    /**
     * Null until setData is called; setData keeps the caller's list reference, so later changes to
     * that list show through getData.
     */
    private List<DataBean> data;

    public int getBusCode() {
        return BusCode;
    }

    public void setBusCode(int BusCode) {
        this.BusCode = BusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * String fields start null and the int fields AccountStatus, AccountType and IsDelete start at
     * 0 until set; this class maps none of those numbers to a meaning.
     */
    public static class DataBean {

        private String KeyID;
        private String UserID;
        private String Account;
        /**
         * Holds whatever String the setter was given; this class does not transform it.
         */
        private String Password;
        private int AccountStatus;
        private int AccountType;
        /**
         * IsDelete is an int, not a boolean, so any value can be stored; this class gives no
         * meaning to particular values.
         */
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String ModifyTime;

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getAccount() {
            return Account;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public int getAccountStatus() {
            return AccountStatus;
        }

        public void setAccountStatus(int AccountStatus) {
            this.AccountStatus = AccountStatus;
        }

        public int getAccountType() {
            return AccountType;
        }

        public void setAccountType(int AccountType) {
            this.AccountType = AccountType;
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

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }
    }
}
