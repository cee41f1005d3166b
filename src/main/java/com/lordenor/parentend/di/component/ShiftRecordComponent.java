/*
 * Connects ShiftRecordActivity to what ShfitRecordModules binds. Inject is the only entry point
 * and takes the activity to be filled.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ShfitRecordModules;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftRecordActivity;

import dagger.Component;

//文件描述： ShfitRecordModules
@Component(modules = ShfitRecordModules.class)
public interface ShiftRecordComponent {
    void Inject(ShiftRecordActivity shiftRecordActivity);
}
