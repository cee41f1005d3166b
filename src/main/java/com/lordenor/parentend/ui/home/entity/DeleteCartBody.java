/*
 * Request holder for one cart detail id, read and written through its getter and setter.
 */
package com.lordenor.parentend.ui.home.entity;

public class DeleteCartBody {
    public String cartDetailId;

    public void setCartDetailId(String cartDetailId) {
        this.cartDetailId = cartDetailId;
    }

    public String getCartDetailId() {
        return cartDetailId;
    }
}
