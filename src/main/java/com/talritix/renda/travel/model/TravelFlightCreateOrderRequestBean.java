/*
 * Holds the data for creating a travel flight order as plain mutable beans: the outer object
 * carries a flight, a VIP hall choice, a list of insurance products and two money amounts. Nested
 * static classes describe the VIP hall product, the insurance product, and a flight that holds a
 * list of cabins, each with its own fare details. Every method either returns a field or assigns
 * its argument to a field, with no validation, copying or derived values. Setters can therefore be
 * called in any order and any number of times, and the last write wins. Amounts on the outer, hall
 * and insurance beans are Strings, while the cabin fare figures are doubles.
 */
package com.talritix.renda.travel.model;

import com.talritix.renda.plane.model.AirModel;

import java.util.List;

/**
 * Top-level container that a caller fills through its setters. It has only the implicit
 * no-argument constructor, so a fresh instance has all five fields null until they are set. No
 * method reads one field while writing another, so the flight, hall and insurance parts can be
 * filled in any order, and any of them can be left unset.
 */
public class TravelFlightCreateOrderRequestBean {
    /**
     * Flight is typed as AirModel.AirBean from the plane model package, not as the FlightBean
     * nested in this class, and no method here converts between the two.
     */
    private AirModel.AirBean Flight;
    /**
     * Bean introspection derives property names from the accessors, not the capitalised fields.
     * getServiceMoney maps to serviceMoney, but getVIPHall maps to VIPHall unchanged, because a
     * name whose first two letters are uppercase is not decapitalised.
     */
    private VIPHallBean VIPHall;
    /**
     * Insur is held by reference, so the list passed to setInsur is the same one getInsur returns.
     * Adding or removing elements through either reference changes what this request carries. The
     * field stays null, not empty, until it is set.
     */
    private List<InsurBean> Insur;
    /**
     * ServiceMoney and ExpressMoney are amounts kept as text. Nothing here parses or checks their
     * format, so "12.50" and "abc" are stored alike, and callers that need a number must parse it
     * and handle failure themselves.
     */
    private String ServiceMoney;
    private String ExpressMoney;

    public AirModel.AirBean getFlight() {
        return Flight;
    }

    /**
     * Stores the caller's own object, so later changes the caller makes to that AirBean show
     * through getFlight.
     */
    public void setFlight(AirModel.AirBean Flight) {
        this.Flight = Flight;
    }


    public VIPHallBean getVIPHall() {
        return VIPHall;
    }

    public void setVIPHall(VIPHallBean VIPHall) {
        this.VIPHall = VIPHall;
    }

    /**
     * Returns the stored list itself, or null if setInsur was never called or was given null.
     */
    public List<InsurBean> getInsur() {
        return Insur;
    }

    public void setInsur(List<InsurBean> Insur) {
        this.Insur = Insur;
    }

    public String getServiceMoney() {
        return ServiceMoney;
    }

    public void setServiceMoney(String ServiceMoney) {
        this.ServiceMoney = ServiceMoney;
    }

    public String getExpressMoney() {
        return ExpressMoney;
    }

    public void setExpressMoney(String ExpressMoney) {
        this.ExpressMoney = ExpressMoney;
    }

