/*
 * Response with an untyped data field. MyFragment opens it as a page only when it is a non-blank
 * String.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

public class UdeskEntity extends BaseResult {
    public Object data;
}
