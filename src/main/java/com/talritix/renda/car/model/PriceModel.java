/*
 * Holds a price estimate reply: an int Code and a Message around a DataBean, which carries
 * Distance, Duration, an EstimateId and a list of PricesBean entries. Each PricesBean keeps a
 * total Price next to its parts, such as the start, time, kilometre, long distance, out of city
 * and float values, and adds image, desc and a selected flag. Nothing here computes or checks a
 * value; every accessor reads or writes its own field directly.
 */
package com.talritix.renda.car.model;

import java.util.List;

public class PriceModel {
    private int Code;
    private String Message;
    /**
     * Null until setData runs, so calling getData().getPrices() on a reply without data throws a
     * NullPointerException.
     */
    private DataBean Data;

    /**
     * Code is returned as an int and Message as a String exactly as they were set; this class
     * attaches no meaning to any Code value.
     */
    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Distance and Duration are plain doubles, and this class fixes no unit for either.
     */
    public static class DataBean {
        private double Distance;
        private double Duration;
        private String EstimateId;
        private List<PricesBean> Prices;

        public double getDistance() {
            return Distance;
        }

        public void setDistance(double Distance) {
            this.Distance = Distance;
        }

        public double getDuration() {
            return Duration;
        }

        public void setDuration(double Duration) {
            this.Duration = Duration;
        }

        public String getEstimateId() {
            return EstimateId;
        }

        public void setEstimateId(String EstimateId) {
            this.EstimateId = EstimateId;
        }

        /**
         * Returns the stored list itself, not a copy, so any change made through it, such as
         * toggling selected on an item, is seen by every holder of this DataBean; it is null if
         * setPrices was never called.
         */
        public List<PricesBean> getPrices() {
            return Prices;
        }

        /**
         * Stores the given list reference as it is, so a later change the caller makes to that
         * list also changes what getPrices returns.
         */
        public void setPrices(List<PricesBean> Prices) {
            this.Prices = Prices;
        }

        /**
         * One priced option. Price is stored next to its parts and is never recomputed from them,
         * so setting StartPrice or FloatFactor leaves Price unchanged.
         */
        public static class PricesBean {
            private int CarGroupId;
            private String Name;
            /**
             * PriceType is an int whose values this class neither checks nor interprets.
             */
            private int PriceType;
            private double Price;
            private double TimePrice;
            private double KilometrePrice;
            private double StartPrice;//起步价
            private double LongDistancePrice;//超里程的每公里费用
            private double OutCityPrice;//超城市费用
            private double FloatFactor;//浮动系数
            private double ProductKilometre;//产品规范公里数
            private double ProductTime;//产品规范分钟数
            private double PerTimePrice;//超出时间每分钟的费用
            private double PerKilometrePrice;//超出里程每公里的费用
            private double PerLongDistancePrice;//超长途里程每公里后的费用
            private double LongDistancePriceLimit;//超长途里程后设定的每公里价格
            /**
             * Held as one more double beside Price; this class neither adds it to nor subtracts it
             * from anything.
             */
            private double CompanyDiscountAmount;//该价格下已经计算的公司免赔额
            ///图片地址
            private String image;
            ///描述
            private String desc;
            /**
             * Defaults to false and is set on each item separately; nothing here clears the flag
             * on the other items in the list, so more than one entry can be selected at a time.
             */
            private boolean selected;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getCarGroupId() {
                return CarGroupId;
            }

            public void setCarGroupId(int CarGroupId) {
                this.CarGroupId = CarGroupId;
            }

            public int getPriceType() {
                return PriceType;
            }

            public void setPriceType(int PriceType) {
                this.PriceType = PriceType;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getTimePrice() {
                return TimePrice;
            }

            public void setTimePrice(double TimePrice) {
                this.TimePrice = TimePrice;
            }

            public double getKilometrePrice() {
                return KilometrePrice;
            }

            public void setKilometrePrice(double KilometrePrice) {
                this.KilometrePrice = KilometrePrice;
            }

            /**
             * From here on the setters assign without this, because their parameters start in
             * lowercase and do not shadow the fields, unlike the setters above.
             */
            public double getStartPrice() {
                return StartPrice;
            }

            public void setStartPrice(double startPrice) {
                StartPrice = startPrice;
            }

            public double getLongDistancePrice() {
                return LongDistancePrice;
            }

            public void setLongDistancePrice(double longDistancePrice) {
                LongDistancePrice = longDistancePrice;
            }

            public double getOutCityPrice() {
                return OutCityPrice;
            }

            public void setOutCityPrice(double outCityPrice) {
                OutCityPrice = outCityPrice;
            }

            public double getFloatFactor() {
                return FloatFactor;
            }

            public void setFloatFactor(double floatFactor) {
                FloatFactor = floatFactor;
            }

            public double getProductKilometre() {
                return ProductKilometre;
            }

            public void setProductKilometre(double productKilometre) {
                ProductKilometre = productKilometre;
            }

            public double getProductTime() {
                return ProductTime;
            }

            public void setProductTime(double productTime) {
                ProductTime = productTime;
            }

            public double getPerTimePrice() {
                return PerTimePrice;
            }

            public void setPerTimePrice(double perTimePrice) {
                PerTimePrice = perTimePrice;
            }

            public double getPerKilometrePrice() {
                return PerKilometrePrice;
            }

            public void setPerKilometrePrice(double perKilometrePrice) {
                PerKilometrePrice = perKilometrePrice;
            }

            public double getPerLongDistancePrice() {
                return PerLongDistancePrice;
            }

            public void setPerLongDistancePrice(double perLongDistancePrice) {
                PerLongDistancePrice = perLongDistancePrice;
            }

            public double getLongDistancePriceLimit() {
                return LongDistancePriceLimit;
            }

            public void setLongDistancePriceLimit(double longDistancePriceLimit) {
                LongDistancePriceLimit = longDistancePriceLimit;
            }

            public double getCompanyDiscountAmount() {
                return CompanyDiscountAmount;
            }

            public void setCompanyDiscountAmount(double companyDiscountAmount) {
                CompanyDiscountAmount = companyDiscountAmount;
            }

            public String getImage() {
                return image;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
