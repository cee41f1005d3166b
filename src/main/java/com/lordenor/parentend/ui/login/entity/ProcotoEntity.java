/*
 * Wraps BaseResult with a list of ProcotoBean. The list stays null until it is set, so callers
 * should check it before iterating.
 */
package com.lordenor.parentend.ui.login.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class ProcotoEntity extends BaseResult{

    private List<ProcotoBean> data;

    public List<ProcotoBean> getData() {
        return data;
    }

    public void setData(List<ProcotoBean> data) {
        this.data = data;
    }
}
