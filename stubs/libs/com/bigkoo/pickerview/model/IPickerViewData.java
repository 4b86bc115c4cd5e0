// Stand-in for Android-PickerView 2.x (not served): the text an option shows.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
