/*
 * Models the server's contact-list reply: a status code, an error message and a list of DataBean
 * contacts. Each DataBean holds an AddressBookInfoBean personal record, its ID documents and its
 * frequent-flyer cards, plus local boolean flags. Static helpers on DataBean pick the document
 * with card type 1 out of a document list, for display or lookup. Two DataBeans are equal by the
 * KeyID of their AddressBookInfo. AddressBookInfoBean derives an upper-case index letter from the
 * spelling that CharacterParser gives for the name, and caches it.
 */
package com.talritix.renda.passenger.model;

import android.text.TextUtils;

import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.others.mine.model.FlierCardModel;
import com.talritix.renda.others.mine.model.PaperModel;
import com.talritix.renda.ui.custumview.sortlist.CharacterParser;

import java.io.Serializable;
import java.util.List;

public class ContactsModel {


    private int code;
    private String errMsg;
    private List<DataBean> data;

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

    /**
     * Serializable, so a contact can be passed whole with its nested record and lists; Java
     * serialization succeeds only if the element types of the two lists are Serializable as well.
     */
    public static class DataBean implements Serializable {
        private AddressBookInfoBean AddressBookInfo;
        private List<PaperModel> CardInfoList;
        private List<FlierCardModel> FrequentFlyerInfoList;

        /**
         * The four flags below are plain state with no logic in this class, and they are
         * serialized along with the contact.
         */
        private boolean isChooseVipOne;

        private boolean isChooseVipTwo;

        private boolean isFromWrite;
        private boolean isChecked;

        public boolean isChooseVipOne() {
            return isChooseVipOne;
        }

        public void setChooseVipOne(boolean chooseVipOne) {
            isChooseVipOne = chooseVipOne;
        }

        public boolean isChooseVipTwo() {
            return isChooseVipTwo;
        }

        public void setChooseVipTwo(boolean chooseVipTwo) {
            isChooseVipTwo = chooseVipTwo;
        }

        public boolean isFromWrite() {
            return isFromWrite;
        }

