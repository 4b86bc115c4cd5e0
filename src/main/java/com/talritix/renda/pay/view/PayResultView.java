/*
 * Declares the two callbacks a screen receives when a payment succeeds or fails.
 */
package com.talritix.renda.pay.view;

public interface PayResultView {


    void  PaySuc();

    void PayFail(String error);
}
