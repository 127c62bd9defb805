// Stand-in for the platform SDK's relogin callback.
package com.zqhy.sdk.callback;

public interface ReLoginCallBack {
	void onReLogin();
}
