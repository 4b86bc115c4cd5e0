package com.talritix.renda.hotel.model;

import java.util.List;

/** One hotel photo; a room item also carries the room's own photo groups (childUrl). */
public class PhotoItemBean {

    private String url;
    private int type;
    private String name;
    private List<PhotoBean> childUrl;

    public PhotoItemBean(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() { return url; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public List<PhotoBean> getChildUrl() { return childUrl; }

    public void setChildUrl(List<PhotoBean> childUrl) { this.childUrl = childUrl; }
}
