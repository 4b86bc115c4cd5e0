/*
 * Single-method callback interface; inputFinish takes no arguments and returns nothing.
 */
package com.talritix.renda.ui.custumview;

public interface OnPasswordInputFinish {

    void inputFinish();
}
