/*
 * Identity data already stored for an older user, returned to OldInfoFillPresenter. IDNo and
 * gradeType match the values that CompleteUserInfo later submits.
 */
package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

/** Stored identity info of an old user (RDUser/GetJsonForCompleteUserInfo). */
public class OldInfoModel extends BaseModel {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String IDNo;
        private int gradeType;

        public String getIDNo() { return IDNo; }

        public int getGradeType() { return gradeType; }
    }
}
