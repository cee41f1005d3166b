/*
 * Adds no fields, so it carries only what BaseResult holds.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

public class SubShiftReasonsEntity extends BaseResult
{
}
