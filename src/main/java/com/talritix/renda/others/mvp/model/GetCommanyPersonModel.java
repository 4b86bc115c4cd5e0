/*
 * Mutable holder of an integer code, an error message and a list of UserNameIDListBean entries,
 * each of which nests its own list of CardListBean entries. Together these form a three-level
 * tree: the outer result, per-person entries, and per-person cards. Every setter stores the
 * reference it is given, with no copying, validation or null check, so a null list set here comes
 * back as null. Only the innermost CardListBean is Serializable.
 */
package com.talritix.renda.others.mvp.model;

import java.io.Serializable;
import java.util.List;

public class GetCommanyPersonModel {

    /**
     * This is a primitive int that reads 0 until set, so an unset code cannot be told apart from a
     * code of 0.
     */
    private int code;
    private String errMsg;
    /**
     * The same list reference is stored and returned. Nothing here initialises it, so callers
     * iterating it must handle null.
     */
    private List<UserNameIDListBean> userNameIDList;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<UserNameIDListBean> getUserNameIDList() {
        return userNameIDList;
    }

    public void setUserNameIDList(List<UserNameIDListBean> userNameIDList) {
        this.userNameIDList = userNameIDList;
    }

    /**
     * It is a static nested class, so instances hold no reference to an outer
     * GetCommanyPersonModel and can be built on their own.
     */
    public static class UserNameIDListBean {

        private String KeyID;
        private String PY;
        private String UserName;
        private String UserPhone;
        /**
         * CardNo exists here at the person level and also inside each CardListBean. The two are
         * separate fields, and no code here keeps them in step.
         */
        private String CardNo;
        private String PassportFirstName;
        private String PassportLastName;
        /**
         * This is the per-person card list, and its element type is Serializable even though this
         * enclosing bean is not.
         */
        private List<CardListBean> CardList;

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getPY() {
            return PY;
        }

        public void setPY(String PY) {
            this.PY = PY;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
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

        public List<CardListBean> getCardList() {
            return CardList;
        }

        public void setCardList(List<CardListBean> CardList) {
            this.CardList = CardList;
        }

        /**
         * It is static, so serializing it does not pull in an enclosing instance, and every field
         * is a String or an int, so the whole object can be written. No serialVersionUID is
         * declared, so the JVM derives one from the class shape. Adding, removing or retyping a
         * field therefore makes earlier serialized instances fail to load with
         * InvalidClassException.
         */
        public static class CardListBean implements Serializable{

            private String KeyID;
            private String ContactsID;
            private String UserID;
            private String CardType;
            private String CardName;
            private String CardNo;
            private String PersonName;
            private String PersonNameEN;
            private String DisabledTime;
            /**
             * The flag is an int rather than a boolean, so any integer can be stored, and this
             * class gives no meaning to particular values.
             */
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;

            /**
             * It is a primitive int that is 0 when unset, and nothing in this class sorts by it.
             */
            private int CardSort;

            public int getCardSort() {
                return CardSort;
            }

            public void setCardSort(int cardSort) {
                // No this prefix is needed because the parameter cardSort differs in case from the
                // field CardSort. Renaming the parameter to CardSort would make this line assign
                // the parameter to itself and leave the field untouched.
                CardSort = cardSort;
            }

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getContactsID() {
                return ContactsID;
            }

            public void setContactsID(String ContactsID) {
                this.ContactsID = ContactsID;
            }

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String UserID) {
                this.UserID = UserID;
            }

            public String getCardType() {
                return CardType;
            }

            public void setCardType(String CardType) {
                this.CardType = CardType;
            }

            public String getCardName() {
                return CardName;
            }

            public void setCardName(String CardName) {
                this.CardName = CardName;
            }

            public String getCardNo() {
                return CardNo;
            }

            public void setCardNo(String CardNo) {
                this.CardNo = CardNo;
            }

            public String getPersonName() {
                return PersonName;
            }

            public void setPersonName(String PersonName) {
                this.PersonName = PersonName;
            }

            public String getPersonNameEN() {
                return PersonNameEN;
            }

            public void setPersonNameEN(String PersonNameEN) {
                this.PersonNameEN = PersonNameEN;
            }

            public String getDisabledTime() {
                return DisabledTime;
            }

            public void setDisabledTime(String DisabledTime) {
                this.DisabledTime = DisabledTime;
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
}
