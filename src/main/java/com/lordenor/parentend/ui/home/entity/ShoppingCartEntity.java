/*
 * Response wrapper extending BaseResult whose payload is the list of ShoppingCartBean cart lines,
 * read via getData().
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

import java.util.List;

public class ShoppingCartEntity extends BaseResult{

    private List<ShoppingCartBean> data;

    public List<ShoppingCartBean> getData() {
        return data;
    }


}
