// Stand-in for the platform's float window (user center).
package com.zqhy.sdk.ui;

import android.content.Context;
import android.util.Log;

public class FloatWindowManager {
	public static FloatWindowManager getInstance(Context context) {
		return new FloatWindowManager();
	}

	public void showFloat() {
		Log.d("FloatWindowManager", "showFloat");
	}

	public void hideFloat() {
		Log.d("FloatWindowManager", "hideFloat");
	}

	public void destroyFloat() {
		Log.d("FloatWindowManager", "destroyFloat");
	}
}
