/*
 * Holds one hotel-detail response as a tree of plain mutable beans. Code and Message sit beside a
 * DataBean, which carries one HotelInfoBean and a list of QrRoomTypeBean entries; each room type
 * holds one RoomInfoBean and a list of RatePlanBean offers, and each offer may hold one
 * QrBookingRuleBean. No method validates, converts or computes: each getter returns its field and
 * each setter assigns its argument, so values come out exactly as they went in. Every nested class
 * is static and has only the implicit no-argument constructor, so any level can be built alone and
 * linked to its parent by setters in any order. Child objects and lists are held by reference, not
 * copied, so changes made through a caller's reference show up in this tree.
 */
package com.talritix.renda.hotel.model;

import java.util.List;

/**
 * Top of the tree. With no constructor declared, the compiler-supplied no-argument constructor
 * leaves Code, Data and Message all null, so code that walks into getData() needs a null check
 * when the response carried no data.
 */
public class HotelDetailModel {

    /**
     * A String rather than a number, so any test of its value must use equals; == on two String
     * objects compares references and can be false for equal text.
     */
    private String Code;
    private DataBean Data;
    /**
     * Stored as given, with no trimming and no default text, and null when never set.
     */
    private String Message;

    public String getCode() {
        return Code;
    }

    /**
     * The parameter is the lower-case code, so the bare name Code on the left resolves to the
     * field; the nested classes that name a parameter exactly like its field need this. instead.
     */
    public void setCode(String code) {
        Code = code;
    }

    /**
     * Returns the same DataBean instance that was set, so edits made through it change this model
     * too.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Static nested, so it needs no enclosing HotelDetailModel instance and new
     * HotelDetailModel.DataBean() works on its own. Both of its fields start null.
     */
    public static class DataBean {

        /**
         * Exactly one hotel per DataBean; no room-type object below holds a reference back to it.
         */
        private HotelInfoBean HotelInfo;
        /**
         * Null, not an empty list, when never set, so a loop over getQrRoomType() must check for
         * null first. Element order is the order of the list the caller passed in; nothing here
         * sorts it or removes duplicate room types.
         */
        private List<QrRoomTypeBean> QrRoomType;

        public HotelInfoBean getHotelInfo() {
            return HotelInfo;
        }

        /**
         * Stores the reference, so later edits through the caller's HotelInfoBean are visible
         * through getHotelInfo.
         */
        public void setHotelInfo(HotelInfoBean hotelInfo) {
            HotelInfo = hotelInfo;
        }

        public List<QrRoomTypeBean> getQrRoomType() {
            return QrRoomType;
        }

        /**
         * Replaces the whole list reference rather than merging with an earlier one; passing null
         * clears it, and later changes to the caller's list stay visible here.
         */
        public void setQrRoomType(List<QrRoomTypeBean> qrRoomType) {
            QrRoomType = qrRoomType;
        }

        /**
         * Flat record of one hotel: names, contact text, location, amenity texts, flags and price
         * hints. Each field is set on its own and none is derived from another, so pairs such as
         * StarRate and StarRateName, or BrandID and BrandName, can disagree and nothing here keeps
         * them in step.
         */
        public static class HotelInfoBean {

