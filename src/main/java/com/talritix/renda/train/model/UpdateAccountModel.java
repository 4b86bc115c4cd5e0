/*
 * Carries one account record as a signed request, extending BaseSignModel with plain get/set
 * pairs: key, owner, login name, password, status and type codes, a delete flag and add/modify
 * audit fields. A caller fills it through the setters and passes it on. Nothing here validates a
 * value or ties one field to another, so any combination can be set.
 */
package com.talritix.renda.train.model;

import com.talritix.renda.others.mvp.model.BaseSignModel;

/** Signed 12306 account bind/replace request; same keys as PersonAccountModel.DataBean. */
public class UpdateAccountModel extends BaseSignModel {

    private String KeyID;
    private String UserID;
    private String Account;
    private String Password;
    /**
     * The three int fields start at 0 in Java, so a status, type or delete flag whose setter is
     * never called reads as 0 rather than being absent.
     */
    private int AccountStatus;
    private int AccountType;
    private int IsDelete;
    /**
     * The add and modify times are plain strings, and their format is left entirely to the caller.
     */
    private String AddTime;
    private String AddUser;
    private String ModifyUser;
    private String ModifyTime;

    public String getKeyID() { return KeyID; }

    public void setKeyID(String keyID) { KeyID = keyID; }

    public String getUserID() { return UserID; }

    public void setUserID(String userID) { UserID = userID; }

    public String getAccount() { return Account; }

    public void setAccount(String account) { Account = account; }

    public String getPassword() { return Password; }

    public void setPassword(String password) { Password = password; }

    public int getAccountStatus() { return AccountStatus; }

    public void setAccountStatus(int accountStatus) { AccountStatus = accountStatus; }

    public int getAccountType() { return AccountType; }

    public void setAccountType(int accountType) { AccountType = accountType; }

    public int getIsDelete() { return IsDelete; }

    public void setIsDelete(int isDelete) { IsDelete = isDelete; }

    public String getAddTime() { return AddTime; }

    public void setAddTime(String addTime) { AddTime = addTime; }

    public String getAddUser() { return AddUser; }

    public void setAddUser(String addUser) { AddUser = addUser; }

    public String getModifyUser() { return ModifyUser; }

    public void setModifyUser(String modifyUser) { ModifyUser = modifyUser; }

    public String getModifyTime() { return ModifyTime; }

    public void setModifyTime(String modifyTime) { ModifyTime = modifyTime; }
}
