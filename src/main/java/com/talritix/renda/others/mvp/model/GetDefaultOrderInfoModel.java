/*
 * Defaults for a new flight order: airMoney carries the express delivery fee, and
 * personDistributionInfo carries the default recipient and address. Either object is null when its
 * key is missing from the reply.
 */
package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Flight order defaults (RDAirOrder/GetAirDefaultInfo): express fee and default delivery address. */
public class GetDefaultOrderInfoModel extends BaseModel {

    private AirMoneyBean airMoney;
    private PersonDistributionInfoBean personDistributionInfo;

    public AirMoneyBean getAirMoney() { return airMoney; }

    public PersonDistributionInfoBean getPersonDistributionInfo() { return personDistributionInfo; }

    public static class AirMoneyBean {
        /**
         * A double, so it is 0.0 when absent.
         */
        private double expressMoney;

        public double getExpressMoney() { return expressMoney; }
    }

    public static class PersonDistributionInfoBean {
        private String consigneeName;
        private String consigneeTel;
        private String province;
        private String cityName;
        private String locality;
        /**
         * The address arrives split into province, city, locality and a detail field, which the
         * caller has to join.
         */
        private String dbaddress;

        public String getConsigneeName() { return consigneeName; }

        public String getConsigneeTel() { return consigneeTel; }

        public String getProvince() { return province; }

        public String getCityName() { return cityName; }

        public String getLocality() { return locality; }

        public String getDbaddress() { return dbaddress; }
    }
}
