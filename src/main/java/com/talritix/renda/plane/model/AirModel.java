/*
 * Models a flight search result: a status code and error message, plus a map from string keys to
 * lists of flights. Each flight carries route, schedule, carrier and fare data and a list of cabin
 * offers, and each cabin offer owns a fare detail object holding ticket, sale, settlement, tax and
 * fee figures. Data nests downward from the map to flights, then cabins, then fare details. Every
 * level is a plain mutable bean with no validation and no cross-field checks. Several flight
 * values exist both as a raw field and as a separate display string, and nothing here keeps the
 * two in step.
 */
package com.talritix.renda.plane.model;

import java.util.List;
import java.util.Map;

public class AirModel {

    /**
     * Reads 0 when never set. The accessors for code and errMsg sit at the end of the class, after
     * the nested beans.
     */
    private int code;
    private String errMsg;
    /**
     * Keys are whatever strings the filler chooses, and each key owns its own list. The map is
     * null until setDic is called and is stored by reference, not copied.
     */
    private Map<String, List<AirBean>> dic;

    public Map<String, List<AirBean>> getDic() {
        return dic;
    }

    public void setDic(Map<String, List<AirBean>> dic) {
        this.dic = dic;
    }

    /**
     * One flight offer. It is static, so it can be built without an enclosing AirModel instance.
     */
    public static class AirBean {

        /**
         * 是否自己扩展
         */
        private boolean isExpend;
        /**
         * 是否为特殊优惠
         */
        private boolean isShowYouHui;
        /**
         * 航空公司Logo
         */
        private String airLogo;


        /**
         * 航班号
         */
        private String flightNo;
        /**
         * 航空公司编号（CA）
         */
        private String airCode;
        /**
         * 航空公司（中国国航）
         */
        private String airName;
        /**
         * (SYX,BJS)
         */
        private String orgCity;
        /**
         * (三亚凤凰国际机场,北京首都国际机场)
         */
        private String orgAirportName;
        /**
         * (SYX,BJS)
         */
        private String dstcity;
        /**
         * 目的地机场
         */
        private String dstAirportName;
        /**
         * 出发城市机场航站楼
         */
        private String orgAirportTerminal;
        /**
         * 目的城市机场航站楼
         */
        private String dstAirportTerminal;
        /**
         * 起飞日期
         */
        private String depDate;
        /**
         * 起飞时间
         */
        private String depTime;
        /**
         * 起飞时间
         */
        private String depTimeDisPlay;
        /**
         * 新起飞时间
         */
        private String depTimeModify;
        /**
         * 到达时间
         */
        private String arrDate;
        /**
         * Raw arrival time. arrTimeDisPlay and arrTimeModify are separate fields that are never
         * derived from this one here.
         */
        private String arrTime;
        /**
         * 到达时间
         */
        private String arrTimeDisPlay;
        /**
         * 新到达时间
         */
        private String arrTimeModify;
        /**
         * 机型
         */
        private String planeStyle;
        /**
         * A plain flag that stays false until setAsr is called.
         */
        private boolean asr;
        /**
         * 是否允许电子客票
         */
        private boolean isetkt;
        /**
         * 重要提示
         */
        private String link;
        /**
         * 飞行时间
         */
        private String flightTime;
        /**
         * 飞行时间
         */
        private String flightTimeDisPlay;
        /**
         * 经停次数
         */
        private String stopNumber;
        /**
         * 是否有餐
         */
        private boolean meal;
        /**
         * 显示餐食
         */
        private String mealDisPlay;
        /**
         * true:为共享，false:不是共享
         */
        private boolean isCodeShare;
        /**
         * 航班实际承运航空公司Code
         */
        private String carrierCode;
        /**
         * 航班实际承运航空公司航班号
         */
        private String carrier;
        /**
         * 航班实际承运航空公司名称
         */
        private String carrierName;
        /**
         * 航班正点率
         */
        private String punctualityRate;
        /**
         * 航班正点率Display
         */
        private String punctualityRateDisPlay;
        /**
         * 航班来源(CZ-南航datamodel,TO-同程datamodel,TI-途风datamodel)
         */
        private String source;
        /**
         * Short names for the origin airport, destination airport and carrier, kept apart from
         * orgAirportName, dstAirportName and carrierName. Nothing here keeps the short and long
         * forms consistent.
         */
        private String fromAirportShortName;
        private String toAirportShortName;
        private String carrierShortName;

