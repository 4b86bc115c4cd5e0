/*
 * Static helpers for the hotel screens: they build sort, star-level and location option lists,
 * maintain the search history, save a remote image to storage, pick an image URL, and map numeric
 * codes from hotel and order data to labels or drawables. saveHistory writes the same
 * KEY_HOTEL_SEARCH JSON list that the filter presenter reads. The code-to-label and
 * code-to-resource mappers return an empty string or 0 for any code they do not list.
 */
package com.talritix.renda.hotel.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.SDCardUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talritix.renda.R;
import com.talritix.renda.common.util.FileUtils;
import com.talritix.renda.hotel.model.DefaultModel;
import com.talritix.renda.hotel.model.HotelFilterModel;
import com.talritix.renda.hotel.model.LocationModel;
import com.talritix.renda.hotel.model.StartLevelPriceModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class HotelHelper {
    /**
     * 首页默认筛选类型
     */
    public static void initDefaultPop(List<DefaultModel> mDefaultList) {
        mDefaultList.add(new DefaultModel("默认排序", "Default", 1, true));
        mDefaultList.add(new DefaultModel("星级", "低到高", "Star^1", 1, false));
        mDefaultList.add(new DefaultModel("星级", "高到低", "Star^2", 2, false));
        mDefaultList.add(new DefaultModel("价格", "低到高", "Price^1", 1, false));
        mDefaultList.add(new DefaultModel("价格", "高到低", "Price^2", 2, false));
        mDefaultList.add(new DefaultModel("距离", "近到远", "Distance^1", 1, false));
    }

    /**
     * 弹框 类型
     */
    public static List<StartLevelPriceModel> initPop() {
        List<StartLevelPriceModel> tempList = new ArrayList<>();

        tempList.add(getStartLevelPriceModel(1, "经济型", false));
        tempList.add(getStartLevelPriceModel(2, "二星", false));
        tempList.add(getStartLevelPriceModel(3, "三星", false));
        tempList.add(getStartLevelPriceModel(4, "四星/高档", false));
        tempList.add(getStartLevelPriceModel(5, "五星/豪华", false));
        tempList.add(getStartLevelPriceModel(0, "不限", true));
        return tempList;
    }

    @NonNull
    private static StartLevelPriceModel getStartLevelPriceModel(int id, String 经济型, boolean asDefalut) {
        StartLevelPriceModel bean1 = new StartLevelPriceModel();
        bean1.setId(id);
        bean1.setChecked(asDefalut);
        bean1.setStartLevel(经济型);
        return bean1;
    }


    @NonNull
    public static List<LocationModel> getLocationModels(String[] strings, HotelFilterModel
            filterModel, boolean ischeck) {
        // Passes the filter's getIndexAll as the checked index, so the "all" entry starts checked
        // when that index is within the array.
        return getLocationModels(strings, filterModel, ischeck, filterModel.getIndexAll());
    }

    @NonNull
    public static List<LocationModel> getLocationModels(String[] strings, HotelFilterModel
            filterModel, boolean ischeck, int index) {
        // Builds one LocationModel per string and uses its position as the id text. Exactly one
        // entry is checked when index lies within the array, and none otherwise. The entry at
        // getIndexAll is flagged as "all" whatever index is. For example, three strings with index
        // 1 check only the second entry, and index 5 checks none.
        List<LocationModel> mLocationModelList = new ArrayList<>();

        for (int j = 0; j < strings.length; j++) {
            boolean isCheck;
            if (index >= 0 && index < strings.length) {
                isCheck = j == index;
            } else {
                isCheck = false;
            }
            LocationModel LocationModel = new LocationModel
                    (filterModel.getTag(), strings[j], j + "", isCheck, ischeck);
            LocationModel.setAll(j == filterModel.getIndexAll());
            mLocationModelList.add(LocationModel);
        }
        return mLocationModelList;
    }

    /**
     * Moves or inserts the location at the front of the stored history and trims the list to
     * evCount entries. Existing entries are matched by location name, so repeating a search
     * replaces its earlier entry. Locations with an empty name are not saved.
     */
    public static void saveHistory(Context context, LocationModel locationModel, int evCount) {
        int index = -1;
        if (TextUtil.isEmpty(locationModel.getLocationName())) {
            return;
        }
        String json = SharedUtil.getString(context, SharedUtil.KEY_HOTEL_SEARCH);
        List<LocationModel> list = null;
        if (!TextUtil.isEmpty(json)) {
            Gson gson = new Gson();
            list = gson.fromJson(json, new TypeToken<List<LocationModel>>() {
            }.getType());
        }
        if (list == null) {
            list = new ArrayList<>();
        }

        for (int i = 0; i < list.size(); i++) {
            LocationModel tempLocationModel = list.get(i);
            if (locationModel.getLocationName().equals(tempLocationModel.getLocationName())) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            list.remove(index);
        }

        list.add(0, locationModel);
        // For example, with evCount 6 and seven entries after the insert, the seventh is dropped.
        // Clearing the subList view removes those items from the list itself.
        if (ListUtils.getSize(list) > evCount) {
            list.subList(evCount, list.size()).clear();
        }

        SharedUtil.putString(context, SharedUtil.KEY_HOTEL_SEARCH, JsonUtil.toJson(list));

    }

    public static void downloadImg(final String imgUrl, final Context context) {
        //检查sd卡是否可用
        if (SDCardUtils.isSDCardEnable()) {
            Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Names the file after the current time in milliseconds and writes it
                            // as a PNG at quality 100 into the file that FileUtils.getDCIMFile
                            // returns.
                            String saveFileName = System.currentTimeMillis() + ".png";
                            File downloadFile = FileUtils.getDCIMFile(FileUtils.PATH_PHOTOGRAPH, saveFileName);
                            if (downloadFile == null) {
                                ToastUtil.show(context.getApplicationContext(), "保存失败,请检查SD卡");
                                return;
                            }
                            try {
                                FileOutputStream fos = new FileOutputStream(downloadFile);
                                resource.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                fos.close();
                                Uri uri = Uri.fromFile(downloadFile);
                                // The media scanner broadcast makes the new file visible to
                                // gallery apps.
                                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                                ToastUtil.show(context.getApplicationContext(), "图片下载至:" + downloadFile);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.show(context.getApplicationContext(), "保存失败,请检查SD卡");
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Every load failure ends in a toast; the caller gets no result back.
                            super.onLoadFailed(errorDrawable);
                            ToastUtil.show(context.getApplicationContext(), "保存失败");
                        }
                    });
        } else {
            ToastUtil.show(context.getApplicationContext(), "保存失败,请检查SD卡");
        }
    }

    /**
     * Splits a pipe-separated list. When shouye is true it prefers the first item and falls back
     * to the second only if the first is empty; otherwise it prefers the second and falls back to
     * the first. For example, "a|b" gives a or b, "|b" gives b either way, and a string of only
     * separators splits into no items and yields "".
     */
    public static String getImgUrl(String imgList, boolean shouye) {
        if (TextUtil.isEmpty(imgList)) {
            return "";
        }
        String[] dataList = imgList.split("\\|");
        if (dataList.length > 0) {
            if (shouye) {
                if (dataList.length > 1 && TextUtil.isEmpty(dataList[0])) {
                    return dataList[1];
                }
                return dataList[0];
            } else {
                if (dataList.length > 1) {
                    if (!TextUtil.isEmpty(dataList[1])) {
                        return dataList[1];
                    } else {
                        return dataList[0];
                    }
                } else {
                    return dataList[0];
                }
            }
        }
        return "";
    }

    /**
     * Maps breakfast type codes 1 to 4 to their labels.
     */
    public static String getBreakfastName(int breakfastType) {
        switch (breakfastType) {
            case 1:
                return "有早";
            case 2:
                return "无早";
            case 3:
                return "单早";
            case 4:
                return "双早";
            default:
                return "";
        }
    }

    /**
     * Service codes 1 to 9 are numbered the same way in getDetailServiceResId and
     * getListServiceResId, which return the gray and normal icons for the same codes.
     */
    public static String getDetailServiceName(int serviceName) {
        switch (serviceName) {
            case 1:
                return "Wifi";
            case 2:
                return "宽带";
            case 3:
                return "停车场";
            case 4:
                return "餐厅";
            case 5:
                return "接送机";
            case 6:
                return "会议室";
            case 7:
                return "商务中心";
            case 8:
                return "健身房";
            case 9:
                return "游泳池";
            default:
                return "";
        }
    }

    public static int getDetailServiceResId(int serviceName) {
        switch (serviceName) {
            case 1:
                return R.mipmap.ic_hotel_wifi_gray;
            case 2:
                return R.mipmap.ic_hotel_broadband_gray;
            case 3:
                return R.mipmap.ic_hotel_park_gray;
            case 4:
                return R.mipmap.ic_hotel_catering_gray;
            case 5:
                return R.mipmap.ic_hotel_transfe_gray;
            case 6:
                return R.mipmap.ic_hotel_meeting_gray;
            case 7:
                return R.mipmap.ic_hotel_business_gray;
            case 8:
                return R.mipmap.ic_hotel_jianshen_gray;
            case 9:
                return R.mipmap.ic_hotel_swim_gray;
            default:
                return 0;
        }
    }

    /**
     * Invoice codes 1 to 3 map to labels.
     */
    public static String getInvoiceName(int invoiceId) {
        switch (invoiceId) {
            case 1:
                return "企业";
            case 2:
                return "个人";
            case 3:
                return "政府机关";
            default:
                return "";
        }
    }

    /**
     * Only state 4 gets a left-button label. getRightBtnStrByState gives state 4 its second button
     * and gives states 1 and 2 a label of their own.
     */
    public static String getLeftBtnStrByState(int productState) {
        if (productState == 4) {
            return "取消订单";
        }
        return "";
    }

    public static int getListServiceResId(int serviceName) {
        switch (serviceName) {
            case 1:
                return R.mipmap.ic_hotel_wifi;
            case 2:
                return R.mipmap.ic_hotel_broadband;
            case 3:
                return R.mipmap.ic_hotel_park;
            case 4:
                return R.mipmap.ic_hotel_catering;
            case 5:
                return R.mipmap.ic_hotel_transfe;
            case 6:
                return R.mipmap.ic_hotel_meeting;
            case 7:
                return R.mipmap.ic_hotel_business;
            case 8:
                return R.mipmap.ic_hotel_jianshen;
            case 9:
                return R.mipmap.ic_hotel_swim;
            default:
                return 0;
        }
    }

    /**
     * These type codes match the split in HotelFilterPresenter.getFilterList: type 1 feeds the
     * district list, 2 the area list and 3 the transport list. Type 0 gets no label here but does
     * get an icon in getLocationResId.
     */
    public static String getLocationName(int locationType) {
        switch (locationType) {
            case 0:
                return "";
            case 1:
                return "行政区";
            case 2:
                return "商圈";
            case 3:
                return "交通";
            default:
                return "";
        }
    }

    public static int getLocationResId(int locationType) {
        switch (locationType) {
            case 0:
                return R.mipmap.hotel_search1;
            case 1:
                return R.mipmap.hotel_district;
            case 2:
                return R.mipmap.hotel_area;
            case 3:
                return R.mipmap.hotel_map;
            default:
                return 0;
        }
    }

    /**
     * Every value getViewState can return has a case here, so its result can be passed straight
     * in; 0 gives an empty label.
     */
    public static String getOrderStateName(int value) {


        switch (value) {
            case 1:
                return "等待酒店确认";
            case 2:
                return "预订成功";
            case 3:
                return "取消中";
            case 4:
                return "等待支付";
            case 39:
                return "已取消";
            case 9:
                return "已入住";
            case 13:
                return "预定失败(退款中)";
            case 19:
                return "未入住";
            case 29:
                return "预定失败";
            default:
                return "";
        }


    }

    /**
     * State 4 is the only state with both a left and a right button.
     */
    public static String getRightBtnStrByState(int productState) {
        if (productState == 4) {
            return "支付";
        } else if (productState == 1 || productState == 2) {
            return "取消";
        }
        return "";
    }

    /**
     * Room description icons are indexed from 0 to 5.
     */
    public static int getRoomDesResId(int resIds) {
        switch (resIds) {
            case 0:
                return R.mipmap.hotel_room_acreage;
            case 1:
                return R.mipmap.hotel_room_bed;
            case 2:
                return R.mipmap.hotel_room_win;
            case 3:
                return R.mipmap.hotel_room_wifi;
            case 4:
                return R.mipmap.hotel_room_floor;
            case 5:
                return R.mipmap.hotel_room_people;
            default:
                return 0;
        }
    }

    /**
     * Turns the confirmation code into a display state and passes 1 to 4, 9 and 19 through
     * unchanged. For 29 the result depends on cancelAudit: 1 gives 29, 2 gives 13 when payWay is 3
     * and 29 otherwise, and any other cancelAudit gives 0. Codes 39, 49 and 59 all become 39, and
     * 13 becomes 3. For example, confirmation 29 with cancelAudit 2 and payWay 3 returns 13.
     */
    public static int getViewState(int payWay, int confirmation, int cancelAudit) {


        switch (confirmation) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 29:
                if (cancelAudit == 1) {
                    return 29;
                } else if (cancelAudit == 2) {
                    if (payWay == 3) {
                        return 13;
                    }
                    return 29;
                }
                return 0;
            case 39:
            case 59:
            case 49:
                return 39;//已取消
            case 9:
                return 9;//已入住
            case 19:
                return 19;//未入住
            case 13:
                return 3;//等待取消成功
            default:
                return 0;
        }
    }
}
