package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Insurance cancel response (RDAirOrder/ApplyUndoInsure). */
public class ResultModel extends BaseModel {
}