            /**
             * Two separate String identifiers for the hotel; neither is computed from the other,
             * so code matching hotels must know which of the two it holds.
             */
            private String KeyID;
            private String HotelID;
            private String Name;
            private String EnName;
            private String Address;
            /**
             * A primitive int, so an unset value reads 0, the same as an explicit 0, while
             * StarRateName on the next line stays null until set.
             */
            private int StarRate;
            private String StarRateName;
            /**
             * Like GroupID and BrandID below, a numeric id stored apart from its name: an unset id
             * reads 0 while its unset name reads null.
             */
            private int CategoryID;
            private String CategoryName;
            /**
             * Phone and Fax are text, so leading zeros, plus signs and separators survive; no
             * format is checked on set.
             */
            private String Phone;
            private String Fax;
            /**
             * Dates in this class are Strings and are never parsed here; compareTo orders them by
             * character, which matches date order only for fixed-width, year-first text.
             */
            private String EstablishmentDate;
            private String RenovationDate;
            private int GroupID;
            private String GroupName;
            private int BrandID;
            private String BrandName;
            /**
             * Doubles default to 0.0, so a hotel whose coordinates were never set reads as
             * latitude 0, longitude 0, which is a real point; by value alone an unset pair cannot
             * be told apart from a set one.
             */
            private double BaiduLat;
            private double BaiduLon;
            /**
             * CityID is a String while CategoryID, GroupID, BrandID and LandmarkID are ints, so
             * city keys compare as text: "010" and "10" are different keys here.
             */
            private String CityID;
            private String CityName;
            /**
             * District and BusinessZone are free text with no link to CityID; nothing here checks
             * that they belong to the named city.
             */
            private String District;
            private String BusinessZone;
            private String IntroEditor;
            /**
             * Free text of any length; no escaping or trimming is applied before storing.
             */
            private String Description;
            /**
             * An int id, 0 when unset, stored apart from LandmarkName, which stays null until set.
             */
            private int LandmarkID;
            private String LandmarkName;
            /**
             * Like the amenity, service and surroundings fields after it, a single String rather
             * than a list; how items are separated inside it is left to whoever writes and reads
             * it.
             */
            private String GeneralAmenities;//通用设施
            private String RoomAmenities;
            private String RecreationAmenities;
            private String ConferenceAmenities;
            private String AirportPickUpService;
            private String DiningAmenities;
            private String Surroundings;//周边景点
            private String Features;
            private String Facilities;//宾馆设施
            /**
             * Image and OutImages are separate single Strings; nothing here fills one from the
             * other or fixes whether either holds one entry or several.
             */
            private String Image;//图片
            private String OutImages;//外网图片
            /**
             * Kept as a String id, unlike the int ids above, and stored independently of Image.
             */
            private String ThumbnailId;
            /**
             * Whole numbers only: a fractional score has to be rounded or scaled before
             * setCommentScore, since its parameter is int.
             */
            private int CommentScore;
            /**
             * IsEnable and IsDelete are ints, not booleans, so any number is accepted; this class
             * gives 0, 1 or other values no meaning, and both read 0 when unset.
             */
            private int IsEnable;
            private int IsDelete;
            /**
             * Record-keeping text carried with the hotel; nothing in this class reads or updates
             * these three fields.
             */
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
            /**
             * ComparePrice is an int while LowPrice is a String, so comparing them needs LowPrice
             * parsed first; for a LowPrice of "199.5", Double.parseDouble gives 199.5 while
             * Integer.parseInt throws NumberFormatException.
             */
            private int ComparePrice;
            private String LowPrice;
            private String LowPriceStartDate;

            public String getKeyID() {
                return KeyID;
            }

            /**
             * The parameter has the field's exact name, so this. is what makes the assignment
             * reach the field; without it KeyID = KeyID would assign the parameter to itself and
             * leave the field null.
             */
            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getHotelID() {
                return HotelID;
            }

