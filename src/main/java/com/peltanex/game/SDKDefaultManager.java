package com.peltanex.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.peltanex.utils.Common;

//默认的一个SDK管理类，接了它就可以以此为模板，改一下即可

public class SDKDefaultManager implements SDKInterface {
	/**
	 * Only init (false) and initSDK (true) write this flag; nothing in this class reads it.
	 */
	protected boolean mInited = false;      // 是否初始化完成
	protected Activity mActivity = null;
	protected Handler mHandler = null;
	/**
	 * Fields start as empty strings rather than null, so the getters return "" until a subclass
	 * assigns them; mUserName and mNickName have no getter here.
	 */
	protected String mUserId = "";
    protected String mUserName = "";
    protected String mNickName = "";
    protected String mPassword = "";
    protected String mSessionId = "";


	public String getUserId(){
		return mUserId;
	}
	public String getToken(){
		return mSessionId;
	}
	public String getPassword() {
		return mPassword;
	}

	/**
	 * Both channel ids are 0 in this default.
	 */
	public int getPlatformId(){
		return 0;
	}
	public int getSubPlatformId(){
		return 0;
	}

	public void init(Activity activity, Handler handler){
		Log.d(Common.TAG, "SDKManager init");
		mActivity = activity;
		mHandler = handler;
		// Clears the flag, so calling init again after initSDK leaves it false until initSDK runs
		// again.
		mInited = false;
	}

	public void initSDK(){
		Log.d(Common.TAG, "SDKManager initSDK");
		mInited = true;
	}

	//登陆
	public void login(final int orientation) {
		Log.d(Common.TAG, "SDKManager login");
	}

	public void logout(){
		Log.d(Common.TAG, "SDKManager logout");
	}
	/**
	 * Returns true even though login here only logs, so no login step is needed for this check to
	 * pass.
	 */
	public boolean isLogin(){
		return true;
	}
	public void changeAccount() {
		Log.d(Common.TAG, "SDKManager changeAccount");
	}

	//购买
	public void pay(String eventName, String propId, String propCount, String orderId){
		Log.d(Common.TAG, "SDKManager pay");

	}

	public void sdkCommand(int type, String data)  {
		Log.d(Common.TAG, "SDKManager sdkCommand");
	}
	/**
	 * Logs the event name and the argument, and returns an empty string whatever they are.
	 */
	public String getSDKData(String eventName, String data)  {
		Log.d(Common.TAG, "SDKManager getSDKData " + eventName + " param "+ data);
		return "";
	}

//启动对应的生命周期
	public void AttachBaseContext(Activity mainActivity, Context context){
		Log.d(Common.TAG, "SDKManager AttachBaseContext");
	}
	public void onCreate(Bundle savedInstanceState){
		Log.d(Common.TAG, "SDKManager onCreate");
	}
	public void onStart(){
		Log.d(Common.TAG, "SDKManager onStart");
	}
	public void onRestart(){
		Log.d(Common.TAG, "SDKManager onRestart");
	}
	public void onResume(){
		Log.d(Common.TAG, "SDKManager onResume");
	}
	public void onPause(){
		Log.d(Common.TAG, "SDKManager onPause");
	}
	public void onStop(){
		Log.d(Common.TAG, "SDKManager onStop");
	}
	public void onDestroy() {
		Log.d(Common.TAG, "SDKManager onDestroy");
	}
	public void onKeyBack() {
		Log.d(Common.TAG, "SDKManager onKeyBack");
	}
	public void onNewIntent(Intent intent){
		Log.d(Common.TAG, "SDKManager onNewIntent");
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		Log.d(Common.TAG, "SDKManager onActivityResult");
	}
	public void onSaveInstanceState(Bundle outState){
		Log.d(Common.TAG, "SDKManager onSaveInstanceState");
	}
	public void onConfigurationChanged(Configuration configuration){
		Log.d(Common.TAG, "SDKManager onConfigurationChanged");
	}
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
		Log.d(Common.TAG, "SDKManager onRequestPermissionsResult");
	}

	public void showSplash(){
		Log.d(Common.TAG, "SDKManager showSplash");
	}
	public void playCG() {
		Log.d(Common.TAG, "SDKManager playCG");
	}
	public void versionCheck() {
		Log.d(Common.TAG, "SDKManager versionCheck");
	}
}
