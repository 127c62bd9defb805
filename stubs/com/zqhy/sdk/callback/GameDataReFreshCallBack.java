// Stand-in for the platform SDK's role data callback.
package com.zqhy.sdk.callback;

public interface GameDataReFreshCallBack {
	void reFreshOk();

	void reFreshFailure(String msg);
}