            public void setHotelID(String HotelID) {
                this.HotelID = HotelID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getEnName() {
                return EnName;
            }

            public void setEnName(String EnName) {
                this.EnName = EnName;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public int getStarRate() {
                return StarRate;
            }

            public void setStarRate(int StarRate) {
                this.StarRate = StarRate;
            }

            public String getStarRateName() {
                return StarRateName;
            }

            public void setStarRateName(String StarRateName) {
                this.StarRateName = StarRateName;
            }

            public int getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(int CategoryID) {
                this.CategoryID = CategoryID;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getFax() {
                return Fax;
            }

            public void setFax(String Fax) {
                this.Fax = Fax;
            }

            public String getEstablishmentDate() {
                return EstablishmentDate;
            }

            public void setEstablishmentDate(String EstablishmentDate) {
                this.EstablishmentDate = EstablishmentDate;
            }

            public String getRenovationDate() {
                return RenovationDate;
            }

            public void setRenovationDate(String RenovationDate) {
                this.RenovationDate = RenovationDate;
            }

            public int getGroupID() {
                return GroupID;
            }

            public void setGroupID(int GroupID) {
                this.GroupID = GroupID;
            }

            public String getGroupName() {
                return GroupName;
            }

            public void setGroupName(String GroupName) {
                this.GroupName = GroupName;
            }

            public int getBrandID() {
                return BrandID;
            }

            public void setBrandID(int BrandID) {
                this.BrandID = BrandID;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public double getBaiduLat() {
                return BaiduLat;
            }

            /**
             * Accepts any double, including NaN or values beyond 90 in either direction; no range
             * check is made.
             */
            public void setBaiduLat(double BaiduLat) {
                this.BaiduLat = BaiduLat;
            }

            public double getBaiduLon() {
                return BaiduLon;
            }

            public void setBaiduLon(double BaiduLon) {
                this.BaiduLon = BaiduLon;
            }

            public String getCityID() {
                return CityID;
            }

            public void setCityID(String CityID) {
                this.CityID = CityID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getDistrict() {
                return District;
            }

            public void setDistrict(String District) {
                this.District = District;
            }

            public String getBusinessZone() {
                return BusinessZone;
            }

            public void setBusinessZone(String BusinessZone) {
                this.BusinessZone = BusinessZone;
            }

            public String getIntroEditor() {
                return IntroEditor;
            }

            public void setIntroEditor(String IntroEditor) {
                this.IntroEditor = IntroEditor;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public int getLandmarkID() {
                return LandmarkID;
            }

            public void setLandmarkID(int LandmarkID) {
                this.LandmarkID = LandmarkID;
            }

            public String getLandmarkName() {
                return LandmarkName;
            }

            public void setLandmarkName(String LandmarkName) {
                this.LandmarkName = LandmarkName;
            }

            public String getGeneralAmenities() {
                return GeneralAmenities;
            }

            public void setGeneralAmenities(String GeneralAmenities) {
                this.GeneralAmenities = GeneralAmenities;
            }

            public String getRoomAmenities() {
                return RoomAmenities;
            }

            public void setRoomAmenities(String RoomAmenities) {
                this.RoomAmenities = RoomAmenities;
            }

            public String getRecreationAmenities() {
                return RecreationAmenities;
            }

            public void setRecreationAmenities(String RecreationAmenities) {
                this.RecreationAmenities = RecreationAmenities;
            }

            public String getConferenceAmenities() {
                return ConferenceAmenities;
            }

            public void setConferenceAmenities(String ConferenceAmenities) {
                this.ConferenceAmenities = ConferenceAmenities;
            }

            public String getAirportPickUpService() {
                return AirportPickUpService;
            }

            public void setAirportPickUpService(String AirportPickUpService) {
                this.AirportPickUpService = AirportPickUpService;
            }

            public String getDiningAmenities() {
                return DiningAmenities;
            }

            public void setDiningAmenities(String DiningAmenities) {
                this.DiningAmenities = DiningAmenities;
            }

            public String getSurroundings() {
                return Surroundings;
            }

            public void setSurroundings(String Surroundings) {
                this.Surroundings = Surroundings;
            }

            public String getFeatures() {
                return Features;
            }

            public void setFeatures(String Features) {
                this.Features = Features;
            }

            public String getFacilities() {
                return Facilities;
            }

            public void setFacilities(String Facilities) {
                this.Facilities = Facilities;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public String getOutImages() {
                return OutImages;
            }

            public void setOutImages(String OutImages) {
                this.OutImages = OutImages;
            }

            public String getThumbnailId() {
                return ThumbnailId;
            }

            public void setThumbnailId(String ThumbnailId) {
                this.ThumbnailId = ThumbnailId;
            }

            public int getCommentScore() {
                return CommentScore;
            }

            public void setCommentScore(int CommentScore) {
                this.CommentScore = CommentScore;
            }

            public int getIsEnable() {
                return IsEnable;
            }

            public void setIsEnable(int IsEnable) {
                this.IsEnable = IsEnable;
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

            public int getComparePrice() {
                return ComparePrice;
            }

            /**
             * Unlike most setters in this class, the parameter is lower case, so the bare field
             * name on the left needs no this. prefix.
             */
            public void setComparePrice(int comparePrice) {
                ComparePrice = comparePrice;
            }

            public String getLowPrice() {
                return LowPrice;
            }

            public void setLowPrice(String lowPrice) {
                LowPrice = lowPrice;
            }

            public String getLowPriceStartDate() {
                return LowPriceStartDate;
            }

            public void setLowPriceStartDate(String lowPriceStartDate) {
                LowPriceStartDate = lowPriceStartDate;
            }
        }

        /**
         * One room type of the hotel: its id and name, a single RoomInfoBean with physical
         * details, and a list of RatePlanBean offers. Fields are declared between the methods
         * rather than at the top; Java lets a method use a field declared later in the class body,
         * so the order has no effect at run time.
         */
        public static class QrRoomTypeBean {
            /**
             * Spelled RoomTypeId with a lower-case d here and in RoomInfoBean, but RoomTypeID in
             * RatePlanBean; Java names are case-sensitive, so these are separate fields and
             * getters, and nothing here copies a value between them.
             */
            private String RoomTypeId;//唯一id

            public String getRoomTypeId() {
                return RoomTypeId;
            }

            public void setRoomTypeId(String roomTypeId) {
                RoomTypeId = roomTypeId;
            }

            /**
             * Separate from RoomInfo's own Name; the two are never synchronized here and can
             * differ.
             */
            private String Name;//房间类型名称

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            /**
             * A single object, null until set, so getRoomInfo().getArea() throws
             * NullPointerException when no room info was supplied.
             */
            private RoomInfoBean RoomInfo;

            public RoomInfoBean getRoomInfo() {
                return RoomInfo;
            }

            public void setRoomInfo(RoomInfoBean roomInfo) {
                RoomInfo = roomInfo;
            }

            /**
             * Returns the stored list itself, so sorting or filtering it in place changes it for
             * every other holder of this bean.
             */
            public List<RatePlanBean> getRatePlan() {
                return RatePlan;
            }

            public void setRatePlan(List<RatePlanBean> ratePlan) {
                RatePlan = ratePlan;
            }

            /**
             * Null until setRatePlan is called, so a room type with no offers may hold null rather
             * than an empty list, depending on what the producer set.
             */
            private List<RatePlanBean> RatePlan;

            /**
             * Physical description of one room type: size, floor, network, window, bed, bath,
             * capacity and images, plus ids and record fields. Area and Floor are Strings, so
             * values with units or ranges are kept verbatim, and nothing here computes with them.
             */
            public static class RoomInfoBean {
                /**
                 * These ids tie the record to a hotel and a room type by value only; nothing
                 * checks that HotelID matches the HotelID of the enclosing HotelInfoBean.
                 */
                private String KeyID;
                private String HotelID;
                private String RoomTypeId;
                private String Name;//房间类型名字
                private String Area;//房间大小
                private String Floor;//房间楼层
                /**
                 * Spelled Broadnet here and Broadband in RatePlanBean; they are distinct fields
                 * with distinct getters, so a value set on one never appears on the other.
                 */
                private String Broadnet;
                private String Wifi;
                private String Window;
                private String BedType;//床铺类型
                /**
                 * Being an int, it reads 0 when unset, which by value alone looks the same as an
                 * explicit 0.
                 */
                private int MaxCustomers;//最多入住人数
                private String HighLights;
                private String Bath;//卫浴设备
                private String Images;
                private int IsDelete;
                private String AddTime;
                private String AddUser;
                private String ModifyUser;
                /**
                 * This field and the four after it are free String id slots, stored and returned
                 * unchanged; the class gives them no format or meaning.
                 */
                private String QunarID;
                private String SlwyID;
                private String ExtID1;
                private String ExtID2;
                private String ExtID3;
                /**
                 * Images and RoomImages are two separate Strings; nothing here fills one from the
                 * other.
                 */
                private String RoomImages;
                /**
                 * An int flag, 0 when unset, with no meaning assigned in this class.
                 */
                private int IsEnable;

                public String getKeyID() {
                    return KeyID;
                }

                public void setKeyID(String KeyID) {
                    this.KeyID = KeyID;
                }

                public String getHotelID() {
                    return HotelID;
                }

                public void setHotelID(String HotelID) {
                    this.HotelID = HotelID;
                }

                public String getRoomTypeId() {
                    return RoomTypeId;
                }

                public void setRoomTypeId(String RoomTypeId) {
                    this.RoomTypeId = RoomTypeId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getArea() {
                    return Area;
                }

                public void setArea(String Area) {
                    this.Area = Area;
                }

                public String getFloor() {
                    return Floor;
                }

                public void setFloor(String Floor) {
                    this.Floor = Floor;
                }

                public String getBroadnet() {
                    return Broadnet;
                }

                public void setBroadnet(String Broadnet) {
                    this.Broadnet = Broadnet;
                }

                public String getWifi() {
                    return Wifi;
                }

                public void setWifi(String Wifi) {
                    this.Wifi = Wifi;
                }

                public String getWindow() {
                    return Window;
                }

                public void setWindow(String Window) {
                    this.Window = Window;
                }

                public String getBedType() {
                    return BedType;
                }

                public void setBedType(String BedType) {
                    this.BedType = BedType;
                }

                public int getMaxCustomers() {
                    return MaxCustomers;
                }

                /**
                 * Any int is accepted, including 0 or negatives; no capacity check happens here.
                 */
                public void setMaxCustomers(int MaxCustomers) {
                    this.MaxCustomers = MaxCustomers;
                }

                public String getHighLights() {
                    return HighLights;
                }

                public void setHighLights(String HighLights) {
                    this.HighLights = HighLights;
                }

                public String getBath() {
                    return Bath;
                }

                public void setBath(String Bath) {
                    this.Bath = Bath;
                }

                public String getImages() {
                    return Images;
                }

                public void setImages(String Images) {
                    this.Images = Images;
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

                public String getQunarID() {
                    return QunarID;
                }

                public void setQunarID(String QunarID) {
                    this.QunarID = QunarID;
                }

                public String getSlwyID() {
                    return SlwyID;
                }

                public void setSlwyID(String SlwyID) {
                    this.SlwyID = SlwyID;
                }

                public String getExtID1() {
                    return ExtID1;
                }

                public void setExtID1(String ExtID1) {
                    this.ExtID1 = ExtID1;
                }

                public String getExtID2() {
                    return ExtID2;
                }

                public void setExtID2(String ExtID2) {
                    this.ExtID2 = ExtID2;
                }

                public String getExtID3() {
                    return ExtID3;
                }

                public void setExtID3(String ExtID3) {
                    this.ExtID3 = ExtID3;
                }

                public String getRoomImages() {
                    return RoomImages;
                }

                public void setRoomImages(String RoomImages) {
                    this.RoomImages = RoomImages;
                }

                public int getIsEnable() {
                    return IsEnable;
                }

                public void setIsEnable(int IsEnable) {
                    this.IsEnable = IsEnable;
                }
            }

            /**
             * One sellable offer for a room type: product identity, prices, payment, cancellation
             * and refund terms, breakfast, source channel, an optional QrBookingRuleBean, and its
             * own copies of room details such as Floor, Area, Bath and Img. Those details are
             * fields of the plan, not references to RoomInfoBean, so both can hold different
             * values for the same room.
             */
            public static class RatePlanBean {

                private String KeyID;
                /**
                 * Links back to the hotel and the room type by key; a separate RoomTypeID field
                 * appears further down, and nothing here keeps it equal to RoomTypeKeyID.
                 */
                private String HotelKeyID;
                private String RoomTypeKeyID;
                private String ProductNo;//产品编号
                private String ProductName;//产品名称
                private String ProductRoomName;//产品房间名
                private String BedType;//床铺类型
                /**
                 * A double, while SalePrice and AveragePrice are ints. In SalePrice -
                 * AgreementPrice the int widens to double, so 300 - 250.5 gives 49.5, but storing
                 * that in an int field needs a cast, and (int) 49.5 is 49.
                 */
                private double AgreementPrice;//协议价格
                private int SalePrice;//售价
                /**
                 * Only the meaning of 1 is noted; PayTypeName is a separate String and is never
                 * derived from PayType here, so the two can disagree.
                 */
                private int PayType;//支付类型  1 预付
                private String PayTypeName;
                /**
                 * CancelType and CancelTypeName follow the same pattern as PayType: an int code
                 * and a text name stored independently, with the code reading 0 when unset.
                 */
                private int CancelType;
                private String CancelTypeName;
                /**
                 * The refund rule id and its detail text are both plain Strings set separately;
                 * nothing here resolves the id to the detail.
                 */
                private String RefundRuleID;
                private String RefundRuleDetail;
                /**
                 * An int rather than a boolean, so values other than 0 and 1 pass through
                 * unchanged; BreakfastName is stored apart from it.
                 */
                private int Breakfast;//是否含早  1含
                private String BreakfastName;//早距
                /**
                 * HotelSource and HotelSourceName are stored separately; neither is looked up from
                 * the other.
                 */
                private String HotelSource;//房源来源系统编号
                private String HotelSourceName;//房源来源系统名称（区分不同的渠道）
                /**
                 * JavaBeans decapitalization reads getEXT1 as property EXT1, because its first two
                 * letters are upper case, but reads getKeyID as keyID; consumers that match by
                 * property name must use those spellings.
                 */
                private String EXT1;//扩展字段1
                private String EXT2;//扩展字段2
                private String EXT3;//扩展字段3
                /**
                 * Like the hotel-level flags, these are ints with no meaning given here, and they
                 * read 0 when unset.
                 */
                private int IsEnable;
                private int IsDelete;
                private String AddTime;//新增时间
                private String AddUser;//新增账号
                private String ModifyUser;

                /**
                 * Optional and null until set; any read of its limits must first check that a rule
                 * is present.
                 */
                private QrBookingRuleBean QrBookingRule;
                /**
                 * An int, so an average that falls between whole numbers cannot be held exactly:
                 * nights priced 299 and 300 average 299.5, which must be rounded before
                 * setAveragePrice.
                 */
                private int AveragePrice;
                /**
                 * BreakFastList and SalePriceDayList are each one String rather than a List; any
                 * splitting into entries is left to the reader, and nothing checks their contents
                 * against Breakfast, SalePrice or AveragePrice.
                 */
                private String BreakFastList;
                private String SalePriceDayList;
                /**
                 * RefundPreDay is an int and RefundTimePoint a String; both are stored
                 * independently of CancelType and RefundRuleID, and no rule here combines them.
                 */
                private int RefundPreDay;
                private String RefundTimePoint;
                /**
                 * Room details carried on the plan itself; Broadband here has no same-named field
                 * in RoomInfoBean, and Img is separate from the Images field of RoomInfoBean.
                 */
                private String Floor;
                private String Broadband;
                private String Wifi;
                private String RoomName;
                private String Area;
                private String Bath;
                private String Img;

                /**
                 * Its accessors are spelled like the field, getBedTyepName and setBedTyepName, and
                 * are unrelated to getBedType, which returns the separate BedType field.
                 */
                private String BedTyepName;//床铺名字

                public String getBedTyepName() {
                    return BedTyepName;
                }

                public void setBedTyepName(String bedTyepName) {
                    BedTyepName = bedTyepName;
                }

                public String getArea() {
                    return Area;
                }

                public void setArea(String area) {
                    Area = area;
                }

                public String getRoomName() {
                    return RoomName;
                }

                public void setRoomName(String roomName) {
                    RoomName = roomName;
                }

                public String getWifi() {
                    return Wifi;
                }

                public void setWifi(String wifi) {
                    Wifi = wifi;
                }

                public String getImg() {
                    return Img;
                }

                public void setImg(String img) {
                    Img = img;
                }

                public String getBath() {
                    return Bath;
                }

                public void setBath(String bath) {
                    Bath = bath;
                }

                public String getFloor() {
                    return Floor;
                }

                public void setFloor(String floor) {
                    Floor = floor;
                }

                /**
                 * Reads RoomTypeID, which is declared further down; the forward reference compiles
                 * because a field's scope is the whole class body.
                 */
                public String getRoomTypeID() {
                    return RoomTypeID;
                }

                public void setRoomTypeID(String roomTypeID) {
                    RoomTypeID = roomTypeID;
                }

                public String getBroadband() {
                    return Broadband;
                }

                public void setBroadband(String broadband) {
                    Broadband = broadband;
                }

                /**
                 * Null until setRoomTypeID is called; holds whatever id the producer sent and is
                 * not compared with the RoomTypeId of the enclosing QrRoomTypeBean.
                 */
                private String RoomTypeID;

                public String getSalePriceDayList() {
                    return SalePriceDayList;
                }

                public void setSalePriceDayList(String salePriceDayList) {
                    SalePriceDayList = salePriceDayList;
                }

                public String getBreakFastList() {
                    return BreakFastList;
                }

                public void setBreakFastList(String breakFastList) {
                    BreakFastList = breakFastList;
                }

                public int getAveragePrice() {
                    return AveragePrice;
                }

                public void setAveragePrice(int averagePrice) {
                    AveragePrice = averagePrice;
                }

                /**
                 * Returns the same rule instance that was set, so changes made through it affect
                 * this plan.
                 */
                public QrBookingRuleBean getQrBookingRule() {
                    return QrBookingRule;
                }

                public void setQrBookingRule(QrBookingRuleBean qrBookingRule) {
                    QrBookingRule = qrBookingRule;
                }

                public int getRefundPreDay() {
                    return RefundPreDay;
                }

                public void setRefundPreDay(int refundPreDay) {
                    RefundPreDay = refundPreDay;
                }


                public String getRefundTimePoint() {
                    return RefundTimePoint;
                }

                public void setRefundTimePoint(String refundTimePoint) {
                    RefundTimePoint = refundTimePoint;
                }


                public String getKeyID() {
                    return KeyID;
                }

                public void setKeyID(String KeyID) {
                    this.KeyID = KeyID;
                }

                public String getHotelKeyID() {
                    return HotelKeyID;
                }

                public void setHotelKeyID(String HotelKeyID) {
                    this.HotelKeyID = HotelKeyID;
                }

                public String getRoomTypeKeyID() {
                    return RoomTypeKeyID;
                }

                public void setRoomTypeKeyID(String RoomTypeKeyID) {
                    this.RoomTypeKeyID = RoomTypeKeyID;
                }

                public String getProductNo() {
                    return ProductNo;
                }

                public void setProductNo(String ProductNo) {
                    this.ProductNo = ProductNo;
                }

                public String getProductName() {
                    return ProductName;
                }

                public void setProductName(String ProductName) {
                    this.ProductName = ProductName;
                }

                public String getProductRoomName() {
                    return ProductRoomName;
                }

                public void setProductRoomName(String ProductRoomName) {
                    this.ProductRoomName = ProductRoomName;
                }

                public String getBedType() {
                    return BedType;
                }

                public void setBedType(String BedType) {
                    this.BedType = BedType;
                }

                public double getAgreementPrice() {
                    return AgreementPrice;
                }

                public void setAgreementPrice(double AgreementPrice) {
                    this.AgreementPrice = AgreementPrice;
                }

                public int getSalePrice() {
                    return SalePrice;
                }

                /**
                 * Takes an int, so a caller holding a double price must cast or round first; a
                 * cast drops the fraction, turning 199.9 into 199.
                 */
                public void setSalePrice(int SalePrice) {
                    this.SalePrice = SalePrice;
                }

                public int getPayType() {
                    return PayType;
                }

                public void setPayType(int PayType) {
                    this.PayType = PayType;
                }

                public String getPayTypeName() {
                    return PayTypeName;
                }

                public void setPayTypeName(String PayTypeName) {
                    this.PayTypeName = PayTypeName;
                }

                public int getCancelType() {
                    return CancelType;
                }

                public void setCancelType(int CancelType) {
                    this.CancelType = CancelType;
                }

                public String getCancelTypeName() {
                    return CancelTypeName;
                }

                public void setCancelTypeName(String CancelTypeName) {
                    this.CancelTypeName = CancelTypeName;
                }

                public String getRefundRuleID() {
                    return RefundRuleID;
                }

                public void setRefundRuleID(String RefundRuleID) {
                    this.RefundRuleID = RefundRuleID;
                }

                public String getRefundRuleDetail() {
                    return RefundRuleDetail;
                }

                public void setRefundRuleDetail(String RefundRuleDetail) {
                    this.RefundRuleDetail = RefundRuleDetail;
                }

                public int getBreakfast() {
                    return Breakfast;
                }

                public void setBreakfast(int Breakfast) {
                    this.Breakfast = Breakfast;
                }

                public String getBreakfastName() {
                    return BreakfastName;
                }

                public void setBreakfastName(String BreakfastName) {
                    this.BreakfastName = BreakfastName;
                }

                public String getHotelSource() {
                    return HotelSource;
                }

                public void setHotelSource(String HotelSource) {
                    this.HotelSource = HotelSource;
                }

                public String getHotelSourceName() {
                    return HotelSourceName;
                }

                public void setHotelSourceName(String HotelSourceName) {
                    this.HotelSourceName = HotelSourceName;
                }

                public String getEXT1() {
                    return EXT1;
                }

                public void setEXT1(String EXT1) {
                    this.EXT1 = EXT1;
                }

                public String getEXT2() {
                    return EXT2;
                }

                public void setEXT2(String EXT2) {
                    this.EXT2 = EXT2;
                }

                public String getEXT3() {
                    return EXT3;
                }

                public void setEXT3(String EXT3) {
                    this.EXT3 = EXT3;
                }

                public int getIsEnable() {
                    return IsEnable;
                }

                public void setIsEnable(int IsEnable) {
                    this.IsEnable = IsEnable;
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


                /**
                 * Booking limits for one rate plan: date and hour windows, a week set, minimum and
                 * maximum amount, days and advance hours, and arrival and service time windows.
                 * All values are stored as given; nothing checks that a minimum is at most its
                 * maximum or that a start precedes its end, so MinDays 3 with MaxDays 1 is held
                 * unchanged.
                 */
                public static class QrBookingRuleBean {

                    private String BookingRuleId;
                    /**
                     * These window bounds are text. String compareTo orders by character, so "9"
                     * sorts after "10" unless the values are fixed-width or parsed first.
                     */
                    private String StartDate;
                    private String EndDate;
                    private String StartHour;
                    private String EndHour;
                    /**
                     * One String for the week selection; its encoding is not defined in this
                     * class.
                     */
                    private String WeekSet;
                    /**
                     * ints that read 0 when unset, so an unset MaxAmount looks the same as a real
                     * limit of 0.
                     */
                    private int MinAmount;
                    private int MaxAmount;
                    /**
                     * Whole days only; negative values are accepted unchanged, since no setter
                     * checks the range.
                     */
                    private int MinDays;
                    private int MaxDays;
                    /**
                     * Whole hours only: a lead time of ninety minutes cannot be stored exactly and
                     * must be rounded to 1 or 2 before it is set.
                     */
                    private int MinAdvHours;
                    private int MaxAdvHours;
                    /**
                     * The arrival window is made of Strings like the date bounds above, so the
                     * same character-order rule applies when comparing them.
                     */
                    private String ArrivalStartTime;
                    private String ArrivalEndTime;
                    /**
                     * The service window is stored apart from the arrival window; nothing relates
                     * the two or orders one before the other.
                     */
                    private String ServiceStartTime;
                    private String ServiceEndTime;

                    public String getBookingRuleId() {
                        return BookingRuleId;
                    }

                    public void setBookingRuleId(String BookingRuleId) {
                        this.BookingRuleId = BookingRuleId;
                    }

                    public String getStartDate() {
                        return StartDate;
                    }

                    public void setStartDate(String StartDate) {
                        this.StartDate = StartDate;
                    }

                    public String getEndDate() {
                        return EndDate;
                    }

                    public void setEndDate(String EndDate) {
                        this.EndDate = EndDate;
                    }

                    public String getStartHour() {
                        return StartHour;
                    }

                    public void setStartHour(String StartHour) {
                        this.StartHour = StartHour;
                    }

                    public String getEndHour() {
                        return EndHour;
                    }

                    public void setEndHour(String EndHour) {
                        this.EndHour = EndHour;
                    }

                    public String getWeekSet() {
                        return WeekSet;
                    }

                    public void setWeekSet(String WeekSet) {
                        this.WeekSet = WeekSet;
                    }

                    public int getMinAmount() {
                        return MinAmount;
                    }

                    public void setMinAmount(int MinAmount) {
                        this.MinAmount = MinAmount;
                    }

                    public int getMaxAmount() {
                        return MaxAmount;
                    }

                    public void setMaxAmount(int MaxAmount) {
                        this.MaxAmount = MaxAmount;
                    }

                    public int getMinDays() {
                        return MinDays;
                    }

                    public void setMinDays(int MinDays) {
                        this.MinDays = MinDays;
                    }

                    public int getMaxDays() {
                        return MaxDays;
                    }

                    public void setMaxDays(int MaxDays) {
                        this.MaxDays = MaxDays;
                    }

                    public int getMinAdvHours() {
                        return MinAdvHours;
                    }

                    public void setMinAdvHours(int MinAdvHours) {
                        this.MinAdvHours = MinAdvHours;
                    }

                    public int getMaxAdvHours() {
                        return MaxAdvHours;
                    }

                    public void setMaxAdvHours(int MaxAdvHours) {
                        this.MaxAdvHours = MaxAdvHours;
                    }

                    public String getArrivalStartTime() {
                        return ArrivalStartTime;
                    }

                    public void setArrivalStartTime(String ArrivalStartTime) {
                        this.ArrivalStartTime = ArrivalStartTime;
                    }

                    public String getArrivalEndTime() {
                        return ArrivalEndTime;
                    }

                    public void setArrivalEndTime(String ArrivalEndTime) {
                        this.ArrivalEndTime = ArrivalEndTime;
                    }

                    public String getServiceStartTime() {
                        return ServiceStartTime;
                    }

                    public void setServiceStartTime(String ServiceStartTime) {
                        this.ServiceStartTime = ServiceStartTime;
                    }

                    public String getServiceEndTime() {
                        return ServiceEndTime;
                    }

                    public void setServiceEndTime(String ServiceEndTime) {
                        this.ServiceEndTime = ServiceEndTime;
                    }
                }
            }
        }
    }

}
