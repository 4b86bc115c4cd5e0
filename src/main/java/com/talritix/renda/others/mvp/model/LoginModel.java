/*
 * Mutable holder with an integer code, an error message and a newToken string at the top level,
 * and a DataBean nested beneath. The DataBean holds one UserInfoBean of personal, contact and
 * account fields and one RouteBean of ten strings. Callers reach a user value by walking
 * getData(), then getUserInfo(), then that value's getter, and each nested object is null until
 * its setter has run. Every method reads or writes one field except isPersonal, which derives its
 * answer from UserType each time it is called.
 */
package com.talritix.renda.others.mvp.model;

public class LoginModel {

    /**
     * It is null until setData is called, so getData().getUserInfo() throws NullPointerException
     * on an unfilled holder, and each level needs a check.
     */
    private DataBean data;
    private int code;
    private String errMsg;
    /**
     * This top-level token is separate from the jwtToken inside UserInfoBean. No code here copies
     * one into the other, so callers decide which one to read.
     */
    private String newToken;

    public String getNewToken() {
        return newToken;
    }

    public void setNewToken(String newToken) {
        this.newToken = newToken;
    }

    /**
     * Returns the stored int unchanged, and no code here maps its values to success or failure.
     */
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

    /**
     * Returns the same DataBean instance that was set, so edits made through it also change this
     * holder.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This static nested class holds two nested beans, both of which start as null and are
     * replaced only through their setters.
     */
    public static class DataBean {

        /**
         * This field starts with a capital letter while route does not, and the getters
         * getUserInfo and getRoute hide that difference from callers.
         */
        private UserInfoBean UserInfo;
        private RouteBean route;

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean UserInfo) {
            this.UserInfo = UserInfo;
        }

        public RouteBean getRoute() {
            return route;
        }

        public void setRoute(RouteBean route) {
            this.route = route;
        }

        /**
         * It mixes integer codes (UserType, GradeType, Sex, Status, IsDelete) with strings. Only
         * UserType feeds any derived logic here, through isPersonal.
         */
        public static class UserInfoBean {

            private int Status;
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
            private String KeyID;
            private String AccountID;
            /**
             * This field drives isPersonal. It is a primitive int, so it is 0 until set, and
             * isPersonal treats 0 as personal.
             */
            private int UserType;
            private String CompanyName;
            private String LastName;
            private String FirstName;
            /**
             * The passport name parts sit beside FirstName and LastName as independent fields, and
             * nothing here derives one pair from the other.
             */
            private String PassportFirstName;
            private String PassportLastName;
            private String Phone;
            private String Email;
            /**
             * This int has no value meanings defined in this class and is 0 when unset.
             */
            private int GradeType;
            private String Nationality;
            /**
             * It is stored as an int, this class gives no mapping from its values to labels, and 0
             * doubles as the unset value.
             */
            private int Sex;
            /**
             * The date is kept as a raw string, with no parsing or format check here.
             */
            private String BirthDate;
            private String Nation;
            private String City;
            private String ContactMan;
            private String ContactPhone;
            private String NickName;
            private String UserName;

            /**
             * This lower-camel field sits among capitalised ones. It is held per user and is
             * separate from the outer newToken.
             */
            private String jwtToken;

            /**个人还是公司*/
            public boolean isPersonal() {
                // Only a UserType of 2 yields false. For example, 0 (the default when never set)
                // gives true, 2 gives false, and 1 or 3 give true, so any further value that
                // should count as non-personal would have to be added to this test.
                return getUserType() != 2;
            }

            /**
             * Returns the stored token as is, or null until setJwtToken runs.
             */
            public String getJwtToken() {
                return jwtToken;
            }

            public void setJwtToken(String jwtToken) {
                this.jwtToken = jwtToken;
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

            /**
             * Changing UserType changes what isPersonal returns immediately, since isPersonal
             * reads the field on every call and caches nothing.
             */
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

            public String getNationality() {
                return Nationality;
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

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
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

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }
        }

        /**
         * It holds ten String values, one per field whose name ends in WebAPI. None is validated
         * or defaulted here, so any getter may return null until the holder is filled.
         */
        public static class RouteBean {

            private String InterfaceWebAPI;
            private String LoginWebAPI;
            private String HotelWebAPI;
            private String TrainWebAPI;
            private String TravelWebAPI;
            /**
             * This name breaks the pattern of the others by putting UseCarInterface before WebAPI,
             * and its getter and setter keep that exact spelling.
             */
            private String UseCarInterfaceWebAPI;
            private String VIPWebAPI;
            private String CashierDeskWebAPI;
            /**
             * H5WebAPI and VIPWebAPI keep their capitals after get and set (getH5WebAPI,
             * getVIPWebAPI), so any lookup by accessor name must use that spelling.
             */
            private String H5WebAPI;
            private String BaseDataWebAPI;

            public String getInterfaceWebAPI() {
                return InterfaceWebAPI;
            }

            public void setInterfaceWebAPI(String InterfaceWebAPI) {
                this.InterfaceWebAPI = InterfaceWebAPI;
            }

            public String getLoginWebAPI() {
                return LoginWebAPI;
            }

            public void setLoginWebAPI(String LoginWebAPI) {
                this.LoginWebAPI = LoginWebAPI;
            }

            public String getHotelWebAPI() {
                return HotelWebAPI;
            }

            public void setHotelWebAPI(String HotelWebAPI) {
                this.HotelWebAPI = HotelWebAPI;
            }

            public String getTrainWebAPI() {
                return TrainWebAPI;
            }

            public void setTrainWebAPI(String TrainWebAPI) {
                this.TrainWebAPI = TrainWebAPI;
            }

            public String getTravelWebAPI() {
                return TravelWebAPI;
            }

            public void setTravelWebAPI(String TravelWebAPI) {
                this.TravelWebAPI = TravelWebAPI;
            }

            public String getUseCarInterfaceWebAPI() {
                return UseCarInterfaceWebAPI;
            }

            public void setUseCarInterfaceWebAPI(String UseCarInterfaceWebAPI) {
                this.UseCarInterfaceWebAPI = UseCarInterfaceWebAPI;
            }

            public String getVIPWebAPI() {
                return VIPWebAPI;
            }

            public void setVIPWebAPI(String VIPWebAPI) {
                this.VIPWebAPI = VIPWebAPI;
            }

            public String getCashierDeskWebAPI() {
                return CashierDeskWebAPI;
            }

            public void setCashierDeskWebAPI(String CashierDeskWebAPI) {
                this.CashierDeskWebAPI = CashierDeskWebAPI;
            }

            public String getH5WebAPI() {
                return H5WebAPI;
            }

            public void setH5WebAPI(String H5WebAPI) {
                this.H5WebAPI = H5WebAPI;
            }

            public String getBaseDataWebAPI() {
                return BaseDataWebAPI;
            }

            /**
             * Like every setter in RouteBean, it stores the string as given, without trimming or
             * checking it.
             */
            public void setBaseDataWebAPI(String BaseDataWebAPI) {
                this.BaseDataWebAPI = BaseDataWebAPI;
            }
        }
    }
}
