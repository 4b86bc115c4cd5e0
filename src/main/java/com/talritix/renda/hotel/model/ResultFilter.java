/*
 * Result type pairing BaseResult's fields with a list of LocationModel entries that stays null
 * until setData.
 */
package com.talritix.renda.hotel.model;

import com.talritix.renda.others.mine.model.BaseResult;

import java.util.List;

public class ResultFilter extends BaseResult {
    private List<LocationModel> Data;

    public List<LocationModel> getData() {
        return Data;
    }

    public void setData(List<LocationModel> data) {
        Data = data;
    }

}