    /**
     * Describes one VIP hall offering and its product line. Most of its fields are public and also
     * have accessors, so code may read or write them either way with the same effect. A direct
     * field write never passes through a setter.
     */
    public static class VIPHallBean {
        /**
         * KeyID and HallProductName are private while their neighbours are public. Outside
         * TravelFlightCreateOrderRequestBean, these two can only be reached through their getters
         * and setters.
         */
        private String KeyID;
        public String City;
        public String CitySpell;
        public String StationName;
        public String StationCodes;
        /**
         * BusinessStartTimes, BusinessEndTimes, ValidStartDate, ValidEndDate and AddTime are plain
         * Strings. They are never parsed or compared here, so nothing stops an end value from
         * being earlier than its start.
         */
        public String BusinessStartTimes;
        public String BusinessEndTimes;
        public String Address;
        public String ValidStartDate;
        public String ValidEndDate;
        public String ServiceItemsIDNames;
        public String ServiceCaption;
        /**
         * ChannelID is a primitive int, so an unset value reads as 0 and cannot be told apart from
         * an explicit 0. The same holds for IsDelete and HallProductTypeID.
         */
        public int ChannelID;
        public String ChannelName;
        public String HeadFigure;
        public String Pictures;
        /**
         * IsDelete is an int, so any int value is accepted, and no method in this class interprets
         * it.
         */
        public int IsDelete;
        public String AddTime;
        public String AddUser;
        public String ModifyUser;
        public String VIPHallphone;
        /**
         * SalePrice, ServiceFee and HallProductUnitPrice are text amounts with no checks. Adding
         * them means parsing each one: new BigDecimal("30").add(new BigDecimal("5.5")) gives 35.5,
         * while null or non-numeric text makes that parse throw.
         */
        public String SalePrice;
        public String ServiceFee;
        private String HallProductName;
        public int HallProductTypeID;
        public String HallProductTypeName;
        public String HallProductUnitPrice;

        /**
         * This accessor and those below only read or assign the matching field. Because most
         * fields are public, no getter can assume its value came through a setter.
         */
        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getHallProductName() {
            return HallProductName;
        }

        public void setHallProductName(String HallProductName) {
            this.HallProductName = HallProductName;
        }

        public int getHallProductTypeID() {
            return HallProductTypeID;
        }

        public void setHallProductTypeID(int HallProductTypeID) {
            this.HallProductTypeID = HallProductTypeID;
        }

        public String getHallProductTypeName() {
            return HallProductTypeName;
        }

        public void setHallProductTypeName(String HallProductTypeName) {
            this.HallProductTypeName = HallProductTypeName;
        }

        public String getHallProductUnitPrice() {
            return HallProductUnitPrice;
        }

