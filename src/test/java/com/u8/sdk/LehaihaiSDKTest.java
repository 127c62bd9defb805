/*
 * Checks the Lehaihai plug-in by reading what the stubs log: host results under BzSDK, platform
 * calls under BtGameSDKApi, and the float window under FloatWindowManager. Each test starts with
 * init because both SDKs are singletons, and a platform init drops any relogin callback an earlier
 * test left. Logs are read through log(), which clears every tag, so the order of log calls
 * decides what a later check can still see.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.SDKParams;
import com.bzsuper.sdk.UserExtraData;
import com.zqhy.sdk.platform.BtGameSDKApi;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LehaihaiSDKTest {
	private final LehaihaiSDK sdk = LehaihaiSDK.getInstance();
	private final BzSDK host = BzSDK.getInstance();
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		host.setContext(activity);
	}

	/**
	 * Returns the host's log for this init and clears all logs. The platform stub refuses an empty
	 * appKey, so "" gives code 2 and "key" gives code 1.
	 */
	private String init(String appKey) {
		sdk.initSDK(activity, new SDKParams().put("APPID", "7").put("APPKEY", appKey));
		return log("BzSDK");
	}

	/**
	 * Joins every message for one tag with newlines, giving "" when there are none. It then clears
	 * the logs of all tags, not only this one.
	 */
	private static String log(String tag) {
		String s = ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
		ShadowLog.clear();
		return s;
	}

	/**
	 * Parses the first host entry as the login JSON once its prefix is dropped. The host log must
	 * therefore hold nothing older, which init's clearing ensures, and this method clears nothing
	 * itself.
	 */
	private JSONObject login() throws Exception {
		sdk.login();
		return new JSONObject(ShadowLog.getLogsForTag("BzSDK").get(0).msg.replace("onLoginResult ", ""));
	}

	@Test
	public void initReportsSuccessAndRegistersReloginOnlyThen() {
		assertEquals("onResult 1 init success", init("key"));
		assertEquals("onResult 2 init failed.message:no app key", init(""));
		BtGameSDKApi.getInstance().switchAccount();
		assertEquals("", log("BzSDK"));
		// No log is cleared between here and the check below, so logout's own onLogout entry is
		// enough to satisfy startsWith.
		sdk.logout();
		BtGameSDKApi.getInstance().switchAccount();
		assertTrue(log("BzSDK").startsWith("onLogout"));
	}

	@Test
	public void lifecycleShowsHidesAndDestroysFloat() {
		init("key");
		host.onResume();
		host.onPause();
		host.onStop();
		host.onDestroy();
		assertEquals("showFloat\nhideFloat\nhideFloat\ndestroyFloat", log("FloatWindowManager"));
	}

	@Test
	public void loginPassesThePlatformSignInOrFails() throws Exception {
		init("key");
		JSONObject json = login();
		assertEquals("login uid=" + json.get("uid") + " username=" + json.get("username") + " token="
				+ json.get("token"), log("BtGameSDKApi"));
		assertTrue(sdk.isLogined());
		init("");
		sdk.login();
		// Index 1 because another host entry is expected first. The platform line checked next was
		// logged after init("") had cleared the logs, so login is expected to call the platform
		// init again, refused for app id 7.
		assertEquals("onResult 5 login failed.message:not inited", ShadowLog.getLogsForTag("BzSDK").get(1).msg);
		assertEquals("init 7 refused", log("BtGameSDKApi"));
		assertFalse(sdk.isLogined());
		init("key");
		// With no active network the host's network check is false, and login is expected to stop
		// with code 0.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		sdk.login();
		assertEquals("onResult 0 The network now is unavailable", log("BzSDK"));
	}

	@Test
	public void reloginReportsLogoutSwitchThenLogsInAgain() {
		init("key");
		BtGameSDKApi.getInstance().switchAccount();
		assertTrue(log("BzSDK").matches("onLogout\nonSwitchAccount\nonLoginResult \\{.*"));
		sdk.logout();
		assertEquals("onLogout", log("BzSDK"));
		assertFalse(sdk.isLogined());
	}

	@Test
	public void submitGameDataHandsTheRoleWithTheLogin() throws Exception {
		init("key");
		JSONObject json = login();
		// Drops the platform's login line so only the refresh call is compared.
		ShadowLog.clear();
		UserExtraData role = LehaihaiExample.role();
		sdk.submitGameData(role);
		assertEquals("reFreshGameData " + json.get("username") + " " + json.get("token")
				+ " server=1 s1 role=2 r2 op=4 level=3", log("BtGameSDKApi"));
		// A role id that is not a number is expected to keep the data from reaching the platform,
		// where role_id is a long.
		role.roleID = "r2";
		sdk.submitGameData(role);
		assertEquals("", log("BtGameSDKApi"));
	}

	@Test
	public void payNeedsLoginAndNetworkThenHandsTheOrderOn() throws Exception {
		init("key");
		sdk.pay(LehaihaiExample.order());
		assertEquals("onResult 2 The sdk is not logined.", log("BzSDK"));
		JSONObject json = login();
		ShadowLog.clear();
		sdk.pay(LehaihaiExample.order());
		// The platform stub always fails a pay with "unpaid", which is expected to surface as host
		// code 11.
		assertEquals("onResult 11 unpaid", ShadowLog.getLogsForTag("BzSDK").get(0).msg);
		assertEquals("pay extendsinfo=o1 " + json.get("username") + " " + json.get("token")
				+ " server=1 s1 amount=6 role=2 r2 product=gems", log("BtGameSDKApi"));
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		sdk.pay(LehaihaiExample.order());
		assertEquals("onResult 0 The network now is unavailable", log("BzSDK"));
	}

	@Test
	public void exitCancelClosesTheDialog() {
		init("key");
		sdk.exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs pending main-looper work before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void userCenterShowsTheFloat() {
		init("key");
		sdk.showUserCenter();
		assertEquals("showFloat", log("FloatWindowManager"));
	}
}
