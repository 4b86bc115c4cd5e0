/*
 * Row callbacks for card actions, each given the item's list position.
 */
package com.talritix.renda.others.mine.view;

public interface OnCardEditListener {
    void onEdit(int position);
    void onEditPassPort(int position);
    void onDelete(int position);
    void onClickCardType(int position);
}
