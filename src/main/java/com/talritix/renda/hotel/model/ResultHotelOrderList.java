/*
 * Carries a paged list of hotel orders: it extends BaseResult and adds a Data payload holding the
 * paging counters next to that page's HotelOrderInfo entries.
 */
package com.talritix.renda.hotel.model;

import com.talritix.renda.others.mine.model.BaseResult;

import java.util.List;

public class ResultHotelOrderList extends BaseResult {

    DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The four counters and the list are set independently and never cross-checked, so they keep
     * exactly the values they were given; unset ints read 0 and an unset list reads null.
     */
    public static class DataBean{

        private int PageSize;
        private int PageIndex;
        private int TotalCount;
        private int TotalPage;
        /**
         * Reuses the outer field name Data; this one holds the current page's orders.
         */
        private List<HotelOrderInfo> Data;

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public List<HotelOrderInfo> getData() {
            return Data;
        }

        public void setData(List<HotelOrderInfo> Data) {
            this.Data = Data;
        }

    }
}
