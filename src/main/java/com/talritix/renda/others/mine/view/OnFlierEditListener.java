/*
 * Row callbacks for edit, delete and type taps, keyed by list position.
 */
package com.talritix.renda.others.mine.view;

public interface OnFlierEditListener {
    void onEditFlier(int position);
    void onDeleteFlier(int position);
    void onClickFlierType(int position);
}
