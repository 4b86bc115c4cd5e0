/*
 * Holds a result code, an error message and a rule string through plain accessors; Code reads 0
 * and both strings read null until set.
 */
package com.talritix.renda.plane.model;

public class ChangeRuleResultBean {

    private int Code;
    private String ErrMsg;
    private String TPGQRuleStr;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getTPGQRuleStr() {
        return TPGQRuleStr;
    }

    public void setTPGQRuleStr(String TPGQRuleStr) {
        this.TPGQRuleStr = TPGQRuleStr;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }
}
