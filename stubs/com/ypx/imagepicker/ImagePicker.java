// Stand-in for the ypx image picker (com.ypx.imagepicker, not served by any registry): no gallery or camera here; pick and takePhoto return the images in the folder named by the system property standin.picker.dir (sorted by name), on the main thread. No folder or no image: the listener is not called, as when the user backs out.
package com.ypx.imagepicker;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public class ImagePicker {

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /**
     * The "photo" is the first image in the folder.
     */
    public static void takePhoto(Activity activity, String imageName, boolean isCopyInDCIM,
                                 OnImagePickCompleteListener listener) {
        deliver(findImages(MimeType.ofImage(), 1), listener);
    }

    static ArrayList<ImageItem> findImages(Set<MimeType> types, int maxCount) {
        ArrayList<ImageItem> items = new ArrayList<>();
        String dir = System.getProperty("standin.picker.dir");
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files == null) {
            return items;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (items.size() >= maxCount) {
                break;
            }
            MimeType type = MimeType.ofFileName(file.getName());
            if (file.isFile() && type != null && types.contains(type)) {
                ImageItem item = new ImageItem();
                item.path = file.getAbsolutePath();
                items.add(item);
            }
        }
        return items;
    }

    static void deliver(final ArrayList<ImageItem> items, final OnImagePickCompleteListener listener) {
        if (items.isEmpty() || listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onImagePickComplete(items);
            }
        });
    }
}
