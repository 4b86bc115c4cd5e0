/*
 * Pairs one service, given by Id and Name, with a list of car-group entries, and can be written
 * with Java serialization. Serializing succeeds only if the list object that was set is itself
 * serializable, as its elements and the nested service bean are.
 */
package com.talritix.renda.car.model;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailsBean implements Serializable {


	private static final long serialVersionUID = 8444401389108392394L;
	private SZServicesInfoBean SZServicesInfo;
    /**
     * The getter returns the stored list itself, so adding or removing entries through it changes
     * this bean; the list is null until set.
     */
    private List<SZCarGroupInfosBean> SZCarGroupInfos;


    public SZServicesInfoBean getSZServicesInfo() {
        return SZServicesInfo;
    }

    public void setSZServicesInfo(SZServicesInfoBean SZServicesInfo) {
        this.SZServicesInfo = SZServicesInfo;
    }

    public List<SZCarGroupInfosBean> getSZCarGroupInfos() {
        return SZCarGroupInfos;
    }

    public void setSZCarGroupInfos(List<SZCarGroupInfosBean> SZCarGroupInfos) {
        this.SZCarGroupInfos = SZCarGroupInfos;
    }

    public static class SZServicesInfoBean implements Serializable {
    	
		private static final long serialVersionUID = -4615630835968803873L;
		private int Id;
        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }

}