        public String getAirLevel() {
            return airLevel;
        }

        public void setAirLevel(String airLevel) {
            this.airLevel = airLevel;
        }

        /**
         * Declared after its accessors, which Java allows because field order inside a class does
         * not affect access.
         */
        private String airLevel;
        /**
         * Free-form text exposed through getFlip and setFlip; null until set.
         */
        private String flip;

        /**
         * Returns an empty string rather than null for a flight whose stop city was never set,
         * because the field is initialised that way. setStopCity(null) still stores null.
         */
        public String getStopCity() {
            return stopCity;
        }

        public void setStopCity(String stopCity) {
            this.stopCity = stopCity;
        }

        /**
         * 经停城市
         */
        private String stopCity = "";

        /**
         * An int that starts at 0, so a count that was never set looks the same as a count of
         * zero.
         */
        public int getOfficalMaxBookCount() {
            return officalMaxBookCount;
        }

        public void setOfficalMaxBookCount(int officalMaxBookCount) {
            this.officalMaxBookCount = officalMaxBookCount;
        }

        /**
         * Flight-level price, held apart from lowestPrice and lowestFare in each cabin's fare
         * detail. None of these is computed from the others in this class.
         */
        public double getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(double lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        /**
         * 参考价格
         */
        private double lowestPrice;


        //Fare
        /**
         * 基建（机建:税费）
         */
        private String airportTax;
        /**
         * Held as a String like airportTax, while the fare detail's airportFee and oilFee are
         * doubles. Moving a value between the two needs explicit parsing or formatting.
         */
        private String fuelTax;
        /**
         * 票面价
         */
        private int priceFare;
        /**
         * 结算价
         */
        private int costFare;
        /**
         * 飞行间歇（7H）
         */
        private String timeSlice;
        /**
         * Cabin 长度
         */
        private int cabinCount;

        /**
         * Backing field for the officalMaxBookCount accessors declared earlier in the class.
         */
        private int officalMaxBookCount;

        /**
         * With this getter and setter pair, bean-style naming sees the property as showYouHui, not
         * isShowYouHui.
         */
        public boolean isShowYouHui() {
            return isShowYouHui;
        }

        public void setShowYouHui(boolean showYouHui) {
            isShowYouHui = showYouHui;
        }

        public String getAirLogo() {
            return airLogo;
        }

        public void setAirLogo(String airLogo) {
            this.airLogo = airLogo;
        }

        /**
         * Reads the isExpend field. Bean-style naming sees this pair as a property called expend.
         */
        public boolean isExpend() {
            return isExpend;
        }

        public void setExpend(boolean expend) {
            isExpend = expend;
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

        public String getFlip() {
            return flip;
        }

        public void setFlip(String flip) {
            this.flip = flip;
        }

        /**
         * Second getter on the isetkt field, alongside isIsetkt(). Both return the same value, and
         * setIsetkt is the only setter for it.
         */
        public boolean isetkt() {
            return isetkt;
        }

        /**
         * isCodeShare/setCodeShare and isIsCodeShare/setIsCodeShare read and write the same field.
         * A value set through either pair is seen by both getters.
         */
        public boolean isCodeShare() {
            return isCodeShare;
        }

        public void setCodeShare(boolean codeShare) {
            isCodeShare = codeShare;
        }

        /**
         * cabin : [{"cabinName":"全价7.5折","cabinInfo":"L572","lastSeat":5,"productType":0,"cabinInfoDisPlay":"全价7.5折/L","fdinfo":{"points":"100","fullPrice":"4770","contractNumber":"","policyCode":"FPCPN","cost":"4200","discountRate":"0.88","airportFee":"50","oilFee":"20","fare":"3580"}}]
         */


        private List<CabinBean> cabin;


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
         * Whole-number fares. Storing a fractional amount needs a cast that truncates, so 3580.9
         * becomes 3580.
         */
        public int getPriceFare() {
            return priceFare;
        }

        public void setPriceFare(int priceFare) {
            this.priceFare = priceFare;
        }

        public int getCostFare() {
            return costFare;
        }

        public void setCostFare(int costFare) {
            this.costFare = costFare;
        }


        /**
         * Free text with no unit parsing; it is never computed from the departure and arrival
         * times.
         */
        public String getTimeSlice() {
            return timeSlice;
        }

        public void setTimeSlice(String timeSlice) {
            this.timeSlice = timeSlice;
        }

        /**
         * Set on its own. setCabin does not update it, so it can differ from the size of the cabin
         * list.
         */
        public int getCabinCount() {
            return cabinCount;
        }

        public void setCabinCount(int cabinCount) {
            this.cabinCount = cabinCount;
        }


        /**
         * Null until setCabin is called. The list is stored by reference, so later changes made by
         * the caller to that list show through here.
         */
        public List<CabinBean> getCabin() {
            return cabin;
        }

        public void setCabin(List<CabinBean> cabin) {
            this.cabin = cabin;
        }

        /**
         * One bookable cabin within a flight. This class is static, but its FdinfoBean is an inner
         * class, so a fare detail can only be made through an existing CabinBean, as in cabin.new
         * FdinfoBean().
         */
        public static class CabinBean {
            private boolean isShowYouHui;

            /**
             * These accessors come before the isHaveLowPrice field. Bean naming gives the property
             * the name haveLowPrice.
             */
            public boolean isHaveLowPrice() {
                return isHaveLowPrice;
            }

            public void setHaveLowPrice(boolean haveLowPrice) {
                isHaveLowPrice = haveLowPrice;
            }

            private boolean isHaveLowPrice;
            /**
             * productTypeName : 精选智能经济舱
             */
            private String productTypeName;
            /**
             * 数据来源：0->内部数据，1->Hrs，10->采购系统
             */
            private int dataSourceType;
            private String dataSourceTypeRemark;

            public boolean isShowYouHui() {
                return isShowYouHui;
            }

            public void setShowYouHui(boolean showYouHui) {
                isShowYouHui = showYouHui;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
            }

            /**
             * A plain int that is not limited to the codes listed on the field. Because it reads 0
             * when never set, an unset value cannot be told apart from code 0.
             */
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
             * Starts at 0.0. Nothing in this class derives it from the fare detail amounts.
             */
            private double changeTotalFee;
            /**
             * cabinName : 全价7.5折
             * cabinInfo : L572
             * lastSeat : 5
             * productType : 0
             * cabinInfoDisPlay : 全价7.5折/L
             * fdinfo : {"points":"100","fullPrice":"4770","contractNumber":"","policyCode":"FPCPN","cost":"4200","discountRate":"0.88","airportFee":"50","oilFee":"20","fare":"3580"}
             */

            /**
             * 舱位
             */
            private String cabinName;
            /**
             * 原舱位
             */
            private String cabinInfo;
            /**
             * 剩余票数
             */

            private int lastSeat;
            /**
             * 舱位Id
             */

            private int productType;
            /**
             * 新舱位信息
             */

            private String cabinInfoDisPlay;
            /**
             * fdinfo : {"points":"100","fullPrice":"4770","contractNumber":"","policyCode":"FPCPN","cost":"4200","discountRate":"0.88","airportFee":"50","oilFee":"20","fare":"3580"}
             */

            private FdinfoBean fdinfo;

            /**
             * Stored and returned as given, with no rounding.
             */
            public double getChangeTotalFee() {
                return changeTotalFee;
            }

            public void setChangeTotalFee(double changeTotalFee) {
                this.changeTotalFee = changeTotalFee;
            }

            /**
             * Returns 0 both when set to zero and when never set.
             */
            public int getLastSeat() {
                return lastSeat;
            }

            public void setLastSeat(int lastSeat) {
                this.lastSeat = lastSeat;
            }

            /**
             * A plain int with no range check; it reads 0 when unset, as in the sample payload.
             */
            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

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

            /**
             * Null until setFdinfo is called, so reading any fare value through it without a null
             * check throws a NullPointerException.
             */
            public FdinfoBean getFdinfo() {
                return fdinfo;
            }

            public void setFdinfo(FdinfoBean fdinfo) {
                this.fdinfo = fdinfo;
            }

            /**
             * Fare breakdown for one cabin. Every amount is an independent field, and no total is
             * built from the parts. For example, fare 3580, airportFee 50 and oilFee 20 are never
             * summed into TotalSalePrice here. As an inner class it keeps a hidden reference to
             * its CabinBean.
             */
            public class FdinfoBean {
                /**
                 * points : 100
                 * fullPrice : 4770
                 * contractNumber :
                 * policyCode : FPCPN
                 * cost : 4200
                 * discountRate : 0.88
                 * airportFee : 50
                 * oilFee : 20
                 * fare : 3580
                 */

                /**
                 * 参考价
                 */
                private double lowestFare;

                /**
                 * Kept separate from lowestPrice below. Setting one does not change the other.
                 */
                public double getLowestFare() {
                    return lowestFare;
                }

                public void setLowestFare(double lowestFare) {
                    this.lowestFare = lowestFare;
                }

                /**
                 * 总销售
                 */

                private double TotalSalePrice;
                /**
                 * 票价
                 */

                private double TotalTicket;
                /**
                 * 票面
                 */

                private double lowestPrice;
                /**
                 * A double with no comment of its own; it reads 0.0 when never set.
                 */
                private double orgTicketPrice;
                /**
                 * 合同号
                 */
                private String contractNumber;
                /**
                 * Stored as a double, though the sample above writes it as quoted text.
                 */
                private double fullPrice;
                /**
                 * 政策编号
                 */
                private String policyCode;

                /**
                 * The backing fields TotalSalePrice and TotalTicket are capitalised, but their
                 * accessors use the usual getX/setX names.
                 */
                public double getTotalSalePrice() {
                    return TotalSalePrice;
                }

                public void setTotalSalePrice(double totalSalePrice) {
                    TotalSalePrice = totalSalePrice;
                }

                public double getTotalTicket() {
                    return TotalTicket;

                }

                public void setTotalTicket(double totalTicket) {
                    TotalTicket = totalTicket;
                }

                public double getLowestPrice() {
                    return lowestPrice;
                }

                public void setLowestPrice(double lowestPrice) {
                    this.lowestPrice = lowestPrice;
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

                public double getFullPrice() {
                    return fullPrice;
                }

                public void setFullPrice(double fullPrice) {
                    this.fullPrice = fullPrice;
                }

                /**
                 * Accessors for policeID, a field separate from policyCode. Setting one leaves the
                 * other unchanged.
                 */
                public String getPoliceID() {
                    return policeID;
                }

                public void setPoliceID(String policeID) {
                    this.policeID = policeID;
                }

                /**
                 * 政策CODEID
                 */
                private String policeID;
                /**
                 * Kept as text, as in the sample, with no numeric check.
                 */
                private String points;
                /**
                 * 结算价格
                 */
                private double cost;
                /**
                 * 折扣
                 */
                private String discountRate;
                /**
                 * 机建
                 */
                private double airportFee;
                /**
                 * 燃油
                 */
                private double oilFee;

                /**
                 * The ticket amount. It is not combined with airportFee or oilFee anywhere in this
                 * class.
                 */
                private double fare;

                /**
                 * 基准舱位
                 */
                private String basicCabinType;

                public String getPoints() {
                    return points;
                }

                public void setPoints(String points) {
                    this.points = points;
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

                /**
                 * Returned as the raw string with no conversion. The sample here carries 0.88 and
                 * the verify model's sample carries 73.84, so this type enforces no single scale.
                 */
                public String getDiscountRate() {
                    return discountRate;
                }

                public void setDiscountRate(String discountRate) {
                    this.discountRate = discountRate;
                }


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

                /**
                 * Text that may be empty, as in the verify model's sample. It is not cross-checked
                 * against cabinInfo.
                 */
                public String getBasicCabinType() {
                    return basicCabinType;
                }

                public void setBasicCabinType(String basicCabinType) {
                    this.basicCabinType = basicCabinType;
                }
            }
        }
    }

    /**
     * Accessors for the top-level status fields declared at the start of AirModel.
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
}
