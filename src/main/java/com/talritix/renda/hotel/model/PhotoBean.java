package com.talritix.renda.hotel.model;

import java.util.List;

/** A group of hotel photos of one image type, with its name and photo count. */
public class PhotoBean {

    private String name;
    private int type;
    private int count;
    private List<PhotoItemBean> imgList;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public List<PhotoItemBean> getImgList() { return imgList; }

    public void setImgList(List<PhotoItemBean> imgList) { this.imgList = imgList; }
}
