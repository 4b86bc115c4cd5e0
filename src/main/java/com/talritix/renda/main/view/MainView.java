/*
 * Gives the main screen the weather model and the service phone message.
 */
package com.talritix.renda.main.view;

import com.talritix.renda.others.mvp.model.IndexWeatherModel;

public interface MainView {
    void getWeatherSuccess(IndexWeatherModel model);//获得天气
    void getTelSucc(String msg);//获得服务电话
}
