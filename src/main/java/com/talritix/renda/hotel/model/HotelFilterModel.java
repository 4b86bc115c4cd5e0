/*
 * Holds one entry with an integer tag, a name, a checked flag, a count, a primary flag, an index
 * and a list of LocationModel items. Equality and hashing rest on the tag alone. Two instances
 * with the same tag therefore match in equals and share a hash, so a HashSet or HashMap key keeps
 * at most one of them.
 */
package com.talritix.renda.hotel.model;

import java.util.List;

public class HotelFilterModel{

    private int tag;
    private String name;
    private boolean isChecked;
    private int count;
    private boolean isPrimary;
    private int indexAll;
    /**
     * The list reference is stored exactly as passed to a constructor or setDateList and returned
     * as is by getDateList, so changes made through any holder of it show here.
     */
    private List<LocationModel> dateList;

    public HotelFilterModel() {
    }

    /**
     * Leaves count, isPrimary and indexAll at their defaults of 0, false and 0.
     */
    public HotelFilterModel(int tag, String name, List<LocationModel> dateList, boolean isChecked) {
        this.tag = tag;
        this.name = name;
        this.dateList = dateList;
        this. isChecked = isChecked;
    }

    public HotelFilterModel(int tag, String name, List<LocationModel> dateList, boolean isChecked, int count, boolean isPrimary, int indexAll) {
        this.tag = tag;
        this.name = name;
        this.dateList = dateList;
        this. isChecked = isChecked;
        this.count = count;
        this.isPrimary = isPrimary;
        this.indexAll = indexAll;
    }


    public int getIndexAll() {
        return indexAll;
    }

    public void setIndexAll(int indexAll) {
        this.indexAll = indexAll;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public void setPrimary(boolean primary) {
        isPrimary = primary;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }



    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LocationModel> getDateList() {
        return dateList;
    }

    public void setDateList(List<LocationModel> dateList) {
        this.dateList = dateList;
    }


    /**
     * Equal when tags match, whatever the other fields hold: tags 3 and 3 with different names are
     * equal. With different tags it falls to Object.equals, which compares identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj ==null){
            return false;
        }
        if (obj instanceof HotelFilterModel) {
            HotelFilterModel model = (HotelFilterModel) obj;
            if (model.getTag() ==getTag()){
                return true;
            }
            return super.equals(obj);
        }
        return false;
    }

    /**
     * Returns the tag itself, which keeps it consistent with equals: instances that equal each
     * other share a tag and so share a hash.
     */
    @Override
    public int hashCode() {
        return tag;
    }
}
