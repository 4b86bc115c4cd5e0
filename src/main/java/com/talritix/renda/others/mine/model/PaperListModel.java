package com.talritix.renda.others.mine.model;

import java.util.List;

/** Identity papers of a contact (QueryCardInfoListByLinkID). */
public class PaperListModel extends BaseModel {

    private List<PaperModel> data;

    public List<PaperModel> getData() { return data; }
}
