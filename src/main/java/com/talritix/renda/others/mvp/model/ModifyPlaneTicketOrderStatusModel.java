package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Flight order cancel response (RDAirOrder/CancelOrder). */
public class ModifyPlaneTicketOrderStatusModel extends BaseModel {
}
