// Stand-in for com.bigkoo.pickerview (not served): an item that gives its own text to the options picker.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
