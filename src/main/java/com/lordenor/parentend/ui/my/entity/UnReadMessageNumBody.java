/*
 * Empty class with no fields, so an instance carries no data.
 */
package com.lordenor.parentend.ui.my.entity;

public class UnReadMessageNumBody {
}
