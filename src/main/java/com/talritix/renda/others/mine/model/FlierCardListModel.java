package com.talritix.renda.others.mine.model;

import java.util.List;

/** Frequent-flyer cards of a contact (QueryMFrequentFlyerInfoByLinkID). */
public class FlierCardListModel extends BaseModel {

    private List<FlierCardModel> data;

    public List<FlierCardModel> getData() { return data; }
}
