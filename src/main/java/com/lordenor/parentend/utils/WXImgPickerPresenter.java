/*
 * Gives the image picker library this app's presenter: a UI config whose title bar uses the app's
 * blue color for its complete backgrounds, Glide-based image loading, and hooks that decline every
 * interception. The picker calls getUiConfig to build its views, displayImage for each item, and
 * the intercept methods on item click, cancel, completion and camera click. Each intercept returns
 * false, the progress-dialog hook returns null, and the two tip callbacks have empty bodies, so
 * the presenter adds no behavior of its own for those events.
 */
package com.lordenor.parentend.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lordenor.parentend.R;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXTitleBar;

import java.util.ArrayList;

public class WXImgPickerPresenter implements IPickerPresenter {
    /**
     * Builds a new PickerUiConfig on each call, setting the folder-list open direction and a
     * provider whose only change is the title bar.
     */
    @Override
    public PickerUiConfig getUiConfig(Context context) {
        PickerUiConfig uiConfig = new PickerUiConfig();
        //设置整个图片选择外层文件夹列表弹出的方向
        uiConfig.setFolderListOpenDirection(2);

        //设置uiProvider,可在uiProvider中重新把需要的controller view设置成自定义样式
        //可在WXTitleBar添加确定按钮颜色成功后的颜色
        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            // Creates a new WXTitleBar per call and passes the same color drawable for both
            // arguments of setCompleteBackground, so the two backgrounds are identical.
            @Override
            public PickerControllerView getTitleBar(Context context) {
                WXTitleBar titleBar = new WXTitleBar(context);
                titleBar.setCompleteBackground(context.getDrawable(R.color.color_blue_65),
                        context.getDrawable(R.color.color_blue_65));
                return titleBar;
            }

            // This override and the ones after it only delegate to PickerUiProvider, so the bottom
            // bar, item, folder item, preview and crop views come from the provider's defaults.
            @Override
            public PickerControllerView getBottomBar(Context context) {
                return super.getBottomBar(context);
            }

            @Override
            public PickerItemView getItemView(Context context) {
                return super.getItemView(context);
            }

            @Override
            public PickerFolderItemView getFolderItemView(Context context) {
                return super.getFolderItemView(context);
            }

            @Override
            public PreviewControllerView getPreviewControllerView(Context context) {
                return super.getPreviewControllerView(context);
            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(Context context) {
                return super.getSingleCropControllerView(context);
            }
        });
        return uiConfig;
    }

    /**
     * 自定义显示图片
     *
     * @param imageView 图片view
     * @param imageItem 需要显示的图片
     * @param maxWidth  图片view最大宽度
     * @param isGif     是否为gif图
     */
    @Override
    public void displayImage(View imageView, ImageItem imageItem, int maxWidth, boolean isGif) {
        // Loads imageItem.path with Glide using the view's context. maxWidth and isGif are
        // ignored, and imageView must be an ImageView or the cast throws ClassCastException.
        Glide.with(imageView.getContext()).load(imageItem.path).into((ImageView) imageView);
    }

    /**
     * 自定义进度弹窗
     *
     * @param activity 当前activity context
     */
    @Override
    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum scene) {
        // Returns null for every scene, and neither activity nor scene is read.
        return null;//不显示自定义弹窗
    }

    /**
     * 拦截item点击
     *
     * @param currentItem     当前点击的item
     * @param allMediaItems   全部item
     * @param selectedList    当前已选中的item
     * @param selectConfig    当前的selectconfig
     * @param adapter         当前的pickeritemAdapter
     * @param clickPreviewBtn 是否点的预览按钮
     * @param reloadExecutor  用于重新加载图片列表数据
     * @return 是否自定义处理回调
     */
    @Override
    public boolean interceptItemClick(Activity activity, ImageItem currentItem, ArrayList<ImageItem> allMediaItems, ArrayList<ImageItem> selectedList, BaseSelectConfig selectConfig, PickerItemAdapter adapter, boolean clickPreviewBtn, IReloadExecutor reloadExecutor) {
        // Returns false for every click, whether or not the preview button was pressed, and leaves
        // adapter, selectedList and reloadExecutor untouched.
        return false;
    }

    /**
     * 拦截取消图片选择
     *
     * @param selectedList 当前已经选择的图片列表
     * @return 是否拦截取消事件
     */
    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectedList) {
        // Cancellation is never intercepted, and selectedList is not read.
        return false;
    }

    /**
     * 拦截完成图片选择回调
     *
     * @param selectedList 当前选中图片列表
     * @return 是否拦截完成事件
     */
    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectedList, BaseSelectConfig selectConfig) {
        // Completion is never intercepted, so the selection is not handled here and neither
        // selectedList nor selectConfig is read.
        return false;
    }

    /**
     * 拦截相机按钮点击回调
     *
     * @param cameraExecutor 用于数据回传
     * @return 是否自行拦截实现拍摄逻辑
     */
    @Override
    public boolean interceptCameraClick(Activity activity, ICameraExecutor cameraExecutor) {
        // Returns false without using cameraExecutor, so this presenter takes no part in capturing
        // the photo.
        return false;
    }

    /**
     * 数量超过限制回调，此处不提示
     *
     * @param maxCount 可选的图片最大数量
     */
    @Override
    public void overMaxCountTip(Context context, int maxCount) {

    }

    /**
     * 提示消息回调，此处不提示
     */
    @Override
    public void tip(Context context, String tipMsg) {

    }
}
