// Stand-in for the ypx image picker (com.ypx.imagepicker, not served by any registry): the moments a progress dialog may be asked for; the stand-in never asks.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
}
