// Stand-in for the ypx image picker (com.ypx.imagepicker, not served by any registry): the look of the picker screens; kept, not shown.
package com.ypx.imagepicker.views;

public class PickerUiConfig {

    private int folderListOpenDirection;
    private PickerUiProvider pickerUiProvider = new PickerUiProvider();

    public void setFolderListOpenDirection(int folderListOpenDirection) {
        this.folderListOpenDirection = folderListOpenDirection;
    }

    public void setPickerUiProvider(PickerUiProvider pickerUiProvider) {
        this.pickerUiProvider = pickerUiProvider;
    }
}
