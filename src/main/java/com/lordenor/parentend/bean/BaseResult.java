/*
 * Plain holder for the code and msg strings of a response, both kept as text.
 */
package com.lordenor.parentend.bean;

public class BaseResult {
    public String code;
    public String msg;
}
