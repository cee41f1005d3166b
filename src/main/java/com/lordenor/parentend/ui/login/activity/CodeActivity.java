/*
 * Login screen where a parent requests an SMS code for a phone number or signs in with WeChat.
 * Clicks go through onClick: the send button checks the input and the agreement box, then calls
 * Presenter.getCode. CodeSuccess saves the account and opens LoginActivity. The WeChat path runs
 * doOauthVerify, then getPlatformInfo, then Presenter.login with the openid. LoginSuccess either
 * stores the session and opens HomeActivity or opens CodeBackupActivity to bind WeChat. The
 * presenter shows and hides the loading popup through ShowDialog and HideDialog, which post
 * delayed messages to popupHandler.
 */
package com.lordenor.parentend.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lordenor.lib_core.Utils.ActivityCollectorUtil;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerCodeComponent;
import com.lordenor.parentend.di.modules.CodeModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.contract.CodeContract;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.login.entity.LoginBean;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.ui.login.presenter.CodePresenter;
import com.lordenor.parentend.utils.DisplayUtil;
import com.lordenor.parentend.utils.HasNet;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.ProcotoShowUtils;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class CodeActivity extends BaseActivity<CodePresenter> implements CodeContract.CodeIView,
		View.OnClickListener {
	/**
	 * Set to this instance in initView and cleared in onDestroy, so it is non-null only while a
	 * CodeActivity is alive.
	 */
	public static CodeActivity codeActivity;

	private EditText editText;
	private CheckBox checkBox;
	private View checkBoxRl;

	private TextView button, textView;
	/**
	 * errWin is built by errWindow; window2 is the small loading popup whose text
	 * updateLoadingView rewrites.
	 */
	private PopupWindow errWin, window2;
	private ImageView delete, wxLogin;
	private TextView passwordLogin;
	/**
	 * Phone number captured when send passes validation; CodeSuccess saves it to SPUtils.
	 */
	private String account;
	/**
	 * Protocol version from the launching intent. initData strips its dots and compares it as an
	 * integer, e.g. "1.2.0" becomes 120.
	 */
	private String ProcotoversionNum;
	/**
	 * Never attached to the window; it serves only as the anchor view for window2.showAtLocation.
	 */
	private View rootView ;
	@Override
	public int layoutId() {
		return R.layout.activity_code;
	}

	@Override
	public void initView() {

		codeActivity = this;
		editText = (EditText) findViewById(R.id.code_account);
		checkBox = (CheckBox) findViewById(R.id.code_check);
		checkBoxRl = findViewById(R.id.code_check_rl);
		checkBox.setChecked(false);
		button = (TextView) findViewById(R.id.code_send);
		textView = (TextView) findViewById(R.id.code_text);
		delete = (ImageView) findViewById(R.id.code_delete);
		
		passwordLogin = findViewById(R.id.password_login);
		wxLogin = findViewById(R.id.wx_login);
		View view = LayoutInflater.from(this).inflate(R.layout.loading_layout, null, false);
		window2 = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		View shadowView = view.findViewById(R.id.loading_rl);
		DisplayUtil.setViewShadow(shadowView);
		window2.setBackgroundDrawable(new ColorDrawable(0x00000000));
		window2.setOutsideTouchable(false);
		// Overrides the focusable=true passed to the constructor, so the loading popup does not
		// take input focus.
		window2.setFocusable(false);
		window2.setTouchable(true);
		rootView = LayoutInflater.from(this).inflate(R.layout.activity_login, null);
		TextView textView1 = (TextView) view.findViewById(R.id.loading_text);
		textView1.setText("发送中...");


		// Shows the clear icon only when text is present, and hides the keyboard once the input
		// reaches exactly 11 characters.
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() == 0) {
					delete.setVisibility(View.GONE);
				} else {
					delete.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() == 11) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
				}
			}
		});
	}

	@Override
	public void initListener() {
		button.setOnClickListener(this);
		delete.setOnClickListener(this);
		textView.setOnClickListener(this);
		editText.setOnClickListener(this);
		checkBoxRl.setOnClickListener(this);
		passwordLogin.setOnClickListener(this::onClick);
		wxLogin.setOnClickListener(this::onClick);
	}

	@Override
	public void initData() {
		// Wipes any saved token on entering this screen; only a successful LoginSuccess writes a
		// new one.
		SPUtils.getSPUtils().setToken("");
		if (getIntent()!= null){
			ProcotoversionNum = getIntent().getStringExtra("ProcotoversionNum");
		}
		if(!TextUtils.isEmpty(ProcotoversionNum)){
			ProcotoversionNum = ProcotoversionNum.replace(".", "");
			String educationWordVersion = SPUtils.getSPUtils().getEducationWordVersion();
			// Both strings must be plain digits once the dots are removed, because
			// Integer.parseInt is used. E.g. 120 > 110 shows the protocol dialog, while an equal
			// version does not.
			if(Integer.parseInt(ProcotoversionNum) > Integer.parseInt(educationWordVersion)){
				ProcotoShowUtils.showProcotoDialog(mContext,ProcotoversionNum);
			}
		}
	}

	@Override
	public void setUpDagger() {
		DaggerCodeComponent.builder()
				.codeModules(new CodeModules(this))
				.build()
				.Inject(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.code_check_rl:
				checkBox.setChecked(!checkBox.isChecked());
				break;
			case R.id.code_send:
				// Drops the tap if the previous isFastClick call was under 1000 ms ago.
				if (isFastClick())
					return;
				// Checks run in order: empty input, then mobile format, then agreement box; the
				// first failure shows its toast and returns.
				if (editText.getText().toString().trim().equals("")) {
					new MyToast(this, "请输入手机号", 120);
					return;
				} else if (!UtilsTools.isMobileNO(editText.getText().toString().trim())) {
					new MyToast(this, "手机号码不正确", 120);
					return;
				} else if (!checkBox.isChecked()) {
					new MyToast(this, "请同意《用户服务协议与隐私政策》", 120);
					return;
				} else {
					if (UtilsTools.getUtilsTools().isNetworkAvailable(this)){
						// Only changes the popup text; the popup appears when ShowDialog is
						// called.
						updateLoadingView("发送中...");
						Presenter.getCode(editText.getText().toString().trim());
					}else {
						ToastUtils.showShort("请打开无线网络或4G");
					}


				}
				// Reached only after all three checks pass, so account is set even when the
				// network check fails and no request is sent.
				account = editText.getText().toString().trim();
				break;
			case R.id.code_delete:
				editText.setText("");
				break;
			case R.id.code_text:
				Intent intent = new Intent(this, HtmlActivity.class);
				intent.putExtra("educationWord", true);
				startActivity(intent);
				break;
			case R.id.password_login:
				startActivity(new Intent(this,PasswordActivity.class));
				// Finishing here swaps this screen for the password login instead of stacking
				// both.
				finish();
				break;
			case R.id.wx_login:
				// The WeChat path requires the same agreement box as the SMS path.
				if (!checkBox.isChecked()) {
					new MyToast(this, "请同意《用户服务协议与隐私政策》", 120);
					return;
				}
				UMShareConfig config = new UMShareConfig();
				config.isNeedAuthOnGetUserInfo(true);
				UMShareAPI.get(this).setShareConfig(config);
				// The result arrives in authListener. onActivityResult must forward to UMShareAPI
				// for the callbacks to fire.
				UMShareAPI.get(this).doOauthVerify(CodeActivity.this, SHARE_MEDIA.WEIXIN, authListener);
				break;
		}
	}

	/**
	 * Static, so the click throttle is shared by every instance and every caller of isFastClick.
	 */
	private static long lastClickTime;
	private static final int MIN_DELAY_TIME = 1000; // 两次点击间隔不能少于1000ms

	/**
	 * Every call updates lastClickTime, even a rejected one. Taps at 0, 600 and 1400 ms: the 600
	 * ms tap is fast (600 < 1000), and the 1400 ms tap is fast too (800 ms after 600).
	 */
	public static boolean isFastClick() {
		boolean flag = true;
		long currentClickTime = System.currentTimeMillis();
		if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
			flag = false;
		}
		lastClickTime = currentClickTime;
		return flag;
	}

	/**
	 * Builds a full-screen, one-button popup saying the account does not exist; it does not show
	 * it, and Confirm only dismisses it.
	 */
	private void errWindow() {
		View view = LayoutInflater.from(this).inflate(R.layout.window_one_button, null, false);
		errWin = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		errWin.setBackgroundDrawable(new ColorDrawable(0x00000000));
		errWin.setOutsideTouchable(false);
		// Disabling clipping lets the full-screen popup extend past the normal window bounds.
		errWin.setClippingEnabled(false);
		errWin.setFocusable(false);
		errWin.setTouchable(true);
		TextView layoutText = (TextView) view.findViewById(R.id.layout_text);
		layoutText.setText("提示");
		TextView phoneText = (TextView) view.findViewById(R.id.phone_text);
		phoneText.setText("账号不存在，请联系校区");
		TextView confirm = (TextView) view.findViewById(R.id.confirm);
		confirm.setText("确认");
		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				errWin.dismiss();
			}
		});
	}

	@Override
	public void CodeSuccess(CodeEntity codeEntity) {
		// The code string must parse as an integer. 0 means the code was sent, 1 shows the server
		// message, and any other value does nothing.
		switch (Integer.parseInt(codeEntity.code)) {
			case 0:
				MobclickAgent.onEvent(mContext, "getCode");
				SPUtils.getSPUtils().setAccount(account);
				Intent intent = new Intent(new Intent(this, LoginActivity.class));
				intent.putExtra(LoginActivity.GET_CODE_TYPE, LoginActivity.CODE_LOGIN);
				startActivity(intent);
				break;
			case 1:
				new MyToast(this, codeEntity.msg, 120);
				break;
		}
	}

	@Override
	public void CodeError(String message) {
		// The message is ignored; a toast appears only when the device has no network.
		if (!HasNet.hasNetwork(this)) {
			new MyToast(this, "请检查网络", 120);
		}
	}

	@Override
	public void LoginError(String message) {

	}

	// 第三方的登录回调
	UMAuthListener authListener = new UMAuthListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
			LogX.d(TAG, " UMAuthListener onStart");
		}

		// First stage succeeded; request the user's profile, which goes to
		// getPlatformInfoListener.
		@Override
		public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
			LogX.d(TAG, "UMAuthListener onComplete");
			/**
			 * 第二次调用：获取用户的详细信息
			 */
			UMShareAPI.get(CodeActivity.this).getPlatformInfo(CodeActivity.this, SHARE_MEDIA.WEIXIN, getPlatformInfoListener);
		}

		@Override
		public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
			LogX.d(TAG, "UMAuthListener onError i:" + i + " throwable:" + throwable.getMessage());
			// String.valueOf turns a null message into "null", so contains() cannot throw here.
			if (String.valueOf(throwable.getMessage()).contains("2008")) {
				ToastUtils.showShort(" 您还未安装微信，请安装微信");
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA share_media, int i) {
			LogX.d(TAG, "UMAuthListener onCancel");
		}
	};

	UMAuthListener getPlatformInfoListener = new UMAuthListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
			LogX.d(TAG, " getPlatformInfoListener onStart");
		}

		@Override
		public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
			LogX.d(TAG, "getPlatformInfoListener onComplete");
			// Only the openid from the profile map is sent, with loginType 2; the call is skipped
			// without network.
			if(UtilsTools.getUtilsTools().isNetworkAvailable(CodeActivity.this)){
				CodeBody codeBody = new CodeBody();
				codeBody.weixinOpenId = map.get("openid");
				codeBody.loginType = 2;
				updateLoadingView("登录中...");
				Presenter.login(codeBody);
			}else {
				ToastUtils.showShort("请打开无线网络或4G");
			}


		}

		@Override
		public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
			LogX.d(TAG, "getPlatformInfoListener onError i:" + i + " throwable:" + throwable.getMessage());
			if (String.valueOf(throwable.getMessage()).contains("2008")) {
				ToastUtils.showShort(" 您还未安装微信，请安装微信");
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA share_media, int i) {
			LogX.d(TAG, "getPlatformInfoListener onCancel");
		}
	};

	@Override
	public void LoginSuccess(LoginEntity loginInfo) {

		switch (Integer.parseInt(loginInfo.code)) {
			case 0:
				if (loginInfo.data != null) {
					Gson gson = new Gson();
					// data is untyped, so it is turned back into JSON and parsed as LoginBean to
					// get typed fields.
					String users = gson.toJson(loginInfo.data);
					if (!TextUtils.isEmpty(users)) {
						LoginBean bean = gson.fromJson(users, LoginBean.class);
						if (bean == null) return;
						// A parent with no children gets a toast and stays on this screen with no
						// session saved.
						if (bean.childIds == null || bean.childIds.size() == 0) {
							ToastUtils.showShort("暂无学员，请联系管理员添加学员");
							return;
						}
						MobclickAgent.onEvent(mContext, "login");
						SPUtils.getSPUtils().setAccount(bean.phone);
						SPUtils.getSPUtils().setToken(bean.token);
						// The first child becomes the selected student; the full list is also
						// stored.
						SPUtils.getSPUtils().setStudentId(bean.childIds.get(0).id);
						SPUtils.getSPUtils().setStudentName(bean.childIds.get(0).name);
						SPUtils.getSPUtils().setPhoto(bean.childIds.get(0).getPhoto());
						Log.d("okhttp","学生集合长度： "+bean.childIds.size());
						SPUtils.getSPUtils().setStudentList(bean.childIds);
						// Registers the saved phone number as the JPush alias, using sequence 1.
						JPushInterface.setAlias(this, 1, SPUtils.getSPUtils().getAccount());
						startActivity(new Intent(mContext, HomeActivity.class));
						finish();
					}
				}
				break;
			case 1:
				if (loginInfo.data != null) {
					// Gson reads untyped JSON numbers as Double, so 1 may arrive as 1.0; both
					// forms mean WeChat must be bound first.
					if ((loginInfo.data instanceof Integer && (int) loginInfo.data == 1 ||
							(loginInfo.data instanceof Double && (double) loginInfo.data == 1.0))) {
						// 需要绑定微信
						Intent intent = new Intent(this, CodeBackupActivity.class);
						intent.putExtra(LoginActivity.GET_CODE_TYPE, LoginActivity.CODE_BIND_WX);
						startActivity(intent);
					}
				} else {
					// The server message shows only when data is null; non-null data other than 1
					// shows nothing.
					new MyToast(this, loginInfo.msg, 100);
				}
				break;
		}
		return;
	}

	@Override
	public void showDialog() {

	}


	/**
	 * 加载动画
	 */
