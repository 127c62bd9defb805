// Stand-in for the platform SDK's init callback.
package com.zqhy.sdk.callback;

public interface InitCallBack {
	void onInitSuccess();

	void onInitFailure(String msg);
}
