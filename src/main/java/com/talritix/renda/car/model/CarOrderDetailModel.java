/*
 * Carries one CarOrderListModel.DataBean.OrderInfo as Data on top of BaseModel, sharing the order
 * type used by the list responses.
 */
package com.talritix.renda.car.model;

import com.talritix.renda.others.mine.model.BaseModel;

public class CarOrderDetailModel extends BaseModel {

  private CarOrderListModel.DataBean.OrderInfo Data;

  public CarOrderListModel.DataBean.OrderInfo getData() {
    return Data;
  }

  public void setData(CarOrderListModel.DataBean.OrderInfo data) {
    Data = data;
  }
}
