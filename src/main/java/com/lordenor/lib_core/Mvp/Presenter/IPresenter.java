/*
 * Declares the single teardown call, destroy, that a presenter receives.
 */
package com.lordenor.lib_core.Mvp.Presenter;

public interface IPresenter {

    void destroy();
}
