/*
 * Backs the registration form where the user enters identity details. getTypeList and getProvince
 * fill the pickers locally: the first with fixed identity types, the second from a bundled region
 * JSON asset. register sends the whole form through apiLoginNew and reports the outcome to the
 * attached InfomationView.
 */
package com.talritix.renda.main.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.common.util.FileUtils;
import com.talritix.renda.main.model.RegionJson;
import com.talritix.renda.main.view.InfomationView;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.others.mvp.model.RegisterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册: 填写身份信息
 */
public class InfomationPresenter extends BasePresenter<InfomationView> {

    public InfomationPresenter(InfomationView view) {
        attachView(view);
    }

    /** 身份类型 */
    public void getTypeList(List<PopuModel> types) {
        // Appends to the caller's list, so a second call duplicates the options; the codes run 1,
        // 2, 4, 3 in display order.
        types.add(new PopuModel(false, "人大代表", 1));
        types.add(new PopuModel(false, "人大主任", 2));
        types.add(new PopuModel(false, "人大干部", 4));
        types.add(new PopuModel(false, "其他", 3));
    }

    /** 省份, 取自地区数据 */
    public List<String> getProvince(Context context) {
        List<String> provinces = new ArrayList<>();
        // Reads and parses the whole asset on the calling thread; provinces keep the order of the
        // region array.
        String json = FileUtils.readAssetsFile(context, "china-city-area-zip.min.json");
        for (RegionJson.RegionBean region : new Gson().fromJson(json, RegionJson.class).getRegion()) {
            provinces.add(region.getName());
        }
        return provinces;
    }

    public void register(int userType, String companyName, String phone, String loginPWD, String firstName, String lastName,
                         int gradeType, String IDNo, int isCivilServants, String city) {
        // The view shows progress before the request starts, so mvpView must be attached at this
        // point.
        mvpView.checkCodeLoading();
        addSubscription(apiLoginNew.register(userType, companyName, phone, loginPWD, firstName, lastName, gradeType, IDNo,
                isCivilServants, city), new SubscriberCallBack<>(new ApiCallback<RegisterModel>() {
            @Override
            public void onSuccess(RegisterModel model) {
                // A reply with any code other than 1 counts as a failure, and its errMsg is passed
                // to the view.
                if (model.getCode() == 1) mvpView.registerSuccess(model);
                else mvpView.registerFailed(model.getErrMsg());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.registerFailed(msg);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }
}
