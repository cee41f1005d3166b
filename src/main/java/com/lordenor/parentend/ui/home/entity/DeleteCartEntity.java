/*
 * Response type adding nothing to BaseResult; only BaseResult's own members apply.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class DeleteCartEntity extends BaseResult {
}
