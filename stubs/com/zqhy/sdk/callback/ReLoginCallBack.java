// Stand-in for the platform SDK's relogin (account switch) callback.
package com.zqhy.sdk.callback;

public interface ReLoginCallBack {
	void onReLogin();
}
