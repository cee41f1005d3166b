/*
 * Generic presenter that keeps the view and model given to its constructor. Calling destroy clears
 * the view reference and leaves the model in place.
 */
package com.lordenor.lib_core.Mvp.Presenter;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;

public class BasePresenter<V extends IView, M extends IModel> implements IPresenter {

    /**
     * Null after destroy, so subclass code must check it before calling back into the view.
     */
    protected V baseView;
    protected M baseModel;

    public BasePresenter(V baseView, M baseModel) {
        this.baseView = baseView;
        this.baseModel = baseModel;
    }

    /** 界面销毁后丢掉界面，回来的请求结果不再交给它 */
    @Override
    public void destroy() {
        baseView = null;
    }
}
