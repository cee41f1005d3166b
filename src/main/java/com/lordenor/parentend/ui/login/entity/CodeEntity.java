/*
 * Adds no fields, so a code response carries only what BaseResult holds.
 */
package com.lordenor.parentend.ui.login.entity;

import com.lordenor.parentend.bean.BaseResult;

public class CodeEntity extends BaseResult{

}
