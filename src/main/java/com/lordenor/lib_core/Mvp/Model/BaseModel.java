/*
 * Empty default implementation of the IModel marker interface, with no behavior of its own.
 */
package com.lordenor.lib_core.Mvp.Model;

public class BaseModel implements IModel {
}
