/*
 * Holds the reply to a travel plan submission with the same success, code, info, time and version
 * fields as the other responses, but with Data as a single String instead of a nested payload
 * object.
 */
package com.talritix.renda.others.tourism.model;

public class TravelPlanReturnModel {

    private boolean Success;
    private int Code;
    private String Info;
    private String Time;
    private String Version;
    /**
     * Stays null until set, and as a String it carries no structure that this class parses.
     */
    private String Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
