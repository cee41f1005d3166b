// Stand-in for the ypx image picker (com.ypx.imagepicker, not served by any registry): handed to IPickerPresenter.interceptCameraClick; the app calls nothing on it.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
}
