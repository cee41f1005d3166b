/*
 * Response type that adds nothing to BaseResult, so callers see only BaseResult's members.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class AddCartEntity extends BaseResult {
}
