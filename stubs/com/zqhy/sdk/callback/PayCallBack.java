// Stand-in for the platform SDK's pay callback.
package com.zqhy.sdk.callback;

public interface PayCallBack {
	void onPaySuccess(String msg);

	void onPayFailure(String msg);

	void onPayCancel();
}
