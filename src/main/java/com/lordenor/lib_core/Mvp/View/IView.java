/*
 * Declares what a presenter can ask of a screen: showing or hiding a dialog and showing a message.
 */
package com.lordenor.lib_core.Mvp.View;

public interface IView {

    void showDialog();

    void hideDialog();

    void showMessage(String message);
}
