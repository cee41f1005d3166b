/*
 * Declares no members of its own; it only gives BaseResult a separate type name.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

public class RefundRevokeEntity extends BaseResult {
}
