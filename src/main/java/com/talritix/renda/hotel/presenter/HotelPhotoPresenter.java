/*
 * Turns a hotel detail response into photo groups using static methods that hold no state.
 * getPhotoList groups the hotel images by image type into PhotoBean entries sorted by type.
 * getProductPhotoList builds a single room group in which each item stands for one room and
 * carries that room's images as a child group. Both read result.getData(), so it must be non-null.
 */
package com.talritix.renda.hotel.presenter;

import com.cc.lenovo.mylibray.util.ListUtils;
import com.talritix.renda.hotel.model.PhotoBean;
import com.talritix.renda.hotel.model.PhotoItemBean;
import com.talritix.renda.hotel.model.ResultHotelDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 酒店照片列表数据处理
 */

public class HotelPhotoPresenter {

    /**
     * 处理图片列表数据
     */
    public static List<PhotoBean> getPhotoList(ResultHotelDetail result) {
        // Keyed by the normalised image type so that every image of one type lands in the same
        // PhotoBean.
        Map<Integer, PhotoBean> map = new HashMap<>();
        List<ResultHotelDetail.DataBean.ImageListBean> tempList = result.getData().getImageList();
        if (ListUtils.isEmpty(tempList)) {
            return new ArrayList<>();
        }

        for (ResultHotelDetail.DataBean.ImageListBean temp : tempList) {
            //链接类型为2的图片不进行处理
            if (temp.getImageLinkType() == 2) {
                continue;
            }

            int type = temp.getImageType();
            //图片类型 未设置的 统一存放为 8
            if (type == 0) {
                type = 8;
            }
            //设置了这种类型，则添加图片列表到其中
            PhotoBean photoBean;
            if (map.containsKey(type)) {
                photoBean = map.get(type);
            } else {
                //未设置这种类型，则新建
                photoBean = new PhotoBean();
                photoBean.setImgList(new ArrayList<>());
                map.put(type, photoBean);
            }

            //将图片添加到对应类型的列表中
            List<PhotoItemBean> imgList = photoBean.getImgList();
            imgList.add(new PhotoItemBean(temp.getImageUrl(), type));
            // Name, type and count are rewritten for each image, so the group name ends up as the
            // last image's type name and the count equals the list size. For example, image types
            // [0, 3, 0] become group 3 with one image and group 8 with two images.
            photoBean.setName(temp.getImageTypeName());
            photoBean.setType(type);
            photoBean.setCount(imgList.size());
        }

        //将map值放入一个List<PhotoBean>中
        List<PhotoBean> list = new ArrayList<>();
        list.addAll(map.values());
        //通过类型进行正向排序
        Collections.sort(list, new Comparator<PhotoBean>() {
            @Override
            public int compare(PhotoBean o1, PhotoBean o2) {
                if (o1.getType() > o2.getType()) {
                    return 1;
                } else if (o1.getType() == o2.getType()) {
                    return 0;
                }
                return -1;
            }
        });
        return list;
    }

    /**
     * 客房照片处理
     */
    public static PhotoBean getProductPhotoList(ResultHotelDetail result) {
        List<ResultHotelDetail.DataBean.RoomListBean> tempList = result.getData().getRoomList();
        if (ListUtils.isEmpty(tempList)) {
            return null;
        }

        // All room photos go under type -1 with this fixed name, and the count grows by each
        // room's image count.
        PhotoBean productPhotoBean = new PhotoBean();
        productPhotoBean.setName("客房");
        productPhotoBean.setType(-1);
        List<PhotoItemBean> imgList = new ArrayList<>();
        productPhotoBean.setImgList(imgList);

        for (ResultHotelDetail.DataBean.RoomListBean temp : tempList) {
            if (ListUtils.isEmpty(temp.getRoomImageList())) {
                continue;
            }

            // Adds one item per room that has images, using the room's first image as its cover.
            // For example, rooms with 3, 0 and 2 images give two items and add 3 and then 2 to the
            // count.
            PhotoItemBean itemBean = getPhotoItemBean(imgList, temp);
            List<PhotoBean> childList = itemBean.getChildUrl();
            if (childList != null) {
                int count = childList.get(0).getCount();
                productPhotoBean.setCount(productPhotoBean.getCount() + count);
            }
        }
        // Returns null rather than an empty group when no room had images, just as when the room
        // list itself is empty.
        if (ListUtils.isEmpty(imgList)) {
            return null;
        }
        return productPhotoBean;
    }

    /**
     * Appends the new item to productImgList as a side effect and returns it so the caller can
     * read its child count. The room's image list must be non-empty, because its first element is
     * read.
     */
    private static PhotoItemBean getPhotoItemBean(List<PhotoItemBean> productImgList, ResultHotelDetail.DataBean.RoomListBean temp) {
        PhotoItemBean productItemBean = new PhotoItemBean(temp.getRoomImageList().get(0).getImageUrl(), -1);
        productItemBean.setName(temp.getRoomName());
        List<PhotoBean> childList = getPhotoItem(temp.getRoomImageList(), temp.getRoomName());
        productItemBean.setChildUrl(childList);
        productImgList.add(productItemBean);
        return productItemBean;
    }

    /**
     * Wraps all the given images into one PhotoBean named after the room and returns it as a
     * one-element list, or returns null for an empty or null list.
     */
    public static List<PhotoBean> getPhotoItem(List<ResultHotelDetail.DataBean.ImageListBean> tempList, String roomName) {
        if (ListUtils.isEmpty(tempList)) {
            return null;
        }

        PhotoBean result2 = new PhotoBean();
        List<PhotoItemBean> productItemList = new ArrayList<>();
        for (ResultHotelDetail.DataBean.ImageListBean imageBean : tempList) {
            productItemList.add(new PhotoItemBean(imageBean.getImageUrl(), -1));
        }
        result2.setImgList(productItemList);
        result2.setName(roomName);
        result2.setType(-1);
        result2.setCount(productItemList.size());
        List<PhotoBean> result3 = new ArrayList<>();
        result3.add(result2);

        return result3;
    }

}
