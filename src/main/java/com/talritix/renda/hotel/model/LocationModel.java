/*
 * Holds one location entry: a type, a name, a key, a city ID and name, and select, multiple and
 * all flags. Equality and hashing use the type plus the key, or the name when there is no key.
 * They ignore the flags and city fields, so toggling selection never changes whether two entries
 * match. clone gives a shallow copy, so a flag can be changed on the copy without touching the
 * original.
 */
package com.talritix.renda.hotel.model;

import com.cc.lenovo.mylibray.util.TextUtil;

import java.io.Serializable;

/**
 * 位置模型
 */
public class LocationModel implements Cloneable, Serializable {


	/**
	 * Fixed UID keeps serialized entries readable across compatible field changes.
	 */
	private static final long serialVersionUID = 7245700286535559032L;
	/* 位置类型 */
	private int LocationType;
	/* 名称 */
	private String LocationName;
	/* 代码或编号 */
	private String KeyID;
	/* 城市ID */
	private String CityID;
	/* 是否选中 */
	private boolean isSelect;
	/* 是否多选 */
	private boolean isMultiple;
	/* 是否全选显示item */
	private boolean isAll;
	/* 城市名称 */
    private String CityName;



    public LocationModel(){

    }

	/**
	 * CityID, CityName and isAll are left at null, null and false; set them afterwards when
	 * needed.
	 */
	public LocationModel(int locationType, String locationName, String keyID,
			boolean isSelect, boolean isMultiple) {
		super();
		LocationType = locationType;
		LocationName = locationName;
		KeyID = keyID;
		this.isSelect = isSelect;
		this.isMultiple = isMultiple;
	}

	public LocationModel(int locationType, String locationName, String keyID,
						 boolean isSelect, boolean isMultiple, boolean isAll) {
		super();
		LocationType = locationType;
		LocationName = locationName;
		KeyID = keyID;
		this.isSelect = isSelect;
		this.isMultiple = isMultiple;
		this.isAll = isAll;
	}

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public boolean isAll() {
		return isAll;
	}

	public void setAll(boolean all) {
		isAll = all;
	}

	public boolean isMultiple() {
		return isMultiple;
	}

	public void setMultiple(boolean multiple) {
		isMultiple = multiple;
	}

	public int getLocationType() {
		return LocationType;
	}

	public void setLocationType(int locationType) {
		LocationType = locationType;
	}

	public String getLocationName() {
		return LocationName;
	}

	public void setLocationName(String locationName) {
		LocationName = locationName;
	}

	public String getKeyID() {
		return KeyID;
	}

	public void setKeyID(String keyID) {
		KeyID = keyID;
	}
	
	
	public String getCityID() {
		return CityID;
	}

	public void setCityID(String cityID) {
		CityID = cityID;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

    /**
     * Field-by-field copy from Object.clone: strings are shared and flags are copied. Because the
     * class implements Cloneable, the catch branch is not reached and the result is non-null.
     */
    @Override
    public LocationModel clone() {
        LocationModel o = null;
        try {
            o = (LocationModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

	/**
	 * Requires the same LocationType. If the other's KeyID is non-empty per TextUtil.isEmpty and
	 * equals this one's, the result is true. If both keys are empty, the names decide. A key on
	 * only one side, or two different keys, gives false. Example: type 1 with keys "12" and "12"
	 * match even when their names differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj ==null){
			return false;
		}
		if (obj instanceof LocationModel) {
			LocationModel model = (LocationModel) obj;
			if (model.getLocationType() ==getLocationType()){
				if (!TextUtil.isEmpty(model.getKeyID()) && model.getKeyID().equals(getKeyID())){
					return true;
				}else if (TextUtil.isEmpty(model.getKeyID()) &&  TextUtil.isEmpty(getKeyID())){
					return getLocationName().equals(model.getLocationName());
				}
			}else {
				return false;
			}

		}
		return false;
	}

	/**
	 * Mirrors equals. Type 2 with key "A" hashes as 31*2 + "A".hashCode(); with no key, the name's
	 * hash is folded in instead; with neither a key nor a name, the result stays 2.
	 */
	@Override
	public int hashCode() {
		int result = LocationType;
		if (!TextUtil.isEmpty(KeyID)) {
			result = 31 * result + KeyID.hashCode();
		} else if (LocationName != null) {
			result = 31 * result + LocationName.hashCode();
		}
		return result;
	}
}
