/*
 * Marker interface with no methods, used as the bound on the model type parameter of
 * BasePresenter.
 */
package com.lordenor.lib_core.Mvp.Model;

public interface IModel {
}
