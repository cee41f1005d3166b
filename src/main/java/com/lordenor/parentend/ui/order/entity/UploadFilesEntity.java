/*
 * Extends BaseResult with a list of FileBean entries, each carrying one file URL.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class UploadFilesEntity extends BaseResult {
    private List<FileBean> data;

    public List<FileBean> getData() {
        return data;
    }
}