private Handler popupHandler  = new Handler(){
	@Override
	public void handleMessage(Message msg) {
		// what 0 shows the loading popup and what 1 hides it; the isShowing checks make repeated
		// messages harmless.
		switch (msg.what){
			case 0:
				if(!window2.isShowing()){
					window2.showAtLocation(rootView, Gravity.CENTER,5,150);
				}
				break;
			case 1:
				if(window2.isShowing()){
					window2.dismiss();
				}
		}
	}
};
	@Override
	public void ShowDialog() {
		// Show and hide use the same 100 ms delay on one handler, so a show followed by a hide is
		// handled in that order and the popup ends hidden.
		popupHandler.sendEmptyMessageDelayed(0,100);
	}

	@Override
	public void HideDialog() {
		popupHandler.sendEmptyMessageDelayed(1,100);
	}

	public void updateLoadingView(String message) {
		if (window2 != null) {
			TextView textView = (TextView) window2.getContentView().findViewById(R.id.loading_text);
			textView.setText(message);
		}

	}
	@Override
	public void hideDialog() {

	}

	/**
	 * 解决Edittext聚焦，点击空白区域键盘不消失问题
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		//分发键盘点击
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// Any ACTION_DOWN anywhere hides the keyboard and clears focus, then the event
			// continues to normal dispatch.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
			editText.clearFocus();
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the result to Umeng so the WeChat OAuth callbacks reach authListener and
		// getPlatformInfoListener.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the static reference so it does not outlive this activity.
		codeActivity = null;

	}

	private long firstTime;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The first back press only shows a toast; a second within 2000 ms closes every
			// activity. Presses at t and t+1500 exit; a press at t+2500 shows the toast again.
			// Returning true stops the default back action.
			if ((System.currentTimeMillis() - firstTime) >= 2000) {
				ToastUtils.showShort("再按一次退出程序");
				firstTime = System.currentTimeMillis();
			} else {
				ActivityCollectorUtil.finishAllActivity();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
