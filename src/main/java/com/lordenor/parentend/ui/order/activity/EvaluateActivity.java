/*
 * Collects a course evaluation for one sub-order and submits it through the injected presenter.
 * initData reads the sub-order id, student id and sub-order list from the intent, schedules a
 * loading view and asks the presenter for the evaluation template. queryEvaluatepTagsSuccess fills
 * the lists behind four RecyclerView adapters: teachers, campus dimensions, tags and photos. The
 * user's stars, tag picks and text live in those lists and views. On submit, commitEvaluate
 * validates the input and, when photos were picked, uploads them first; the upload callback then
 * passes the returned URLs into setCommitData, which builds and sends the request body. After a
 * successful commit, the current sub-order is removed from the list and the remaining sub-orders
 * are handed to the success screen.
 */
package com.lordenor.parentend.ui.order.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.di.component.DaggerEvaluateComponent;
import com.lordenor.parentend.di.modules.EvaluateModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.HtmlActivity;
import com.lordenor.parentend.ui.my.entity.UdeskEntity;
import com.lordenor.parentend.ui.order.adapter.EvaluateCameraAdapter;
import com.lordenor.parentend.ui.order.adapter.EvaluateCampusAdapter;
import com.lordenor.parentend.ui.order.adapter.EvaluateTagsAdapter;
import com.lordenor.parentend.ui.order.adapter.EvaluateTearcherAdapter;
import com.lordenor.parentend.ui.order.contract.EvaluateContract;
import com.lordenor.parentend.ui.order.entity.EvaluateCommitBody;
import com.lordenor.parentend.ui.order.entity.EvaluatePicBean;
import com.lordenor.parentend.ui.order.entity.EvaluateTagsBean;
import com.lordenor.parentend.ui.order.entity.EvaluateTagsEntity;
import com.lordenor.parentend.ui.order.entity.FileBean;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;
import com.lordenor.parentend.ui.order.entity.UploadFilesEntity;
import com.lordenor.parentend.ui.order.presenter.EvaluatePresenter;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.lordenor.parentend.utils.WXImgPickerPresenter;
import com.lordenor.parentend.widget.StarView;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EvaluateActivity extends BaseActivity<EvaluatePresenter> implements EvaluateContract.EvaluateIView {
    @BindView(R.id.back)
    View backView;
    @BindView(R.id.title)
    TextView mTitleTv;
    @BindView(R.id.evaluate_class_star)
    StarView mStarView;//课程评分
    @BindView(R.id.evaluate_teacher)
    RecyclerView mTeacherRy;
    @BindView(R.id.evaluate_campus)
    RecyclerView mCampusRy;
    @BindView(R.id.evaluate_more_tag)
    RecyclerView mEvaluateTagRy;
    @BindView(R.id.evaluate_camera_ry)
    RecyclerView mCameraRy;
    @BindView(R.id.evaluate_input_content)
    TextView mInPutEd;//评价文本框
    @BindView(R.id.evaluate_input_size_tv)
    TextView mEvaluateInputSizeTv;//字数提示
    @BindView(R.id.evaluate_service)
    View mServiceView;//服务窗口
    @BindView(R.id.evaluate_class_name)
    TextView mClassNameTv;//课程名称
    @BindView(R.id.evaluate_class_star_content)
    TextView mStarContentTv;//课程评分，满意度
    @BindView(R.id.evaluate_class_Score)
    TextView mStarScoreTv;//课程评分，分数提示

    /**
     * Teacher rows shown by the first list; each row's star count is read back when the evaluation
     * is validated and built.
     */
    private EvaluateTearcherAdapter tearcherAdapter;
    private List<EvaluateTagsBean.TeacherInfoBean> teacherInfoBeans;
    private EvaluateCampusAdapter campusAdapter;
    /**
     * Campus rating dimensions; like the teacher rows, each needs a non-empty star count before
     * submit is allowed.
     */
    private List<EvaluateTagsBean.AssessDimensionsBean> campusBeans;
    private EvaluateTagsAdapter tagsAdapter;
    /**
     * Tags shown in a three-column grid; their selected flag drives both the review text and the
     * comma-joined tag ids sent on submit.
     */
    private List<EvaluateTagsBean.AssessTagsBean> tagsBeans;
    private EvaluateCameraAdapter cameraAdapter;
    /**
     * Photo cells: picked image paths followed by one empty placeholder item that acts as the add
     * cell. The placeholder is dropped once six photos are present, so the list never holds more
     * than six photos.
     */
    private List<EvaluatePicBean> picBeans;
    private PopupWindow selectPhotoWin;
    private PopupWindow serviceWindow;
    private String subOrderId;
    /**
     * Template returned by the tag query; stays null until that query succeeds, and commitEvaluate
     * refuses to submit while it is null.
     */
    private EvaluateTagsBean tagsBean;
    /**
     * Received from the intent; on a successful commit the evaluated entry is removed and the rest
     * are passed to the success screen.
     */
    private List<SubOrderBean> subOrderBeans; //子订单列表
    private String studentId; //学生身份id


    @Override
    public int layoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initView() {
        noFastClick = false;
        mTitleTv.setText(R.string.evaluate);
        teacherInfoBeans = new ArrayList<>();
        campusBeans = new ArrayList<>();
        tagsBeans = new ArrayList<>();
        picBeans = new ArrayList<>();
        // Seeds the list with the empty placeholder that renders as the add-photo cell, so the
        // grid starts with one tappable item.
        picBeans.add(new EvaluatePicBean());
        tearcherAdapter = new EvaluateTearcherAdapter(R.layout.item_evaluate_teacher, teacherInfoBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mTeacherRy.setLayoutManager(manager);
        mTeacherRy.setAdapter(tearcherAdapter);

        campusAdapter = new EvaluateCampusAdapter(R.layout.item_evaluate_campus, campusBeans);
        LinearLayoutManager manager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mCampusRy.setLayoutManager(manager1);
        mCampusRy.setAdapter(campusAdapter);

        tagsAdapter = new EvaluateTagsAdapter(R.layout.item_evaluate_tags, tagsBeans);
        GridLayoutManager manager2 = new GridLayoutManager(this, 3);
        mEvaluateTagRy.setLayoutManager(manager2);
        mEvaluateTagRy.setAdapter(tagsAdapter);

        cameraAdapter = new EvaluateCameraAdapter(R.layout.item_evaluate_camera, picBeans);
        GridLayoutManager manager3 = new GridLayoutManager(this, 3);
        mCameraRy.setLayoutManager(manager3);
        mCameraRy.setAdapter(cameraAdapter);
    }


    @Override
    public void initListener() {
        mInPutEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trims the text to its first 200 characters. setText fires this watcher again,
                // but the second pass sees exactly 200 characters and makes no change. For
                // example, pasting 250 characters keeps the first 200, and the counter shows
                // "200/200".
                if (mInPutEd.getText().toString().length() > 200) {
                    mInPutEd.setText(mInPutEd.getText().toString().substring(0, 200));
                }
                mEvaluateInputSizeTv.setText("" + mInPutEd.getText().toString().length() + "/200");
            }
        });
        mStarView.setmStarItemClickListener(new StarView.OnStarItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position is zero-based, so tapping the third star gives position 2, shows "3分"
                // and "一般", and makes the service entry visible. Ratings 1–3 show the customer
                // service entry and ratings 4–5 hide it; any other position falls back to the
                // lowest-rating text.
                mStarScoreTv.setText((position + 1) + "分");
                switch (position + 1) {
                    case 1:
                        mStarContentTv.setText("非常糟糕");
                        mServiceView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mStarContentTv.setText("不满意");
                        mServiceView.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mStarContentTv.setText("一般");
                        mServiceView.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        mStarContentTv.setText("比较满意");
                        mServiceView.setVisibility(View.GONE);
                        break;
                    case 5:
                        mStarContentTv.setText("非常满意");
                        mServiceView.setVisibility(View.GONE);
                        break;
                    default:
                        mStarContentTv.setText("非常糟糕");
                        mServiceView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        tagsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Flips the tag's selection first, so the checks below see its new state.
                tagsBeans.get(position).setTagsSelect(!tagsBeans.get(position).isTagsSelect());
                tagsAdapter.notifyItemChanged(position);
                // Deselecting removes every occurrence of "name," from the text. Selecting appends
                // "name," only if the name appears nowhere in the text yet. For example, text "好,"
                // with tag "耐心" selected becomes "好,耐心,", and deselecting it returns the text to
                // "好,".
                if (!tagsBeans.get(position).isTagsSelect() && mInPutEd.getText().toString().contains(tagsBeans.get(position).getTagName() + ",")) {
                    mInPutEd.setText(mInPutEd.getText().toString().replace(tagsBeans.get(position).getTagName() + ",", ""));
                } else if (tagsBeans.get(position).isTagsSelect() && !mInPutEd.getText().toString().contains(tagsBeans.get(position).getTagName())) {
                    mInPutEd.setText(mInPutEd.getText().toString() + tagsBeans.get(position).getTagName() + ",");
                }
            }
        });
        cameraAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    // Any tap on a cell's main area opens the photo source popup.
                    case R.id.item_evaluate_camera_ll:
                        showPhotoSelectWin();
                        break;
                    case R.id.item_evaluate_camera__delete:
                        // Guards against a stale position before removing that photo.
                        if (picBeans != null && picBeans.size() > position) {
                            picBeans.remove(position);
                            // A placeholder is added back only if none remains, which happens when
                            // the list was full with six photos. For example, deleting one of six
                            // photos leaves five photos plus a new add cell.
                            boolean isNeedAddItem = true;
                            for (EvaluatePicBean picBean : picBeans) {
                                if (TextUtils.isEmpty(picBean.getPicPath())) {
                                    isNeedAddItem = false;
                                    break;
                                }
                            }
                            if (isNeedAddItem) {
                                picBeans.add(new EvaluatePicBean());
                            }
                            cameraAdapter.notifyDataSetChanged();

                        }

                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            subOrderId = getIntent().getStringExtra("subOrderId");
            studentId = getIntent().getStringExtra("studentId");
            // The list comes from a Serializable extra and is used later when the commit succeeds.
            subOrderBeans = (List<SubOrderBean>) getIntent().getSerializableExtra("SubOrders");
        }

        // Nothing is queried without a sub-order id. Message 1 shows the loading view after 200
        // ms, and both query callbacks post message 2 at least 300 ms after the reply. The hide
        // therefore always lands after the show, even when the reply arrives within 200 ms.
        if (!TextUtils.isEmpty(subOrderId)) {
            mHandle.sendEmptyMessageDelayed(1, 200);
            Presenter.queryEvaluatepTags(SPUtils.getSPUtils().getToken(), subOrderId);
        }
    }

    @OnClick({R.id.evaluate_service_tv, R.id.evaluate_commit_btn, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.evaluate_commit_btn:
                commitEvaluate();
                break;
            case R.id.evaluate_service_tv:
                // Builds the service popup on first use, then shows it centred over the screen,
                // anchored on the service entry view.
                setServiceWindow();
                serviceWindow.showAtLocation(mServiceView, Gravity.CENTER, 0, 0);
                break;
        }
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    /**
     * Checks run in order (course stars, each teacher, each campus dimension, loaded template),
     * and the first failure shows a toast and stops. Empty teacher or campus lists pass their
     * checks.
     */
    private void commitEvaluate() {
        if (mStarView.getmStarChoose() <= 0) {
            ToastUtils.showShort("请对课程进行评分后才能提交哦～");
            return;
        }
        for (EvaluateTagsBean.TeacherInfoBean bean : teacherInfoBeans) {
            if (TextUtils.isEmpty(bean.getStarNum())) {
                ToastUtils.showShort("请对老师进行评分后才能提交哦～");
                return;
            }
        }
        for (EvaluateTagsBean.AssessDimensionsBean bean : campusBeans) {
            if (TextUtils.isEmpty(bean.getStarNum())) {
                ToastUtils.showShort("请对校区评分后才能提交哦～");
                return;
            }
        }
        if (tagsBean == null) {
            ToastUtils.showShort("评价信息加载失败，请稍后重试");
            return;
        }
        // A size above one means at least one real photo is present, because a list holding only
        // the placeholder has size one.
        if (picBeans.size() > 1) {
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (EvaluatePicBean picBean : picBeans) {
                if (!TextUtils.isEmpty(picBean.getPicPath())) {
                    File file = new File(picBean.getPicPath());
                    // Each photo becomes its own "files" part, using the file's name. Placeholder
                    // entries have no path and are skipped.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                    parts.add(body);
                }
            }
            // With photos, submission waits for the upload: uploadFielsSuccess calls setCommitData
            // with the returned URLs.
            if (parts.size() > 0) {
                showLoadingView("提交中...");
                Presenter.uploadFiels(SPUtils.getSPUtils().getToken(), parts);
                return;
            }
        }
        // Without photos, the body is built and sent directly, with no picture URLs.
        setCommitData(null);
    }

    /**
     * Takes the uploaded file records, or null when there are none. It reads tagsBean, so it must
     * only run after commitEvaluate has confirmed that the template is loaded.
     */
    private void setCommitData(List<FileBean> fileBeans) {

        EvaluateCommitBody commitBody = new EvaluateCommitBody();
        commitBody.setOrderDetailId(subOrderId);
        commitBody.setClassId(tagsBean.getClassId());
        commitBody.setClassName(tagsBean.getClassName());
        // The course star count is sent as a string, for example 4 becomes "4".
        commitBody.setStarNum(mStarView.getmStarChoose() + "");
        commitBody.setAssessInfo(mInPutEd.getText().toString());
        String tagStr = "";
        // Joins the selected tag ids with commas and strips the trailing comma. For example,
        // selected ids 3 and 7 give "3,7," and then "3,7"; with no selection the string stays
        // empty.
        for (EvaluateTagsBean.AssessTagsBean bean : tagsBeans) {
            if (bean.isTagsSelect()) {
                tagStr += bean.getId() + ",";
            }
        }
        // 去掉末尾的逗号
        tagStr = tagStr.length() > 0 ? tagStr.substring(0, tagStr.length() - 1) : tagStr;
        commitBody.setAssessTagId(tagStr);

        // URLs are assigned to the six picture fields by their order in the upload response.
        // Entries past the sixth have no matching field and are ignored.
        if (fileBeans != null && fileBeans.size() > 0) {
            for (int i = 0; i < fileBeans.size(); i++) {
                String url = fileBeans.get(i).getUrl();
                if (i == 0) {
                    commitBody.setPictureOne(url);
                }
                if (i == 1) {
                    commitBody.setPictureTwo(url);
                }
                if (i == 2) {
                    commitBody.setPictureThree(url);
                }
                if (i == 3) {
                    commitBody.setPictureFour(url);
                }
                if (i == 4) {
                    commitBody.setPictureFive(url);
                }
                if (i == 5) {
                    commitBody.setPictureSix(url);
                }
            }
        }

        List<EvaluateCommitBody.AssessCampusDetailBean> campusList = new ArrayList<>();
        List<EvaluateCommitBody.AssessTeacherDetailBean> teacherList = new ArrayList<>();

        // Copies each campus dimension's id and star count, and then each teacher's id and star
        // count, into the request detail lists.
        for (EvaluateTagsBean.AssessDimensionsBean bean : campusBeans) {
            EvaluateCommitBody.AssessCampusDetailBean campusDetailBean = new EvaluateCommitBody.AssessCampusDetailBean();
            campusDetailBean.setDimensionId(bean.getId());
            campusDetailBean.setStarNum(bean.getStarNum());
            campusList.add(campusDetailBean);
        }
        for (EvaluateTagsBean.TeacherInfoBean bean : teacherInfoBeans) {
            EvaluateCommitBody.AssessTeacherDetailBean teacherDetailBean = new EvaluateCommitBody.AssessTeacherDetailBean();
            teacherDetailBean.setStarNum(bean.getStarNum());
            teacherDetailBean.setTeacherId(bean.getTeacherId());
            teacherList.add(teacherDetailBean);
        }
        commitBody.setAssessCampusDetails(campusList);
        commitBody.setAssessTeacherDetails(teacherList);
        // Uses the student id from the intent, not the one stored in SPUtils.
        commitBody.setStudentId(studentId);
        // The loading view is hidden in both commit callbacks.
        showLoadingView("提交中...");
        Presenter.commitEvaluatePage(SPUtils.getSPUtils().getToken(), commitBody);

    }

    /**
     * The popup and its listeners are built once and reused on later taps; the listeners read
     * picBeans when they run, so they always see the current list.
     */
    private void showPhotoSelectWin() {
        if (selectPhotoWin == null) {
            View selectView = LayoutInflater.from(this).inflate(R.layout.select_photo_win, null, false);
            // The popup is not focusable and ignores outside touches, so it closes only through
            // the background or cancel views, or after a source is chosen.
            selectPhotoWin = new PopupWindow(selectView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            selectPhotoWin.setBackgroundDrawable(new ColorDrawable(0));
            selectPhotoWin.setOutsideTouchable(false);
            selectPhotoWin.setFocusable(false);
            selectPhotoWin.setTouchable(true);
            selectView.findViewById(R.id.background).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectPhotoWin != null) {
                        selectPhotoWin.dismiss();
                    }
                }
            });
            selectView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectPhotoWin != null) {
                        selectPhotoWin.dismiss();
                    }
                }
            });
            //选择本地图库
            selectView.findViewById(R.id.album_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectPhotoWin != null) {
                        selectPhotoWin.dismiss();
                    }
                    // While the placeholder is present, the size is photos + 1, so 7 - size leaves
                    // room up to six photos. For example, two photos give size 3, which allows
                    // four more.
                    ImagePicker.withMulti(new WXImgPickerPresenter())//指定presenter
                            .setMaxCount(7 - picBeans.size())//设置最大选中数量
                            .setColumnCount(3)//设置列数
                            .mimeTypes(MimeType.ofImage())//设置要加载的文件类型，可指定单一类型
                            .filterMimeTypes(MimeType.GIF)//设置要过滤的文件类型
                            .showCamera(false)//是否显示拍照
                            .setPreview(false)//是否开启预览模式(注意!!!原图功能需要关闭预览模式)
                            .setOriginal(false)//原图功能
                            .setDefaultOriginal(false)//默认原图
                            .setSelectMode(1)//设置选择模式(多选/单选)
                            .setLastImageList(null)//已选中的图片
                            .setShieldList(null)//需要屏蔽的图片路径，不传值则不过滤
                            .pick(mActivity, new OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                    if (items == null || items.size() <= 0) {
                                        return;
                                    }
                                    for (ImageItem item : items) {
                                        EvaluatePicBean picBean = new EvaluatePicBean();
                                        picBean.setPicPath(item.path);
                                        // Each image is inserted just before the last item, so the
                                        // placeholder stays at the end.
                                        picBeans.add(picBeans.size() - 1, picBean);
                                    }
                                    // Reaching seven items means six photos plus the placeholder,
                                    // so the add cell is removed.
                                    if (picBeans.size() >= 7) {
                                        picBeans.remove(picBeans.size() - 1);
                                    }
                                    cameraAdapter.notifyDataSetChanged();
                                }
                            });
                }
            });
            // 选择摄像头
            selectView.findViewById(R.id.take_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectPhotoWin != null) {
                        selectPhotoWin.dismiss();
                    }
                    // Only the first returned item is used. The size check keeps the list within
                    // six photos plus the placeholder before inserting ahead of the last item.
                    ImagePicker.takePhoto(mActivity, null, false, new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            if (items != null && items.size() > 0) {
                                if (picBeans.size() < 7) {
                                    EvaluatePicBean picBean = new EvaluatePicBean();
                                    picBean.setPicPath(items.get(0).path);
                                    picBeans.add(picBeans.size() - 1, picBean);

                                    if (picBeans.size() >= 7) {
                                        picBeans.remove(picBeans.size() - 1);
                                    }
                                    cameraAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            });
        }
        // Shown at the bottom of the screen, anchored to the first child of the activity's content
        // view.
        selectPhotoWin.showAtLocation(((ViewGroup) EvaluateActivity.this.findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void setUpDagger() {
        // Builds the component with a module that wraps this activity and injects its
        // dependencies; the Presenter calls in this activity depend on this step.
        DaggerEvaluateComponent
                .builder()
                .evaluateModules(new EvaluateModules(this))
                .build()
                .Inject(this);
    }

    /**
     * Builds the full-screen service popup only on the first call; the caller shows it every time.
     */
    private void setServiceWindow() {
        if (serviceWindow == null) {
            View serviveView = LayoutInflater.from(EvaluateActivity.this).inflate(R.layout.window_service, null, false);
            serviceWindow = new PopupWindow(serviveView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            serviceWindow.setBackgroundDrawable(new ColorDrawable(0));
            serviceWindow.setOutsideTouchable(false);
            serviceWindow.setFocusable(false);
            serviceWindow.setTouchable(true);
            serviveView.findViewById(R.id.service_tel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    serviceWindow.dismiss();
                    //拨打电话
                    UtilsTools.goServiceView(mActivity, getString(R.string.service_tel));
                }
            });
            serviveView.findViewById(R.id.service_online).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    serviceWindow.dismiss();
                    // Online chat looks up its URL by the student id stored in SPUtils. The
                    // loading view is hidden in both Udesk callbacks.
                    showLoadingView("加载中...");
                    Presenter.queryUdeskUrlByStuId(SPUtils.getSPUtils().getToken(), SPUtils.getSPUtils().getStudentId());
                }
            });
            //关闭窗口
            serviveView.findViewById(R.id.service_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    serviceWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void queryEvaluatepTagsSuccess(EvaluateTagsEntity entity) {
        // Queues the hide message for the loading view that initData scheduled.
        mHandle.sendEmptyMessageDelayed(2, 300);
        // The response code selects the branch: 0 applies data, 1 shows the server message, and
        // 50008 opens CodeActivity and closes this screen. Other codes do nothing.
        int parseInt = Integer.parseInt(entity.code);
        switch (parseInt) {
            case 0:
                if (entity.getData() != null) {
                    // Storing the template is what allows commitEvaluate to proceed.
                    tagsBean = entity.getData();
                    if (!TextUtils.isEmpty(entity.getData().getClassName())) {
                        mClassNameTv.setText(entity.getData().getClassName());
                    }
                    // Each list is replaced only when the response has a non-empty list for it;
                    // otherwise the adapter keeps its earlier contents.
                    if (entity.getData().getTeacherInfoList() != null && entity.getData().getTeacherInfoList().size() > 0) {
                        teacherInfoBeans.clear();
                        teacherInfoBeans.addAll(entity.getData().getTeacherInfoList());
                        tearcherAdapter.notifyDataSetChanged();
                    }
                    if (entity.getData().getAssessDimensions() != null && entity.getData().getAssessDimensions().size() > 0) {
                        campusBeans.clear();
                        campusBeans.addAll(entity.getData().getAssessDimensions());
                        campusAdapter.notifyDataSetChanged();
                    }
                    if (entity.getData().getAssessTags() != null && entity.getData().getAssessTags().size() > 0) {
                        tagsBeans.clear();
                        tagsBeans.addAll(entity.getData().getAssessTags());
                        tagsAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 1:
                new MyToast(this, entity.msg, 100);
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void queryEvaluatepTagsError(String error) {
        mHandle.sendEmptyMessageDelayed(2, 300);
    }

    @Override
    public void queryUdeskUrlByStuIdSuccess(UdeskEntity entity) {
        hideLoadingView();
        int parseInt = Integer.parseInt(entity.code);
        switch (parseInt) {
            case 0:
                // Only a non-blank String opens the chat page. Anything else, or a blank string,
                // falls back to dialling the service number.
                if (entity.data != null && entity.data instanceof String) {
                    String url = (String) entity.data;
                    if (url == null || TextUtils.isEmpty(url.trim())) {
                        //如果网址为空，拨打电话
                        UtilsTools.goServiceView(this, getString(R.string.service_tel));
                        return;
                    }
                    Intent intent = new Intent(this, HtmlActivity.class);
                    intent.putExtra("udeskUrl", url);
                    intent.putExtra("educationWord", false);
                    startActivity(intent);
                } else {
                    //如果网址为空，拨打电话
                    UtilsTools.goServiceView(this, getString(R.string.service_tel));
                }
                break;
            case 1:
                LogX.e(TAG, entity.msg);
                new MyToast(this, entity.msg, 120);
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(mActivity, CodeActivity.class));
                mActivity.finish();
                break;
            default:

                break;
        }
    }

    @Override
    public void queryUdeskUrlByStuIdError(String error) {
        // A failed lookup also falls back to dialling the service number.
        hideLoadingView();
        LogX.e(TAG, error);
        //拨打电话
        UtilsTools.goServiceView(this, getString(R.string.service_tel));
    }

    @Override
    public void commitEvaluatePageSuccess(BaseResult result) {
        hideLoadingView();
        int parseInt = Integer.parseInt(result.code);
        switch (parseInt) {
            case 0:
                ToastUtils.showShort("提交成功");
                //跳转至评价成功页面
                SubOrderBean orderBean = null;
                // Finds the entry whose id equals the evaluated sub-order id; the loop stops at
                // the first match.
                for (SubOrderBean bean : subOrderBeans) {
                    if (bean.getSubOrderId().equals(subOrderId)) {
                        orderBean = bean;
                        break;
                    }
                }
                subOrderBeans.remove(orderBean);
                Intent intent = new Intent(this, EvaluateSucessActivity.class);
                // The remaining sub-orders are cast to Serializable so they can be passed as an
                // extra to the success screen.
                intent.putExtra("SubOrders", (Serializable) subOrderBeans);
                startActivity(intent);
                finish();
                break;
            case 1:
                new MyToast(this, result.msg, 120);
                break;
            case 50008:
                ToastUtils.showShort(result.msg);
                startActivity(new Intent(mActivity, CodeActivity.class));
                mActivity.finish();
                break;
        }
    }

    @Override
    public void commitEvaluatePageError(String error) {
        hideLoadingView();
    }

    @Override
    public void uploadFielsSuccess(UploadFilesEntity entity) {
        // The upload's loading view is hidden here. When URLs come back, setCommitData shows a new
        // one for the commit request.
        hideLoadingView();
        int parseInt = Integer.parseInt(entity.code);
        switch (parseInt) {
            case 0:
                // The commit goes ahead only when the upload returned at least one file record;
                // otherwise nothing more happens.
                if (entity.getData() != null && entity.getData().size() > 0) {
                    setCommitData(entity.getData());
                }
                break;
            case 1:
                new MyToast(this, entity.msg, 120);
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(mActivity, CodeActivity.class));
                mActivity.finish();
                break;
        }
    }

    @Override
    public void uploadFielsError(String error) {
        hideLoadingView();
    }

    /**
     * Created along with the activity, so the messages run on the thread that built it. Message 1
     * shows the loading view and message 2 hides it, matching the delayed posts in initData and
     * the tag callbacks.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showLoadingView("加载中...");
            } else if (msg.what == 2) {
                hideLoadingView();
            }
        }
    };
}
