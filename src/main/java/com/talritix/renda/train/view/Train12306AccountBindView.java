/*
 * Callbacks for binding a 12306 account; success carries no data.
 */
package com.talritix.renda.train.view;

public interface Train12306AccountBindView {
    void addLoading();

    void addSuccess();

    void addFailed(String msg);
}
