// Stand-in for the platform SDK's login callback.
package com.zqhy.sdk.callback;

public interface LoginCallBack {
	void onLoginSuccess(String sid, String userName, String token);

	void onLoginFailure(String msg);

	void onLoginCancel();
}
