package com.talritix.renda.train.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Train order cancel response (trainorder/cancelorder). */
public class CancelResultModel extends BaseModel {
}
