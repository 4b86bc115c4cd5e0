package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Region load result. */
public class LoadRegionModel extends BaseModel {
}
