/*
 * Holds the parts of one outgoing mail: sender and its password, subject, body, host, an HTML
 * flag, and recipient and copy lists; every member just stores or returns a field.
 */
package com.talritix.renda.others.mine.model;

import java.util.List;

public class EmailModel {

    private String From;
    private String FromPwd;
    private String Subject;
    private String Body;
    private String Host;
    private boolean IsHtml;
    private List<String> To;
    private List<String> CcArray;

    public String getFrom() {
        return From;
    }

    public void setFrom(String From) {
        this.From = From;
    }

    public String getFromPwd() {
        return FromPwd;
    }

    public void setFromPwd(String FromPwd) {
        this.FromPwd = FromPwd;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String Subject) {
        this.Subject = Subject;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }

    public String getHost() {
        return Host;
    }

    public void setHost(String Host) {
        this.Host = Host;
    }

    /**
     * Defaults to false until setIsHtml is called.
     */
    public boolean isIsHtml() {
        return IsHtml;
    }

    public void setIsHtml(boolean IsHtml) {
        this.IsHtml = IsHtml;
    }

    public List<String> getTo() {
        return To;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getTo; the same holds for setCcArray.
     */
    public void setTo(List<String> To) {
        this.To = To;
    }

    public List<String> getCcArray() {
        return CcArray;
    }

    public void setCcArray(List<String> CcArray) {
        this.CcArray = CcArray;
    }
}
