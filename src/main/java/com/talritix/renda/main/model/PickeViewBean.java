/*
 * Holds one picker option. The picker shows content through getPickerViewText. The short date
 * string, the full date string and the id are optional and are set after construction.
 */
package com.talritix.renda.main.model;

import com.bigkoo.pickerview.model.IPickerViewData;

/** Picker option: shown text (content), short and full date strings and an id. */
public class PickeViewBean implements IPickerViewData {

    private int id;
    private String content;
    private String dateStr;
    private String allDateStr;

    public PickeViewBean(String content) {
        this.content = content;
    }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getContent() { return content; }

    public String getDateStr() { return dateStr; }

    public void setDateStr(String dateStr) { this.dateStr = dateStr; }

    public String getAllDateStr() { return allDateStr; }

    public void setAllDateStr(String allDateStr) { this.allDateStr = allDateStr; }

    /**
     * Returns content, so whatever content holds is the text the picker shows for this option.
     */
    @Override
    public String getPickerViewText() { return content; }
}
