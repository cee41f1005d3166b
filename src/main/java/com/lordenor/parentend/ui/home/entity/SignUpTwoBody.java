/*
 * Request body wrapping a list of SignUpBody items under the shoppingCartList field, so several
 * sign-ups travel in one body.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class SignUpTwoBody {

    public List<SignUpBody> shoppingCartList;

    public void setShoppingCartList(List<SignUpBody> shoppingCartList) {
        this.shoppingCartList = shoppingCartList;
    }

    public List<SignUpBody> getShoppingCartList() {
        return shoppingCartList;
    }
}
