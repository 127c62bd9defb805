// Stand-in for the host SDK's activity callback.
package com.bzsuper.sdk;

public class ActivityCallbackAdapter {
	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}
}
