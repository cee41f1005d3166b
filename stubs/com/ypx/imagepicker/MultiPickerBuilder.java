// Stand-in for the ypx image picker (com.ypx.imagepicker, not served by any registry): the settings of a gallery pick; only the count and the file types change what is returned.
package com.ypx.imagepicker;

import android.app.Activity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

public class MultiPickerBuilder {

    private final IPickerPresenter presenter;
    private final BaseSelectConfig config = new BaseSelectConfig();

    MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        config.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        config.mimeTypes = EnumSet.copyOf(mimeTypes);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... mimeTypes) {
        for (MimeType type : mimeTypes) {
            config.mimeTypes.remove(type);
        }
        return this;
    }

    // There is no picker screen: these settings are accepted and have no effect.

    public MultiPickerBuilder setColumnCount(int columnCount) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        return this;
    }

    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> lastImageList) {
        return this;
    }

    public MultiPickerBuilder setShieldList(ArrayList<String> shieldList) {
        return this;
    }

    /**
     * Up to the max count of the folder's images; the presenter may take over the result through
     * interceptPickerCompleteClick.
     */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = ImagePicker.findImages(config.mimeTypes, config.maxCount);
        if (items.isEmpty()) {
            return;
        }
        if (presenter != null && presenter.interceptPickerCompleteClick(activity, items, config)) {
            return;
        }
        ImagePicker.deliver(items, listener);
    }
}
