/*
 * Response type pairing BaseResult with one AdvertiBannerBean, which getData returns unchanged,
 * possibly null.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class AdvertiBannerEntity extends BaseResult {
    public AdvertiBannerBean data;

    public AdvertiBannerBean getData() {
        return data;
    }
}
