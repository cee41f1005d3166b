// Stand-in for the ypx image picker (com.ypx.imagepicker, not served by any registry): the grid adapter of the picker screen, which the stand-in does not have; only named in IPickerPresenter.
package com.ypx.imagepicker.adapter;

public class PickerItemAdapter {
}
