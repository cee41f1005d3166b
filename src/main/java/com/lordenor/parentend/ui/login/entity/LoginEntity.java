/*
 * Login response whose data is typed Object, so callers must inspect or cast it.
 */
package com.lordenor.parentend.ui.login.entity;

import com.lordenor.parentend.bean.BaseResult;

public class LoginEntity extends BaseResult{

    public Object data;

}
