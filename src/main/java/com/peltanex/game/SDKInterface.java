/*
 * The contract between the game's main Activity and a platform SDK. It covers setup (init with the
 * Activity and Handler, then initSDK), login state, user and channel queries, payment, generic
 * commands and data queries, and Activity lifecycle callbacks to forward. SDKDefaultManager
 * implements every method as a logging stub.
 */
package com.peltanex.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

public interface SDKInterface {
	void init(Activity activity, Handler handler);   //初始化，传入主Activity和Handler
	void initSDK();   //SDK初始化
	void login(final int orientation);
	void logout();
	boolean isLogin();
	void versionCheck();
	
	String getUserId();		//玩家的平台userid
	String getToken();			//玩家的平台token
	String getPassword();
	int getPlatformId();		//玩家渠道id
	int getSubPlatformId();		//玩家子渠道id

	/**
	 * All purchase details pass as strings, including the count.
	 */
	void pay(String eventName,  String propId, String propCount, String orderId);
	void sdkCommand(int type, String data);

	//获取客户端数据
	String getSDKData(String eventName, String param);

	void playCG();
	void showSplash();

	void AttachBaseContext(Activity mainActivity, Context context);
	void onCreate(Bundle savedInstanceState);
	void onStart();
	void onResume();
	void onRestart();
	void onPause();
	void onStop();
	void onDestroy();
	void onKeyBack();
	void onNewIntent(Intent intent);
	void onActivityResult(int requestCode, int resultCode, Intent data);
	void onSaveInstanceState(Bundle outState);
	void onConfigurationChanged(Configuration configuration);
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
