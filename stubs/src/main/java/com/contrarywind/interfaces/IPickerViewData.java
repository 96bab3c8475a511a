// Stand-in for Android-PickerView's wheel data interface (not served): the text an item shows in the picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
