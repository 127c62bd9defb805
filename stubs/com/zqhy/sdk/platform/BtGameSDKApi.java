// Stand-in for the platform's sign-in and billing service.
package com.zqhy.sdk.platform;

import android.content.Context;
import android.util.Log;

import com.zqhy.sdk.callback.GameDataReFreshCallBack;
import com.zqhy.sdk.callback.InitCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.callback.PayCallBack;
import com.zqhy.sdk.callback.ReLoginCallBack;
import com.zqhy.sdk.model.GameDataParams;
import com.zqhy.sdk.model.PayParams;

import java.util.UUID;

public class BtGameSDKApi {
	private static final BtGameSDKApi instance = new BtGameSDKApi();
	private boolean inited;
	private ReLoginCallBack reLoginCallBack;

	public static BtGameSDKApi getInstance() {
		return instance;
	}

	public void init(Context context, int appId, String appKey, InitCallBack callBack) {
		reLoginCallBack = null;
		inited = appKey != null && !appKey.isEmpty();
		Log.d("BtGameSDKApi", "init " + appId + (inited ? " ok" : " refused"));
		if (inited) {
			callBack.onInitSuccess();
		} else {
			callBack.onInitFailure("no app key");
		}
	}

	public void registerReLoginCallBack(ReLoginCallBack callBack) {
		reLoginCallBack = callBack;
	}

	public void switchAccount() {
		if (reLoginCallBack != null) {
			reLoginCallBack.onReLogin();
		}
	}

	public void login(Context context, LoginCallBack callBack) {
		if (!inited) {
			callBack.onLoginFailure("not inited");
			return;
		}
		String token = UUID.randomUUID().toString(), sid = token.substring(0, 8);
		Log.d("BtGameSDKApi", "login uid=" + sid + " username=player" + sid + " token=" + token);
		callBack.onLoginSuccess(sid, "player" + sid, token);
	}

	public void reFreshGameData(Context context, GameDataParams params, GameDataReFreshCallBack callBack) {
		Log.d("BtGameSDKApi", "reFreshGameData " + params);
		callBack.reFreshOk();
	}

	public void pay(Context context, PayParams params, PayCallBack callBack) {
		Log.d("BtGameSDKApi", "pay " + params);
		callBack.onPayFailure("unpaid");
	}
}
