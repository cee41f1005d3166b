/*
 * Binding response whose data flag is a primitive, so it reads false unless set and is never null.
 */
package com.lordenor.parentend.ui.login.entity;

import com.lordenor.parentend.bean.BaseResult;

public class WechatEntity extends BaseResult{

    public boolean data;
}
