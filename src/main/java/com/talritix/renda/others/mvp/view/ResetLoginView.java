/*
 * Declares the single resetLogin callback, which twelve other view interfaces here inherit
 * directly or through LoginView.
 */
package com.talritix.renda.others.mvp.view;

public interface ResetLoginView {


    void resetLogin();
}
