package com.talritix.renda.others.mvp.model;

/** Base of the request beans that BasePresenter.getSignMap signs and sends as JSON. */
public class BaseSignModel {

    public BaseSignModel() {
    }
}
