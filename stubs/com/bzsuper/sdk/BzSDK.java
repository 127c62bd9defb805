// Stand-in for the host SDK: it logs the plug-in's results.
package com.bzsuper.sdk;

import android.app.Activity;
import android.util.Log;

public class BzSDK {
	private static final BzSDK instance = new BzSDK();
	private Activity context;
	private ActivityCallbackAdapter callback;

	public static BzSDK getInstance() {
		return instance;
	}

	public void setContext(Activity context) {
		this.context = context;
	}

	public Activity getContext() {
		return context;
	}

	public void setActivityCallback(ActivityCallbackAdapter callback) {
		this.callback = callback;
	}

	public void onResume() {
		callback.onResume();
	}

	public void onPause() {
		callback.onPause();
	}

	public void onStop() {
		callback.onStop();
	}

	public void onDestroy() {
		callback.onDestroy();
	}

	public void onResult(int code, String msg) {
		Log.d("BzSDK", "onResult " + code + " " + msg);
	}

	public void onLoginResult(String result) {
		Log.d("BzSDK", "onLoginResult " + result);
	}

	public void onLogout() {
		Log.d("BzSDK", "onLogout");
	}

	public void onSwitchAccount() {
		Log.d("BzSDK", "onSwitchAccount");
	}
}
