/*
 * Result type whose data is one boolean, read through isData and false unless written.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

/**
 * 已读消息
 */
public class ReadMessageEntity extends BaseResult  {

    public boolean isData() {
        return data;
    }

    private boolean  data;
}
