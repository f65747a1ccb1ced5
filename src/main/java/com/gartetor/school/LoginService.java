/*
 * Lets bound clients check and restore login state. checkNeedLogin reads the saved login mode:
 * when logged out it asks the user to log in, and when offline it starts a background login. The
 * background login looks up the saved school and its area in the local SQLite tables and hands
 * them, with the saved username and password, to LoginHelper. Listeners added through the binder
 * are collected in one listener manager, which is registered with LoginHelper on the first
 * background login and removed in onDestroy.
 */
package com.gartetor.school;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.gartetor.ApplicationConfig;
import com.gartetor.R;
import com.gartetor.school.dao.SqliteAreaDao;
import com.gartetor.school.dao.SqliteSchoolsDao;
import com.gartetor.school.document.AreaInfo;
import com.gartetor.school.document.SchoolInfo;
import com.gartetor.ui.LoginActivity;
import com.gartetor.util.NetUtil;
import com.gartetor.util.ToastManager;
import com.gartetor.widget.CustomerDialog;

/*全局登陆信息的维护*/
public class LoginService extends Service{
	
	//用于标识该服务
	public static final String ACTION=LoginService.class.getName();
	/*绑定服务*/
	private LoginServiceBinder binder;
	private Context mContext;
	/*获取SQLITE数据库中的“学校”信息*/
	private SqliteSchoolsDao schoolsDao;

	/*登陆监听器*/
	private LoginStateListenerManager loginStateListenerManager=new LoginStateListenerManager(){

		@Override
		public void loginStart(int accountId) {
			super.loginStart(accountId);
		}

		@Override
		public void loginFinish(int accountId) {
			super.loginFinish(accountId);
		}

		@Override
		public void loginError(int accountId, String msg) {
			super.loginError(accountId, msg);
		}

		@Override
		public void onCompeleteInfoDialogDismiss(int accountId) {}
		
	};
	
	/**
	 * Stays null until the first background login creates it, which is why onDestroy checks it
	 * before unregistering.
	 */
	private LoginHelper lgHelper;
	private SqliteAreaDao areaDao;


	/**
	 * 自定义该服务的binder
	 */
	public class LoginServiceBinder extends Binder{
		
		/**查看当前是否需要登陆，如果没有登陆，则弹出一个登陆对话框
		 * @param context	调用登陆对话框的Activity
		 * @return 是否需要登陆
		 * */
		public boolean checkNeedLogin(Context context){
			return checkNeedLogin(context,true);
		}
		
		/*带请求码的检查，跳转到登陆界面时使用startActivityForResult*/
		public boolean checkNeedLogin(Context context,int requestCode){
			return checkNeedLogin(context, true,requestCode);
		}
		
		public boolean checkNeedLogin(Context context, boolean showMsg){
			// Integer.MIN_VALUE is the sentinel for having no request code, so the dialog later
			// calls startActivity instead of startActivityForResult.
			return checkNeedLogin(context, showMsg, Integer.MIN_VALUE);
		}
		
		/**
		 * Returns true only for the logged-out mode, after showing the prompt. The offline mode
		 * starts a background login and returns false at once, before that login finishes. Any
		 * other mode returns false and does nothing else.
		 */
		public boolean checkNeedLogin(Context context, boolean showMsg,int requestCode){
			boolean needLogin = false;
			//未登陆
			if(SaveLoginInfo.getMode(context) == SaveLoginInfo.UNLOGIN){
				needLogin = true;
				showLoginDlg(context, showMsg,requestCode);
			}
			//离线登陆
			else if(SaveLoginInfo.getMode(context) == SaveLoginInfo.LOGIN_OFFLINE){
				//在后台自动登陆
				loginBackground(context);
				needLogin = false;
			}
			return needLogin;
		}

