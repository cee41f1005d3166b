/*
 * Adds nothing to BaseResult; ApplyRefundModel.saveRefundInfoApp returns it as its reply type.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class SaveRefInfoEntity extends BaseResult {

}
