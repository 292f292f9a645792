/*
 * Hosts the game's Android activity and forwards each framework callback, after calling super, to
 * an SDKInterface manager, covering lifecycle, intents, activity results, saved state,
 * configuration changes and permission answers. The shared Common singleton is set up before the
 * manager in onCreate and is told about resume, pause, stop and destroy ahead of it. The manager
 * is built when the activity is constructed, so it already exists when attachBaseContext runs,
 * before onCreate.
 */
package com.peltanex.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.peltanex.utils.Common;

//主游戏Activity：创建SDK管理类，并把生命周期交给它和Common
public class MainActivity extends Activity {
	/**
	 * Initialised at construction because attachBaseContext, which the framework calls before
	 * onCreate, already uses it.
	 */
	public SDKInterface mSDKManager = new SDKDefaultManager();

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		mSDKManager.AttachBaseContext(this, base);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Handler handler = new Handler(Looper.getMainLooper());
		// Order matters: Common gets the activity and a main-looper Handler first, then the
		// manager gets the same pair, is set up with initSDK, and only then sees onCreate.
		Common.getInstance().Init(this, handler);
		mSDKManager.init(this, handler);
		mSDKManager.initSDK();
		mSDKManager.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		mSDKManager.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		mSDKManager.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Common hears resume and pause before the manager does, so its visibility state changes
		// before any SDK code runs for the same event.
		Common.getInstance().onResume();
		mSDKManager.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Common.getInstance().onPause();
		mSDKManager.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Common.getInstance().onStop();
		mSDKManager.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Common.getInstance().onDestroy();
		mSDKManager.onDestroy();
	}

	//返回键交给SDK，Activity自己不关闭
	@Override
	public void onBackPressed() {
		mSDKManager.onKeyBack();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		mSDKManager.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mSDKManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mSDKManager.onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mSDKManager.onConfigurationChanged(newConfig);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		mSDKManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
