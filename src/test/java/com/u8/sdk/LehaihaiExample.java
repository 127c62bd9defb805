/*
 * Drives the Lehaihai plug-in through init, the host lifecycle, login, role data, user center,
 * pay, a platform account switch, logout and exit in one pass. It asserts nothing: Robolectric's
 * log is echoed to standard output so each host and platform call can be read there.
 */
package com.u8.sdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.PayParams;
import com.bzsuper.sdk.SDKParams;
import com.bzsuper.sdk.UserExtraData;
import com.zqhy.sdk.platform.BtGameSDKApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The start: plays the host through every job. */
@RunWith(RobolectricTestRunner.class)
public class LehaihaiExample {
	/**
	 * LehaihaiSDKTest also uses this fixture. roleID "2" and roleLevel "3" are numeric strings and
	 * dataType is 4, which that test expects to reach the platform as role=2, level=3 and op=4.
	 */
	static UserExtraData role() {
		UserExtraData role = new UserExtraData();
		role.serverID = "1";
		role.serverName = "s1";
		role.roleID = "2";
		role.roleName = "r2";
		role.roleLevel = "3";
		role.dataType = 4;
		return role;
	}

	/**
	 * Price 6 is expected at the platform unchanged as amount=6, with orderID o1 carried as
	 * extendsinfo.
	 */
	static PayParams order() {
		PayParams order = new PayParams();
		order.orderID = "o1";
		order.serverId = "1";
		order.serverName = "s1";
		order.price = 6;
		order.roleId = "2";
		order.roleName = "r2";
		order.productName = "gems";
		return order;
	}

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BzSDK.getInstance().setContext(activity);
		LehaihaiSDK sdk = LehaihaiSDK.getInstance();
		sdk.initSDK(activity, new SDKParams().put("APPID", "1").put("GAMEID", "2").put("APPKEY", "key").put("secretKey", "s")
				.put("isLandscape", "1"));
		BzSDK.getInstance().onResume();
		BzSDK.getInstance().onPause();
		sdk.login();
		sdk.submitGameData(role());
		sdk.showUserCenter();
		sdk.pay(order());
		BtGameSDKApi.getInstance().switchAccount();
		sdk.logout();
		sdk.exit();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}
}
