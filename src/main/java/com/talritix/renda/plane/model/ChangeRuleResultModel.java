/*
 * Holds a result code, an error message, a rule string and a change fee, each written and read by
 * plain accessors with no checks.
 */
package com.talritix.renda.plane.model;

public class ChangeRuleResultModel {

    private int Code;
    private String ErrMsg;
    private String GQRule;
    /**
     * Stored as a double; it reads 0.0 until setChangeFee runs.
     */
    private double ChangeFee;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public String getGQRule() {
        return GQRule;
    }

    public void setGQRule(String GQRule) {
        this.GQRule = GQRule;
    }

    public double getChangeFee() {
        return ChangeFee;
    }

    public void setChangeFee(double ChangeFee) {
        this.ChangeFee = ChangeFee;
    }
}
