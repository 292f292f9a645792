package com.peltanex.utils;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A process-wide singleton that keeps the main Activity and Handler, tracks whether the activity
 * is in the foreground, reads files from the APK assets and sends string events to the Unity
 * object "GameApp". Init must run before loadAssetFile or assetFileExist, because both open assets
 * through mActivity.
 */
public class Common {
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static Common instance = new Common();
	public static String TAG = "GameStudio";
    public static boolean s_isDebug = false;
    
	/**
	 * A static copy of the activity given to Init, reachable without getInstance.
	 */
	public static Activity mContext = null; ///<初始化上下文

	public Activity mActivity;      // 主游戏Activity
	public Handler mHandler;        // 主游戏Handler
	public boolean mCPUArch64 = true;
	public boolean detectCPUArch64 = false;
	/**
	 * True from onResume until the next onPause, onStop or onDestroy.
	 */
	private boolean activityVisible = false;
	/**
	 * Set by onResume and never cleared in this class.
	 */
	private boolean mResumed = false;

	private Common() {
	}
	public static Common getInstance(){
		return instance;
	}
	public void Init(Activity activity, Handler handler){
		mActivity = activity;
		mHandler = handler;
		mContext = activity;
	}
	public void onResume(){
		activityVisible = true;
		mResumed = true;
	}
	public void onPause(){
		Log.d(TAG,"Common onPause");
		activityVisible = false;
	}
	public void onStop(){
		Log.d(TAG,"Common onStop");
		activityVisible = false;
	}
	public void onDestroy(){
		Log.d(TAG,"Common onDestroy");
		activityVisible = false;
	}
	public boolean isActivityVisible(){
		return activityVisible;
	}

	public byte[] loadAssetFile(String assetName){
		if(assetName == null || assetName.isEmpty()) return new byte[0];
		if (assetName.contains("jar:file://")){
			String splitToken = "!/assets/";
			int sp = assetName.indexOf(splitToken);
			if(sp != -1){
				assetName = assetName.substring(sp+splitToken.length());
			}
		}
		InputStream input = null;
		try {
			input = mActivity.getAssets().open(assetName);
			if(input == null) return new byte[0];
			// Takes available() as the whole file size, and the loop reads until that many bytes
			// are filled.
			int size = input.available();
			byte[] bytes = new byte[size];
			int bytesRead = 0;
			while(true){
				bytesRead += input.read(bytes, bytesRead, size-bytesRead);
				if(bytesRead >= size){
					break;
				}
			}
			input.close();
			return bytes;

		}catch (FileNotFoundException e) {
			// A missing asset yields an empty array, and its stack trace is printed only when
			// s_isDebug is set.
			if (s_isDebug) e.printStackTrace();
		}catch (IOException e){
			e.printStackTrace();
		}
		// The same empty array is returned on every failure, so callers cannot tell a missing
		// asset from an empty one.
		return new byte[0];
	}

	public boolean assetFileExist(String assetName){
		if(assetName == null || assetName.isEmpty()) return false;
		if (assetName.contains("jar:file://")){
			String splitToken = "!/assets/";
			int sp = assetName.indexOf(splitToken);
			if(sp != -1){
				assetName = assetName.substring(sp+splitToken.length());
			}
		}
		InputStream input = null;
		try {
			input = mActivity.getAssets().open(assetName);
			if(input == null) return false;
			input.close();
			return true;
		}catch (FileNotFoundException e) {
			if (s_isDebug) e.printStackTrace();
		}catch (IOException e){
			e.printStackTrace();
		}
		return false;
	}
	public void callUnityEvent(int eventIndex, Object...params){
		// Joins the index and each param with no separator: callUnityEvent(3, "a", 7) sends "3a7",
		// and a null params array sends only "3".
		StringBuffer buffer = new StringBuffer();
		buffer.append(eventIndex);
		if (params != null){
			for (Object param : params){
				buffer.append(param);
			}
		}
		UnityPlayer.UnitySendMessage("GameApp", "OnEventFromSdk", buffer.toString());
	}

	public void callUnityEvent1(String data){
		Log.e(TAG,"GameApp OnEventFromSdk");
		Log.e(TAG,data);
		// Forwards data unchanged, after logging it at error level.
		UnityPlayer.UnitySendMessage("GameApp", "OnEventFromSdk", data);
	}

	public String getDeviceInfo(int eventType){
		// Returns "0" for every event type.
		return "0";
	}
}