		/**
		 * The context must be an Activity, because the click handler casts it for the slide-in
		 * transition whatever the request code is.
		 */
		private void showLoginDlg(final Context context,boolean showMsg,final int requestCode) {
			new CustomerDialog(context)
					.setMessage(R.string.please_login_msg)
					.setPositiveButton(R.string.yes,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,int which) {
									Intent intent = new Intent();
									// A value of -1 means no school is saved, so the local lookup
									// is skipped and the user is sent to pick a school first.
									int schoolId = SaveLoginInfo.getSchoolId(context);
									SchoolInfo info = null;
									if (schoolId != -1) {
										info = SqliteSchoolsDao.getInstance(context).get(schoolId);
									}
									// With no known school the intent goes to school selection,
									// otherwise straight to login. In both cases a configured
									// action string takes priority over the built-in activity
									// class.
									if(info == null){
										if (ApplicationConfig.SelectSchoolAction != null) {
											intent.setAction(ApplicationConfig.SelectSchoolAction);
										} else {
											intent.setClass(context, SchoolDistrictActivity.class);
										}
									}else{
										if (ApplicationConfig.LoginAction != null) {
											intent.setAction(ApplicationConfig.LoginAction);
										} else {
											intent.setClass(context, LoginActivity.class);
										}
									}
									// Any value above the MIN_VALUE sentinel, including 0 and
									// negative numbers, counts as a real request code, and the
									// result returns to the calling activity.
									if(requestCode > Integer.MIN_VALUE){
										((Activity)context).startActivityForResult(intent,requestCode);
									}else{
										context.startActivity(intent);
									}
									((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold);
								}
					}).setNegativeButton(R.string.no, null)
					.show();

		}
		
		/**向服务注册登陆监听器*/
		public void addLogoinStateListener(LoginStateListener loginStateListener){
			loginStateListenerManager.addListener(loginStateListener);
		}
		/**解除服务注册的登陆监听器*/
		public void removeLoginStateListener(LoginStateListener loginStateListener){
			loginStateListenerManager.removeListener(loginStateListener);
			
		}

		/**设置登陆行为*/
		public void setLoginAction(String action){
			// This writes a process-wide static, so every later login prompt from any caller uses
			// this action until it is changed.
			ApplicationConfig.LoginAction = action;
		}
	
	}
	
	
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mContext = this;
		 schoolsDao = SqliteSchoolsDao.getInstance(mContext.getApplicationContext());
		binder=new LoginServiceBinder();
				
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(lgHelper != null)
			lgHelper.removeLoginStateListener(loginStateListenerManager);
	}

	
	/**后台登陆对应的方法*/
	private void loginBackground(final Context context){
		// Without a network only the toast is shown, and no retry is scheduled.
		if(!NetUtil.checkNetwork(context)){
			ToastManager.showNoNetWorkMessage(context);
		}else {
			if(SaveLoginInfo.getMode(context) == SaveLoginInfo.LOGIN_OFFLINE){
				// The listener manager is registered only when the helper is first obtained, so
				// repeated background logins never register it twice.
				if(lgHelper == null){
					lgHelper = LoginHelper.getInstance();
					lgHelper.addLoginStateListener(loginStateListenerManager);
				}
				if(areaDao == null)
					areaDao = SqliteAreaDao.getInstance(context.getApplicationContext());
				SchoolInfo info = schoolsDao.get(SaveLoginInfo.getSchoolId(context));
				// Login needs both the school and its area. If either is missing locally, control
				// falls through to the school update check below.
				if (info != null) {
					AreaInfo areaInfo = areaDao.get(info.getAreaId());
					if (areaInfo != null) {
						lgHelper.startLogin(
								SaveLoginInfo.getUsername(context),
								SaveLoginInfo.getPassword(context), info,
								areaInfo, context);
						// Returning here means the update listener is not also installed once a
						// login has started.
						return;
					}
				}
				
				UpdateSchoolManager updateSchoolManager = UpdateSchoolManager.getInstance(context);
				// If no update is loading, a missing school or area leaves the session offline and
				// no login is attempted.
				if(updateSchoolManager.isLoadingOnline()){
					updateSchoolManager.setListener(new UpdateSchoolManager.UpdateSchoolListener(){
						@Override
						public void onUpdateComplete() {
							// The lookup is repeated after the update because the download may
							// have added the missing rows. If they are still absent, the callback
							// does nothing.
							SchoolInfo info = schoolsDao.get(SaveLoginInfo.getSchoolId(context));
							if (info != null) {
								AreaInfo areaInfo = areaDao.get(info.getAreaId());
								if (areaInfo != null) {
									lgHelper.startLogin(
											SaveLoginInfo.getUsername(context),
											SaveLoginInfo.getPassword(context),
											info,
											areaInfo,
											context);
								}
							}
						}});
				}
			}
		}
	}
}
