// Stand-in for the ypx image picker (com.ypx.imagepicker, not served by any registry): gives the parts of the picker screens. The stand-in shows no picker screen, so the defaults give none (null).
package com.ypx.imagepicker.views;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;

public class PickerUiProvider {

    public PickerControllerView getTitleBar(Context context) {
        return null;
    }

    public PickerControllerView getBottomBar(Context context) {
        return null;
    }

    public PickerItemView getItemView(Context context) {
        return null;
    }

    public PickerFolderItemView getFolderItemView(Context context) {
        return null;
    }

    public PreviewControllerView getPreviewControllerView(Context context) {
        return null;
    }

    public SingleCropControllerView getSingleCropControllerView(Context context) {
        return null;
    }
}
