/*
 * Callback contract with a text-message method and an object-passing method that may throw
 * ParseException.
 */
package com.talritix.renda.ui.poputil;

import java.text.ParseException;

public interface PopCallBack {
    void callback(String msg);
    void getPop(Object model) throws ParseException;
}
