/*
 * Wraps one result: an int code, an error message, and a single DataBean describing a user's
 * profile, names, contact details and record bookkeeping. Most members store and return a field
 * unchanged. The two exceptions are getNationality and getCity, which never return null. They give
 * an empty string when the stored value is null or empty according to Android's TextUtils.isEmpty.
 * getCity also swaps each comma for a space on every read, while the stored text keeps its commas.
 */
package com.talritix.renda.others.mine.model;

import android.text.TextUtils;

public class MineModel {

    /**
     * Starts at 0 until setCode is called.
     */
    private int code;
    /**
     * Null until setData is called, so callers of getData must handle null.
     */
    private DataBean data;
    private String errMsg;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * String fields start null and int fields start at 0 until set; no getter here derives one
     * field from another.
     */
    public static class DataBean {

        private String KeyID;
        private String AccountID;
        private int UserType;
        private String CompanyName;
        private String LastName;
        private String FirstName;
        private String Phone;
        private String Email;
        /**
         * GradeType, Sex, Status, UserType and IsDelete are plain ints, and this class maps none
         * of them to names.
         */
        private int GradeType;
        private String Nationality;
        private int Sex;
        private String BirthDate;
        private String Nation;
        private String City;
        /**
         * The passport name fields are stored apart from FirstName and LastName and are never
         * filled from them here.
         */
        private String PassportFirstName;
        private String PassportLastName;
        private String ContactMan;
        private String ContactPhone;
        private int Status;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String ModifyTime;
        /**
         * CallName is an independent field and is not built from FirstName or LastName.
         */
        private String CallName;

        public String getCallName() {
            return CallName;
        }

        public void setCallName(String callName) {
            CallName = callName;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getAccountID() {
            return AccountID;
        }

        public void setAccountID(String AccountID) {
            this.AccountID = AccountID;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getLastName() {
            return LastName;
        }

        public void setLastName(String LastName) {
            this.LastName = LastName;
        }

        public String getFirstName() {
            return FirstName;
        }

        public void setFirstName(String FirstName) {
            this.FirstName = FirstName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public int getGradeType() {
            return GradeType;
        }

        public void setGradeType(int GradeType) {
            this.GradeType = GradeType;
        }

        /**
         * Returns "" for null or zero-length Nationality, otherwise the stored text unchanged; the
         * field itself keeps its null.
         */
        public String getNationality() {
            return TextUtils.isEmpty(Nationality) ? "" : Nationality;
        }

        public void setNationality(String Nationality) {
            this.Nationality = Nationality;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        /**
         * BirthDate is kept as the raw String set on it; no parsing or format check happens here.
         */
        public String getBirthDate() {
            return BirthDate;
        }

        public void setBirthDate(String BirthDate) {
            this.BirthDate = BirthDate;
        }

        public String getNation() {
            return Nation;
        }

        public void setNation(String Nation) {
            this.Nation = Nation;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so neither value reaches replaceAll
         * below.
         */
        public String getCity() {
            if (TextUtils.isEmpty(City))
                return "";

            // replaceAll takes a regular expression, but a comma has no special meaning there, so
            // each comma is replaced literally, e.g. "A,B" becomes "A B" and "a,,b" becomes "a
            // b".
            return City.replaceAll(",", " ");
        }

        /**
         * Stores the text as given, commas included; passing getCity's result back here would
         * store spaces where the commas were.
         */
        public void setCity(String City) {
            this.City = City;
        }

        public String getPassportFirstName() {
            return PassportFirstName;
        }

        public void setPassportFirstName(String PassportFirstName) {
            this.PassportFirstName = PassportFirstName;
        }

        public String getPassportLastName() {
            return PassportLastName;
        }

        public void setPassportLastName(String PassportLastName) {
            this.PassportLastName = PassportLastName;
        }

        public String getContactMan() {
            return ContactMan;
        }

        public void setContactMan(String ContactMan) {
            this.ContactMan = ContactMan;
        }

        public String getContactPhone() {
            return ContactPhone;
        }

        public void setContactPhone(String ContactPhone) {
            this.ContactPhone = ContactPhone;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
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
