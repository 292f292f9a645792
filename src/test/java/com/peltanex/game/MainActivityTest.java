/*
 * Robolectric tests drive MainActivity through its lifecycle and check the results through the
 * Common singleton, the SDKDefaultManager fields and the log lines that ShadowLog captures. Each
 * test begins with start(), which clears captured logs and runs create, start and resume. Because
 * of that, order checks only see messages from the current test. SDK calls are verified mostly by
 * the text logged under Common.TAG, and Unity calls by what UnityPlayer logs.
 */
package com.peltanex.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import com.peltanex.utils.Common;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new test instance per method, so each test gets its own controller and
	 * activity.
	 */
	private final ActivityController<MainActivity> mController = Robolectric.buildActivity(MainActivity.class);

	private MainActivity start() {
		ShadowLog.clear();
		return mController.setup().get();
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		// Keeps only the message text in logging order, so indexOf on the list gives the order of
		// calls.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
		return messages;
	}

	private static SDKDefaultManager sdk(MainActivity activity) {
		return (SDKDefaultManager) activity.mSDKManager;
	}

	@Test
	public void startInitialisesCommonAndSDK() {
		MainActivity activity = start();
		assertSame(activity, Common.getInstance().mActivity);
		assertSame(activity, Common.mContext);
		assertNotNull(Common.getInstance().mHandler);
		assertSame(activity, sdk(activity).mActivity);
		assertTrue(sdk(activity).mInited);
		List<String> log = logs(Common.TAG);
		assertTrue(log.indexOf("SDKManager init") < log.indexOf("SDKManager initSDK"));
		// setup() ran create, start and resume in turn, so onCreate's message must come before
		// onResume's.
		assertTrue(log.indexOf("SDKManager onCreate") < log.indexOf("SDKManager onResume"));
		assertTrue(Common.getInstance().isActivityVisible());
	}

	@Test
	public void lifecycleReachesSDKAndVisibilityFollows() {
		MainActivity activity = start();
		mController.pause();
		assertFalse(Common.getInstance().isActivityVisible());
		mController.stop().restart().start().resume();
		assertTrue(Common.getInstance().isActivityVisible());
		Configuration rotated = new Configuration(activity.getResources().getConfiguration());
		rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
		mController.configurationChange(rotated);
		// The same instance after rotation shows the activity was kept rather than recreated, so
		// the change went through onConfigurationChanged.
		assertSame(activity, mController.get());
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		mController.pause().stop().destroy();
		assertFalse(Common.getInstance().isActivityVisible());
		List<String> log = logs(Common.TAG);
		for (String step : new String[] {"onPause", "onStop", "onRestart", "onConfigurationChanged", "onKeyBack", "onDestroy"}) {
			assertTrue(step, log.contains("SDKManager " + step));
		}
		// Calling init again clears mInited, and only initSDK sets it back, as the two asserts
		// show.
		sdk(activity).init(activity, Common.getInstance().mHandler);
		assertFalse(sdk(activity).mInited);
		sdk(activity).initSDK();
		assertTrue(sdk(activity).mInited);
	}

	@Test
	public void sdkCallsAreLogged() {
		SDKInterface manager = start().mSDKManager;
		manager.login(1);
		manager.pay("buy", "gem", "2", "order1");
		manager.sdkCommand(7, "x");
		// For this key getSDKData answers an empty string and logs both the key and the parameter,
		// with a null parameter written as null.
		assertEquals("", manager.getSDKData("userInfo", null));
		List<String> log = logs(Common.TAG);
		assertTrue(log.contains("SDKManager login"));
		assertTrue(log.contains("SDKManager pay"));
		assertTrue(log.contains("SDKManager sdkCommand"));
		assertTrue(log.contains("SDKManager getSDKData userInfo param null"));
	}

	@Test
	public void loadAssetFileReadsPackedAssets() {
		start();
		Common common = Common.getInstance();
		assertArrayEquals("hello".getBytes(), common.loadAssetFile("hello.txt"));
		// A jar:file URL into the APK's assets folder reads the same file as the bare name.
		// Missing or empty names give an empty array, not null.
		assertArrayEquals("hello".getBytes(), common.loadAssetFile("jar:file:///data/app/base.apk!/assets/hello.txt"));
		assertEquals(0, common.loadAssetFile("missing.txt").length);
		assertEquals(0, common.loadAssetFile("").length);
	}

	@Test
	public void assetFileExistTellsPackedFromMissing() {
		start();
		assertTrue(Common.getInstance().assetFileExist("hello.txt"));
		assertFalse(Common.getInstance().assetFileExist("missing.txt"));
	}

	@Test
	public void unityEventsReachGameApp() {
		start();
		Common.getInstance().callUnityEvent(3, "a", 5);
		Common.getInstance().callUnityEvent(4, (Object[]) null);
		Common.getInstance().callUnityEvent1("raw|data");
		List<String> sent = logs(UnityPlayer.TAG);
		// The id and arguments are joined with no separator. Null varargs leave only the id, and
		// callUnityEvent1 passes its string unchanged.
		assertEquals("GameApp.OnEventFromSdk 3a5", sent.get(0));
		assertEquals("GameApp.OnEventFromSdk 4", sent.get(1));
		assertEquals("GameApp.OnEventFromSdk raw|data", sent.get(2));
	}
}
