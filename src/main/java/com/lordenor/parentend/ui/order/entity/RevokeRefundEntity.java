/*
 * Declares no members of its own, so its content is exactly what BaseResult holds.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class RevokeRefundEntity extends BaseResult {

}
