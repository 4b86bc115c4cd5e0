/*
 * Declares callbacks for fetching a telephone string, a failure callback with no message, and its
 * own resetLogin.
 */
package com.talritix.renda.others.mvp.view;

public interface TelView {


    void resetLogin();

    void getTelSucc(String tel);

    void getTelFail();
}
