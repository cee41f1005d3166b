/*
 * Response type that adds nothing to BaseResult; only its inherited members are available.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class SignUpEntity extends BaseResult {
}
