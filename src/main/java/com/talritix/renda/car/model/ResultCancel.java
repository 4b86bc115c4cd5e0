/*
 * Adds a DataBean to the fields inherited from BaseResult, so a cancel reply carries the NeedPay,
 * Cost and IsCanceled values alongside them.
 */
package com.talritix.renda.car.model;

import com.talritix.renda.others.mine.model.BaseResult;

public class ResultCancel extends BaseResult {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private boolean NeedPay;
        private double Cost;
        private boolean IsCanceled;

        public boolean isNeedPay() {
            return NeedPay;
        }

        public void setNeedPay(boolean NeedPay) {
            this.NeedPay = NeedPay;
        }

        public double getCost() {
            return Cost;
        }

        public void setCost(double Cost) {
            this.Cost = Cost;
        }

        /**
         * The accessors drop the Is prefix of IsCanceled; an unset value reads as false, the same
         * as an explicit false.
         */
        public boolean isCanceled() {
            return IsCanceled;
        }

        public void setCanceled(boolean Canceled) {
            this.IsCanceled = Canceled;
        }
    }
}