        public void setFromWrite(boolean fromWrite) {
            isFromWrite = fromWrite;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public AddressBookInfoBean getAddressBookInfo() {
            return AddressBookInfo;
        }

        public void setAddressBookInfo(AddressBookInfoBean AddressBookInfo) {
            this.AddressBookInfo = AddressBookInfo;
        }

        public List<PaperModel> getCardInfoList() {
            return CardInfoList;
        }

        public void setCardInfoList(List<PaperModel> CardInfoList) {
            this.CardInfoList = CardInfoList;
        }

        public List<FlierCardModel> getFrequentFlyerInfoList() {
            return FrequentFlyerInfoList;
        }

        public void setFrequentFlyerInfoList(List<FlierCardModel> FrequentFlyerInfoList) {
            this.FrequentFlyerInfoList = FrequentFlyerInfoList;
        }


        /**
         * Builds "typeName:cardNo" for display. The first entry with card type 1 wins, and if its
         * type name is empty a default label is written into that PaperModel first, so the
         * caller's list is changed. With no type-1 entry the first entry is used, e.g. [type 2,
         * name "Passport", number "E123"] gives "Passport:E123". A null or empty list gives "".
         */
        public static String getCodeWithType(List<PaperModel> CardInfoList) {
            String id = "";
            if (CardInfoList == null || CardInfoList.isEmpty()) return id;
            for (PaperModel paper : CardInfoList) {
                if (paper.getCardType() == 1) {
                    if (TextUtils.isEmpty(paper.getCardTypeName())) {
                        paper.setCardTypeName("身份证");
                    }
                    return paper.getCardTypeName() + ":" + paper.getCardNo();
                }
            }
            // Reached only for a non-empty list with no type-1 entry; unlike the type-1 branch, an
            // empty type name is not replaced here.
            return CardInfoList.get(0).getCardTypeName() + ":" + CardInfoList.get(0).getCardNo();
        }

        /**
         * Returns the card number of the first type-1 entry. A null list, an empty list or a list
         * without type 1 all give "", and unlike getCodeWithType there is no fallback to another
         * type.
         */
        public static String getCode(List<PaperModel> CardInfoList) {
            String id = "";
            if (CardInfoList == null || CardInfoList.size() < 0) return id;
            for (PaperModel paper : CardInfoList) {
                if (paper.getCardType() == 1) {
                    return paper.getCardNo();
                }
            }
            return id;
        }

        /**
         * Returns the first type-1 PaperModel object itself, or null when the list is null or has
         * no such entry; GetContactsPersenter.getPersonModel dereferences this result, so its
         * callers need a type-1 entry.
         */
        public static PaperModel getPaper(List<PaperModel> CardInfoList) {
            if (CardInfoList == null || CardInfoList.size() < 0) return null;
            for (PaperModel paper : CardInfoList) {
                if (paper.getCardType() == 1) {
                    return paper;
                }
            }
            return null;
        }

        /**
         * Two contacts are equal only when both have an AddressBookInfo and both KeyIDs are
         * non-empty and identical. Every other case is unequal, including a contact compared with
         * itself when it has no record or an empty KeyID, so list lookups such as contains or
         * indexOf cannot find such a contact.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            } else if (obj instanceof DataBean) {
                DataBean bean = (DataBean) obj;
                if(bean.getAddressBookInfo()==null&&getAddressBookInfo()==null){
                    return false;
                } else if(bean.getAddressBookInfo()!=null&&getAddressBookInfo()!=null){
                    // getKeyID maps null to "", so these emptiness checks also cover a missing key
                    // and the equals call below never meets null.
                    if(TextUtils.isEmpty(bean.getAddressBookInfo().getKeyID())&&TextUtils.isEmpty(getAddressBookInfo().getKeyID())){
                        return false;
                    } else if(!TextUtils.isEmpty(bean.getAddressBookInfo().getKeyID())&&!TextUtils.isEmpty(getAddressBookInfo().getKeyID())){
                        if(bean.getAddressBookInfo().getKeyID().equals(getAddressBookInfo().getKeyID())){
                            return true;
                        }else{
                            return false;
                        }
                    }else{
                        return false;
                    }
                }else{
                    return false;
                }
            }
            return false;
        }


        /**
         * The contact's personal record, whose KeyID drives DataBean equality and becomes the
         * person id in getPersonModel. KeyID, Name, Nation and the passport names read null as "";
         * Phone, Sex, BirthDate, UserID and the add/modify fields return the raw value, which may
         * be null.
         */
        public static class AddressBookInfoBean implements Serializable {

            private String KeyID;
            private String UserID;
            private String Name;
            private String Nation;
            private String PassportFirstName;
            private String PassportLastName;
            private String Sex;
            private String BirthDate;
            private String Phone;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
            private String ModifyTime;
            /**
             * Index letter used for grouping, filled from the name by getCapitalLetter or
             * setCapitalLetter when empty.
             */
            private String CapitalLetter;
            private int IsDelete;

            /**
             * Derives the index letter lazily and caches it in the field. It takes the first
             * character of getSelling(name) and upper-cases it, so if getSelling returns "wang"
             * the letter is "W". An empty name gives "#".
             */
            public String getCapitalLetter() {
                if (TextUtil.isEmpty(CapitalLetter)) {
                    CapitalLetter = letterFromName();
                }
                return CapitalLetter;
            }

            /**
             * An empty argument makes the setter derive the letter from the current name, so the
             * field is never left empty by this call. Because the derived letter is stored, a
             * later setName does not change it.
             */
            public void setCapitalLetter(String capitalLetter) {
                if (TextUtil.isEmpty(capitalLetter)) {
                    CapitalLetter = letterFromName();
                } else {
                    CapitalLetter = capitalLetter;
                }
            }

            /**
             * getName never returns null, so getSelling always receives a string; only the first
             * character of the result is kept.
             */
            private String letterFromName() {
                String selling = CharacterParser.getInstance().getSelling(getName());
                return TextUtil.isEmpty(selling) ? "#" : String.valueOf(selling.charAt(0)).toUpperCase();
            }

            public String getKeyID() {
                // Null or empty reads as "", which DataBean.equals relies on when it compares
                // keys.
                return TextUtils.isEmpty(KeyID) ? "" : KeyID;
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

            public String getName() {
                // Null reads as "", so letterFromName and getPersonModel always get a non-null
                // name.
                return TextUtil.isEmpty(Name) ? "" : Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getNation() {
                return TextUtils.isEmpty(Nation) ? "" : Nation;
            }

            public void setNation(String Nation) {
                this.Nation = Nation;
            }

            public String getPassportFirstName() {
                return TextUtils.isEmpty(PassportFirstName) ? "" : PassportFirstName;
            }

            public void setPassportFirstName(String PassportFirstName) {
                this.PassportFirstName = PassportFirstName;
            }

            public String getPassportLastName() {
                return TextUtils.isEmpty(PassportLastName) ? "" : PassportLastName;
            }

            public void setPassportLastName(String PassportLastName) {
                this.PassportLastName = PassportLastName;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String Sex) {
                this.Sex = Sex;
            }

            public String getBirthDate() {
                return BirthDate;
            }

            public void setBirthDate(String BirthDate) {
                this.BirthDate = BirthDate;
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
}
