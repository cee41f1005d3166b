/*
 * Response type for order cancellation that adds nothing to BaseResult.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class CancelEntity extends BaseResult {

}