        public void setHallProductUnitPrice(String HallProductUnitPrice) {
            this.HallProductUnitPrice = HallProductUnitPrice;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getCitySpell() {
            return CitySpell;
        }

        public void setCitySpell(String CitySpell) {
            this.CitySpell = CitySpell;
        }

        public String getStationName() {
            return StationName;
        }

        public void setStationName(String StationName) {
            this.StationName = StationName;
        }

        public String getStationCodes() {
            return StationCodes;
        }

        public void setStationCodes(String StationCodes) {
            this.StationCodes = StationCodes;
        }

        public String getBusinessStartTimes() {
            return BusinessStartTimes;
        }

        public void setBusinessStartTimes(String BusinessStartTimes) {
            this.BusinessStartTimes = BusinessStartTimes;
        }

        public String getBusinessEndTimes() {
            return BusinessEndTimes;
        }

        public void setBusinessEndTimes(String BusinessEndTimes) {
            this.BusinessEndTimes = BusinessEndTimes;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getValidStartDate() {
            return ValidStartDate;
        }

        public void setValidStartDate(String ValidStartDate) {
            this.ValidStartDate = ValidStartDate;
        }

        public String getValidEndDate() {
            return ValidEndDate;
        }

        public void setValidEndDate(String ValidEndDate) {
            this.ValidEndDate = ValidEndDate;
        }

        public String getServiceItemsIDNames() {
            return ServiceItemsIDNames;
        }

        public void setServiceItemsIDNames(String ServiceItemsIDNames) {
            this.ServiceItemsIDNames = ServiceItemsIDNames;
        }

        public String getServiceCaption() {
            return ServiceCaption;
        }

        public void setServiceCaption(String ServiceCaption) {
            this.ServiceCaption = ServiceCaption;
        }

        public int getChannelID() {
            return ChannelID;
        }

        public void setChannelID(int ChannelID) {
            this.ChannelID = ChannelID;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String ChannelName) {
            this.ChannelName = ChannelName;
        }

        public String getHeadFigure() {
            return HeadFigure;
        }

        public void setHeadFigure(String HeadFigure) {
            this.HeadFigure = HeadFigure;
        }

        public String getPictures() {
            return Pictures;
        }

        public void setPictures(String Pictures) {
            this.Pictures = Pictures;
        }

        /**
         * Returns the raw int, and callers decide what its values mean.
         */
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

        public String getVIPHallphone() {
            return VIPHallphone;
        }

        public void setVIPHallphone(String VIPHallphone) {
            this.VIPHallphone = VIPHallphone;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(String SalePrice) {
            this.SalePrice = SalePrice;
        }

        public String getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(String ServiceFee) {
            this.ServiceFee = ServiceFee;
        }


    }

    /**
     * Describes one insurance product, and the request holds a list of these through Insur. As in
     * VIPHallBean, every field except KeyID is public, so direct writes bypass the setters, which
     * do no validation anyway.
     */
    public static class InsurBean {


        private String KeyID;
        public String CompanyID;
        public String ProductName;
        public String ProductPic;
        public String InsurMatter;
        public String InsuredCaption;
        public String InsurTotalCaption;
        /**
         * InsurTypeID is a String while SetPriceTypeID is an int, so comparing them needs a
         * conversion. For example, Integer.parseInt("3") == 3 is true, but the parse throws
         * NumberFormatException on non-numeric text.
         */
        public String InsurTypeID;
        public String InsurTypeNameTM;
        public String InsurTypeName;
        /**
         * ShowSortNumber defaults to 0, and nothing in this class sorts by it. Any ordering is up
         * to callers, for instance with Comparator.comparingInt(InsurBean::getShowSortNumber), and
         * two unset entries both compare as 0.
         */
        public int ShowSortNumber;
        public String CoverLimitCount;
        /**
         * InsurFacePrice and InsurFacePriceJson are both plain Strings. The second is never parsed
         * here, so its content is checked only by whatever code reads it.
         */
        public String InsurFacePrice;
        public String InsurFacePriceJson;
        public int InsurInformationIDs;
        public int SetPriceTypeID;
        public String SetPriceValue;
        /**
         * SelectProductIDs is one String and is not split or parsed here, so any list structure
         * inside it is up to the code that fills or reads it.
         */
        public String SelectProductIDs;
        public String Slogan;
        public String InsurProfile;
        public String RePaymentProfile;
        public String InsurCoverage;
        /**
         * ModifyTime and ModifyTimeUnix are independent fields, so setting one never updates the
         * other. They can disagree if a caller sets only one.
         */
        public String ModifyTime;
        /**
         * A long can hold values past the int limit of 2147483647, and its accessors do no unit
         * conversion.
         */
        public long ModifyTimeUnix;

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductPic() {
            return ProductPic;
        }

        public void setProductPic(String ProductPic) {
            this.ProductPic = ProductPic;
        }

        public String getInsurMatter() {
            return InsurMatter;
        }

        public void setInsurMatter(String InsurMatter) {
            this.InsurMatter = InsurMatter;
        }

        public String getInsuredCaption() {
            return InsuredCaption;
        }

        public void setInsuredCaption(String InsuredCaption) {
            this.InsuredCaption = InsuredCaption;
        }

        public String getInsurTotalCaption() {
            return InsurTotalCaption;
        }

        public void setInsurTotalCaption(String InsurTotalCaption) {
            this.InsurTotalCaption = InsurTotalCaption;
        }

        public String getInsurTypeID() {
            return InsurTypeID;
        }

        public void setInsurTypeID(String InsurTypeID) {
            this.InsurTypeID = InsurTypeID;
        }

        public String getInsurTypeNameTM() {
            return InsurTypeNameTM;
        }

        public void setInsurTypeNameTM(String InsurTypeNameTM) {
            this.InsurTypeNameTM = InsurTypeNameTM;
        }

        public String getInsurTypeName() {
            return InsurTypeName;
        }

        public void setInsurTypeName(String InsurTypeName) {
            this.InsurTypeName = InsurTypeName;
        }

        public int getShowSortNumber() {
            return ShowSortNumber;
        }

        public void setShowSortNumber(int ShowSortNumber) {
            this.ShowSortNumber = ShowSortNumber;
        }

        public String getCoverLimitCount() {
            return CoverLimitCount;
        }

        public void setCoverLimitCount(String CoverLimitCount) {
            this.CoverLimitCount = CoverLimitCount;
        }

        public String getInsurFacePrice() {
            return InsurFacePrice;
        }

        public void setInsurFacePrice(String InsurFacePrice) {
            this.InsurFacePrice = InsurFacePrice;
        }

        public String getInsurFacePriceJson() {
            return InsurFacePriceJson;
        }

        public void setInsurFacePriceJson(String InsurFacePriceJson) {
            this.InsurFacePriceJson = InsurFacePriceJson;
        }

        public int getInsurInformationIDs() {
            return InsurInformationIDs;
        }

        public void setInsurInformationIDs(int InsurInformationIDs) {
            this.InsurInformationIDs = InsurInformationIDs;
        }

        public int getSetPriceTypeID() {
            return SetPriceTypeID;
        }

        public void setSetPriceTypeID(int SetPriceTypeID) {
            this.SetPriceTypeID = SetPriceTypeID;
        }

        public String getSetPriceValue() {
            return SetPriceValue;
        }

        public void setSetPriceValue(String SetPriceValue) {
            this.SetPriceValue = SetPriceValue;
        }

        public String getSelectProductIDs() {
            return SelectProductIDs;
        }

        public void setSelectProductIDs(String SelectProductIDs) {
            this.SelectProductIDs = SelectProductIDs;
        }

        public String getSlogan() {
            return Slogan;
        }

        public void setSlogan(String Slogan) {
            this.Slogan = Slogan;
        }

        public String getInsurProfile() {
            return InsurProfile;
        }

        public void setInsurProfile(String InsurProfile) {
            this.InsurProfile = InsurProfile;
        }

        public String getRePaymentProfile() {
            return RePaymentProfile;
        }

        public void setRePaymentProfile(String RePaymentProfile) {
            this.RePaymentProfile = RePaymentProfile;
        }

        public String getInsurCoverage() {
            return InsurCoverage;
        }

        public void setInsurCoverage(String InsurCoverage) {
            this.InsurCoverage = InsurCoverage;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public long getModifyTimeUnix() {
            return ModifyTimeUnix;
        }

        public void setModifyTimeUnix(long ModifyTimeUnix) {
            this.ModifyTimeUnix = ModifyTimeUnix;
        }
    }

    /**
     * Unlike the two beans above, every field here is private with a lowercase name. FlightBean
     * nests CabinBean, which in turn nests FdinfoBean, so the data forms a tree: flight, then a
     * list of cabins, then each cabin's fare details. Amounts are split by type: airportTax and
     * fuelTax are Strings, while priceFare, costFare and lowestPrice are doubles.
     */
    public static class FlightBean {
        private String flip;
        private String flightNo;
        private String airCode;
        private String airName;
        private String orgCity;
        private String orgAirportName;
        private String dstcity;
        private String dstAirportName;
        private String orgAirportTerminal;
        private String dstAirportTerminal;
        private String depDate;
        private String depTime;
        /**
         * depTime, depTimeDisPlay and depTimeModify are three separate Strings, and no setter
         * derives one from another, so whoever fills the bean must keep them consistent. The
         * arrival and flightTime groups work the same way.
         */
        private String depTimeDisPlay;
        private String depTimeModify;
        private String arrDate;
        private String arrTime;
        private String arrTimeDisPlay;
        private String arrTimeModify;
        private String flightTime;
        private String flightTimeDisPlay;
        /**
         * asr, isetkt, meal and isCodeShare are primitive booleans, so an unset flag reads as
         * false.
         */
        private boolean asr;
        private boolean isetkt;
        private String link;
        private boolean meal;
        private String mealDisPlay;
        private String planeStyle;
        private String stopNumber;
        private boolean isCodeShare;
        private String carrierCode;
        private String carrier;
        private String carrierName;
        /**
         * punctualityRate and punctualityRateDisPlay, like the other pairs ending in DisPlay, are
         * filled separately, and neither is computed from the other.
         */
        private String punctualityRate;
        private String punctualityRateDisPlay;
        private String source;
        private String airportTax;
        private String fuelTax;
        private double priceFare;
        private double costFare;
        private String timeSlice;
        /**
         * cabinCount is stored apart from the cabin list, and setCabin does not update it. The two
         * can therefore differ, for example a cabinCount of 3 against an empty or null list.
         */
        private int cabinCount;
        private String airLogo;
        private String airLogoDouble;
        private String airLogoTriple;
        private String fromAirportShortName;
        private String toAirportShortName;
        private String carrierShortName;
        /**
         * lowestPrice is not computed from the cabin fares. It holds whatever setLowestPrice last
         * received, or 0.0 if it was never set.
         */
        private double lowestPrice;
        private int officalMaxBookCount;
        private String stopCity;
        private String airLevel;
        /**
         * The cabin list is shared by reference with whoever called setCabin, and it is null until
         * set.
         */
        private List<CabinBean> cabin;

        public String getFlip() {
            return flip;
        }

        public void setFlip(String flip) {
            this.flip = flip;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public String getAirCode() {
            return airCode;
        }

        public void setAirCode(String airCode) {
            this.airCode = airCode;
        }

        public String getAirName() {
            return airName;
        }

        public void setAirName(String airName) {
            this.airName = airName;
        }

        public String getOrgCity() {
            return orgCity;
        }

        public void setOrgCity(String orgCity) {
            this.orgCity = orgCity;
        }

        public String getOrgAirportName() {
            return orgAirportName;
        }

        public void setOrgAirportName(String orgAirportName) {
            this.orgAirportName = orgAirportName;
        }

        public String getDstcity() {
            return dstcity;
        }

        public void setDstcity(String dstcity) {
            this.dstcity = dstcity;
        }

        public String getDstAirportName() {
            return dstAirportName;
        }

        public void setDstAirportName(String dstAirportName) {
            this.dstAirportName = dstAirportName;
        }

        public String getOrgAirportTerminal() {
            return orgAirportTerminal;
        }

        public void setOrgAirportTerminal(String orgAirportTerminal) {
            this.orgAirportTerminal = orgAirportTerminal;
        }

        public String getDstAirportTerminal() {
            return dstAirportTerminal;
        }

        public void setDstAirportTerminal(String dstAirportTerminal) {
            this.dstAirportTerminal = dstAirportTerminal;
        }

        public String getDepDate() {
            return depDate;
        }

        public void setDepDate(String depDate) {
            this.depDate = depDate;
        }

        public String getDepTime() {
            return depTime;
        }

        public void setDepTime(String depTime) {
            this.depTime = depTime;
        }

        public String getDepTimeDisPlay() {
            return depTimeDisPlay;
        }

        public void setDepTimeDisPlay(String depTimeDisPlay) {
            this.depTimeDisPlay = depTimeDisPlay;
        }

        public String getDepTimeModify() {
            return depTimeModify;
        }

        public void setDepTimeModify(String depTimeModify) {
            this.depTimeModify = depTimeModify;
        }

        public String getArrDate() {
            return arrDate;
        }

        public void setArrDate(String arrDate) {
            this.arrDate = arrDate;
        }

        public String getArrTime() {
            return arrTime;
        }

        public void setArrTime(String arrTime) {
            this.arrTime = arrTime;
        }

        public String getArrTimeDisPlay() {
            return arrTimeDisPlay;
        }

        public void setArrTimeDisPlay(String arrTimeDisPlay) {
            this.arrTimeDisPlay = arrTimeDisPlay;
        }

        public String getArrTimeModify() {
            return arrTimeModify;
        }

        public void setArrTimeModify(String arrTimeModify) {
            this.arrTimeModify = arrTimeModify;
        }

        public String getFlightTime() {
            return flightTime;
        }

        public void setFlightTime(String flightTime) {
            this.flightTime = flightTime;
        }

        public String getFlightTimeDisPlay() {
            return flightTimeDisPlay;
        }

        public void setFlightTimeDisPlay(String flightTimeDisPlay) {
            this.flightTimeDisPlay = flightTimeDisPlay;
        }

        public boolean isAsr() {
            return asr;
        }

        public void setAsr(boolean asr) {
            this.asr = asr;
        }

        /**
         * isIsetkt follows the JavaBeans boolean getter pattern of "is" plus the capitalised field
         * name, so introspection reports the property as isetkt.
         */
        public boolean isIsetkt() {
            return isetkt;
        }

        public void setIsetkt(boolean isetkt) {
            this.isetkt = isetkt;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public boolean isMeal() {
            return meal;
        }

        public void setMeal(boolean meal) {
            this.meal = meal;
        }

        public String getMealDisPlay() {
            return mealDisPlay;
        }

        public void setMealDisPlay(String mealDisPlay) {
            this.mealDisPlay = mealDisPlay;
        }

        public String getPlaneStyle() {
            return planeStyle;
        }

        public void setPlaneStyle(String planeStyle) {
            this.planeStyle = planeStyle;
        }

        public String getStopNumber() {
            return stopNumber;
        }

        public void setStopNumber(String stopNumber) {
            this.stopNumber = stopNumber;
        }

        /**
         * Because the accessors are named isIsCodeShare and setIsCodeShare, introspection sees a
         * property named isCodeShare, matching the field. A getter named isCodeShare would instead
         * map to codeShare.
         */
        public boolean isIsCodeShare() {
            return isCodeShare;
        }

        public void setIsCodeShare(boolean isCodeShare) {
            this.isCodeShare = isCodeShare;
        }

        public String getCarrierCode() {
            return carrierCode;
        }

        public void setCarrierCode(String carrierCode) {
            this.carrierCode = carrierCode;
        }

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getPunctualityRate() {
            return punctualityRate;
        }

        public void setPunctualityRate(String punctualityRate) {
            this.punctualityRate = punctualityRate;
        }

        public String getPunctualityRateDisPlay() {
            return punctualityRateDisPlay;
        }

        public void setPunctualityRateDisPlay(String punctualityRateDisPlay) {
            this.punctualityRateDisPlay = punctualityRateDisPlay;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getAirportTax() {
            return airportTax;
        }

        public void setAirportTax(String airportTax) {
            this.airportTax = airportTax;
        }

        public String getFuelTax() {
            return fuelTax;
        }

        public void setFuelTax(String fuelTax) {
            this.fuelTax = fuelTax;
        }

        /**
         * Fares are binary doubles, so sums can carry rounding error: 0.1 + 0.2 gives
         * 0.30000000000000004. Round before displaying or comparing for equality.
         */
        public double getPriceFare() {
            return priceFare;
        }

        public void setPriceFare(double priceFare) {
            this.priceFare = priceFare;
        }

        public double getCostFare() {
            return costFare;
        }

        public void setCostFare(double costFare) {
            this.costFare = costFare;
        }

        public String getTimeSlice() {
            return timeSlice;
        }

        public void setTimeSlice(String timeSlice) {
            this.timeSlice = timeSlice;
        }

        public int getCabinCount() {
            return cabinCount;
        }

        public void setCabinCount(int cabinCount) {
            this.cabinCount = cabinCount;
        }

        public String getAirLogo() {
            return airLogo;
        }

        public void setAirLogo(String airLogo) {
            this.airLogo = airLogo;
        }

        public String getAirLogoDouble() {
            return airLogoDouble;
        }

        public void setAirLogoDouble(String airLogoDouble) {
            this.airLogoDouble = airLogoDouble;
        }

        public String getAirLogoTriple() {
            return airLogoTriple;
        }

        public void setAirLogoTriple(String airLogoTriple) {
            this.airLogoTriple = airLogoTriple;
        }

        public String getFromAirportShortName() {
            return fromAirportShortName;
        }

        public void setFromAirportShortName(String fromAirportShortName) {
            this.fromAirportShortName = fromAirportShortName;
        }

        public String getToAirportShortName() {
            return toAirportShortName;
        }

        public void setToAirportShortName(String toAirportShortName) {
            this.toAirportShortName = toAirportShortName;
        }

        public String getCarrierShortName() {
            return carrierShortName;
        }

        public void setCarrierShortName(String carrierShortName) {
            this.carrierShortName = carrierShortName;
        }

        public double getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(double lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public int getOfficalMaxBookCount() {
            return officalMaxBookCount;
        }

        public void setOfficalMaxBookCount(int officalMaxBookCount) {
            this.officalMaxBookCount = officalMaxBookCount;
        }

        public String getStopCity() {
            return stopCity;
        }

        public void setStopCity(String stopCity) {
            this.stopCity = stopCity;
        }

        public String getAirLevel() {
            return airLevel;
        }

        public void setAirLevel(String airLevel) {
            this.airLevel = airLevel;
        }

        /**
         * Returns the stored list itself, so callers iterating it must handle null when setCabin
         * was never called.
         */
        public List<CabinBean> getCabin() {
            return cabin;
        }

        public void setCabin(List<CabinBean> cabin) {
            this.cabin = cabin;
        }


        /**
         * Describes one cabin of a flight. Its price breakdown lives in the nested fdinfo object,
         * which stays null until setFdinfo is called, so code reading getFdinfo().getFare() must
         * check for null first.
         */
        public static class CabinBean {
            private String cabinName;
            private String cabinInfo;
            private String cabinInfoDisPlay;
            private FdinfoBean fdinfo;

            public String getCabinName() {
                return cabinName;
            }

            public void setCabinName(String cabinName) {
                this.cabinName = cabinName;
            }

            public String getCabinInfo() {
                return cabinInfo;
            }

            public void setCabinInfo(String cabinInfo) {
                this.cabinInfo = cabinInfo;
            }

            public String getCabinInfoDisPlay() {
                return cabinInfoDisPlay;
            }

            public void setCabinInfoDisPlay(String cabinInfoDisPlay) {
                this.cabinInfoDisPlay = cabinInfoDisPlay;
            }

            public FdinfoBean getFdinfo() {
                return fdinfo;
            }

            public void setFdinfo(FdinfoBean fdinfo) {
                this.fdinfo = fdinfo;
            }

            /**
             * These fields are declared after the first accessors, which has no effect in Java.
             * Like every other field, they default to 0, 0.0, null or false until set.
             */
            private int lastSeat;
            private int productType;
            /**
             * changeTotalFee is stored as given, and no method sums it from other fees.
             */
            private double changeTotalFee;
            private String productTypeName;
            /**
             * dataSourceType and dataSourceTypeRemark are set separately, so the remark does not
             * follow automatically from the int code.
             */
            private int dataSourceType;
            private String dataSourceTypeRemark;
            private boolean isHaveLowPrice;

            public int getLastSeat() {
                return lastSeat;
            }

            public void setLastSeat(int lastSeat) {
                this.lastSeat = lastSeat;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public double getChangeTotalFee() {
                return changeTotalFee;
            }

            public void setChangeTotalFee(double changeTotalFee) {
                this.changeTotalFee = changeTotalFee;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
            }

            public int getDataSourceType() {
                return dataSourceType;
            }

            public void setDataSourceType(int dataSourceType) {
                this.dataSourceType = dataSourceType;
            }

            public String getDataSourceTypeRemark() {
                return dataSourceTypeRemark;
            }

            public void setDataSourceTypeRemark(String dataSourceTypeRemark) {
                this.dataSourceTypeRemark = dataSourceTypeRemark;
            }

            /**
             * The getter is named isIsHaveLowPrice, so introspection sees the property as
             * isHaveLowPrice, matching the field.
             */
            public boolean isIsHaveLowPrice() {
                return isHaveLowPrice;
            }

            public void setIsHaveLowPrice(boolean isHaveLowPrice) {
                this.isHaveLowPrice = isHaveLowPrice;
            }

            /**
             * Holds the fare figures for one cabin, and none of its totals is computed from the
             * others. Given a fare of 800, airportFee of 50 and oilFee of 0, nothing here sets
             * TotalTicket to 850; it stays 0.0 until setTotalTicket is called.
             */
            public static class FdinfoBean {
                private String policyCode;
                /**
                 * discountRate and points are Strings that are never parsed, unlike the numeric
                 * fare fields below them.
                 */
                private String discountRate;
                private String points;
                private double fare;
                private String basicCabinType;
                /**
                 * policeID and contractNumber are opaque Strings that are stored and returned
                 * unchanged.
                 */
                private String policeID;
                private String contractNumber;
                private double airportFee;
                private double oilFee;
                private double cost;
                /**
                 * orgTicketPrice and cost are independent of fare, and no setter adjusts one when
                 * another changes.
                 */
                private double orgTicketPrice;
                /**
                 * TotalTicket and TotalSalePrice start with capitals, but their accessors give
                 * introspection the lowercase property names totalTicket and totalSalePrice, like
                 * their siblings.
                 */
                private double TotalTicket;
                private double TotalSalePrice;

                /**
                 * The fare accessors pass the double through unchanged, so NaN or negative values
                 * are stored as given.
                 */
                public double getFare() {
                    return fare;
                }

                public void setFare(double fare) {
                    this.fare = fare;
                }

                public double getAirportFee() {
                    return airportFee;
                }

                public void setAirportFee(double airportFee) {
                    this.airportFee = airportFee;
                }

                public double getOilFee() {
                    return oilFee;
                }

                public void setOilFee(double oilFee) {
                    this.oilFee = oilFee;
                }

                public double getCost() {
                    return cost;
                }

                public void setCost(double cost) {
                    this.cost = cost;
                }

                public String getPolicyCode() {
                    return policyCode;
                }

                public void setPolicyCode(String policyCode) {
                    this.policyCode = policyCode;
                }

                public String getDiscountRate() {
                    return discountRate;
                }

                public void setDiscountRate(String discountRate) {
                    this.discountRate = discountRate;
                }

                public String getPoints() {
                    return points;
                }

                public void setPoints(String points) {
                    this.points = points;
                }

                public String getBasicCabinType() {
                    return basicCabinType;
                }

                public void setBasicCabinType(String basicCabinType) {
                    this.basicCabinType = basicCabinType;
                }

                public String getPoliceID() {
                    return policeID;
                }

                public void setPoliceID(String policeID) {
                    this.policeID = policeID;
                }

                public double getOrgTicketPrice() {
                    return orgTicketPrice;
                }

                public void setOrgTicketPrice(double orgTicketPrice) {
                    this.orgTicketPrice = orgTicketPrice;
                }

                public String getContractNumber() {
                    return contractNumber;
                }

                public void setContractNumber(String contractNumber) {
                    this.contractNumber = contractNumber;
                }

                /**
                 * Returns the total exactly as last set. It is not recalculated from fare,
                 * airportFee or oilFee.
                 */
                public double getTotalTicket() {
                    return TotalTicket;
                }

                public void setTotalTicket(double TotalTicket) {
                    this.TotalTicket = TotalTicket;
                }

                public double getTotalSalePrice() {
                    return TotalSalePrice;
                }

                /**
                 * Overwrites the stored sale total and does not touch TotalTicket, so the two
                 * totals can drift apart if only one is updated.
                 */
                public void setTotalSalePrice(double TotalSalePrice) {
                    this.TotalSalePrice = TotalSalePrice;
                }
            }
        }
    }

}
