// Stand-in for Android-PickerView 2.x (not served): an item that gives the picker its own text.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
