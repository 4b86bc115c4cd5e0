package com.talritix.renda.car.view;

import com.talritix.renda.car.model.CarOrderDetailModel;
import com.talritix.renda.car.model.PriceModel;
import com.talritix.renda.car.model.ResultCancel;
import com.talritix.renda.car.model.ResultCreate;
import com.talritix.renda.others.mvp.view.ResetLoginView;

/** Car booking screen: price estimate, order create/cancel and order detail callbacks. */
public interface CarView extends ResetLoginView {

    void getPriceStart();

    void getPriceSucc(PriceModel model);

    void getPriceFail(String msg);

    void createStart();

    void createSucess(ResultCreate model);

    void createFail(String msg);

    void cancelStart();

    void cancelSuccess(ResultCancel model);

    void cancelFail(String msg);

    void getDetailStart();

    void getDetailSucc(CarOrderDetailModel model);

    void getDetailFail(String msg);
}
