/*
 * Bridges the BzSDK host facade to the BtGameSDKApi platform for one activity. initSDK(Activity,
 * SDKParams) stores the activity, reads keys, hooks lifecycle events to the floating window and
 * starts platform init. A single state field, compared by SDKState ordinal, gates the rest: login
 * needs init, and pay needs a login. The user name and token saved at login are later forwarded by
 * submitGameData and pay, and every outcome is reported to BzSDK as an onResult code or as login
 * JSON.
 */
package com.u8.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bzsuper.sdk.ActivityCallbackAdapter;
import com.bzsuper.sdk.BzSDK;
import com.bzsuper.sdk.PayParams;
import com.bzsuper.sdk.SDKParams;
import com.bzsuper.sdk.SDKTools;
import com.bzsuper.sdk.UserExtraData;
import com.zqhy.sdk.callback.GameDataReFreshCallBack;
import com.zqhy.sdk.callback.InitCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.callback.PayCallBack;
import com.zqhy.sdk.callback.ReLoginCallBack;
import com.zqhy.sdk.model.GameDataParams;
import com.zqhy.sdk.platform.BtGameSDKApi;
import com.zqhy.sdk.ui.FloatWindowManager;

import org.json.JSONObject;

public class LehaihaiSDK{
	/**
	 * Lazily created on the first getInstance call and shared by every caller afterwards.
	 */
	private static LehaihaiSDK instance = null;
	/**
	 * Every platform and FloatWindowManager call uses this activity, so initSDK(Activity,
	 * SDKParams) must run before any other method.
	 */
	private Activity context;
	private int appId;
    private String gameId;
    private String appKey;
    private String secretKey;
    private String isLandscape;
    /**
     * Stays null until onLoginSuccess sets it, together with userName; pay and submitGameData
     * forward both values as they are.
     */
    private String Token ;
    private String userName;
    /**
     * Moves StateDefault to StateIniting to StateInited to StateLogined; the gates in login and
     * isLogined compare these ordinals.
     */
    private SDKState state = SDKState.StateDefault;
    private LehaihaiSDK(){
    }
	
	public static LehaihaiSDK getInstance() {
		if (instance == null) {
			instance = new LehaihaiSDK();
		}
		return instance;
	}

	public void initSDK(Activity context, SDKParams mSDKParams) {
		this.context = context;
		parseSDKParams(mSDKParams);
		initSDK();
	}
	
	/**
	 * Success reports code 1, moves to StateInited and registers the relogin callback. Failure
	 * reports code 2 and resets to StateDefault, so the next login call runs init again.
	 */
	public void initSDK(){
		state = SDKState.StateIniting;
		BtGameSDKApi.getInstance().init(context,
                appId, appKey,new InitCallBack() {

					@Override
					public void onInitSuccess() {
						// init sdk success
						BzSDK.getInstance().onResult(1, "init success");
						state = SDKState.StateInited;
						BtGameSDKApi.getInstance().registerReLoginCallBack(reLoginCallBack);
					}

					@Override
					public void onInitFailure(String msg) {
						state = SDKState.StateDefault;
						BzSDK.getInstance().onResult(2, "init failed.message:" + msg);
					}
				});
	}
	
	private void parseSDKParams(SDKParams mSDKParams) {
		// Only APPID is read as an int; the other keys are read as strings.
		appId = mSDKParams.getInt("APPID");
		gameId = mSDKParams.getString("GAMEID");
		appKey = mSDKParams.getString("APPKEY");
		secretKey = mSDKParams.getString("secretKey");
		isLandscape = mSDKParams.getString("isLandscape");
		// Keeps the floating window in step with the activity: it is shown on resume, hidden on
		// pause and stop, and destroyed on destroy.
		BzSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

			@Override
			public void onResume() {
				super.onResume();
				FloatWindowManager.getInstance(context).showFloat();
			}

			@Override
			public void onStop() {
				super.onStop();
				FloatWindowManager.getInstance(context).hideFloat();
			}

			@Override
			public void onDestroy() {
				super.onDestroy();
				FloatWindowManager.getInstance(context).destroyFloat();
			}

			@Override
			public void onPause() {
				super.onPause();
				// Passing 0 for both animations turns off the transition animation when the
				// activity pauses.
				context.overridePendingTransition(0, 0);
				FloatWindowManager.getInstance(context).hideFloat();
			}
		});
	}
	
	/**
	 * When the platform requests a relogin, BzSDK is told of a logout and an account switch, and
	 * then a new platform login starts.
	 */
	ReLoginCallBack reLoginCallBack = new ReLoginCallBack() {

		@Override
		public void onReLogin() {
			BzSDK.getInstance().onLogout();
			BzSDK.getInstance().onSwitchAccount();
			login();
		}
	};
	
	public void login() {
    	// StateDefault and StateIniting have ordinals below StateInited, so either one runs
    	// initSDK again.
    	if(state.ordinal() < SDKState.StateInited.ordinal())
    	{
    		initSDK();
    	}
    	// Without a network, code 0 is reported and the platform login is not started.
    	if(!SDKTools.isNetworkAvailable(BzSDK.getInstance().getContext()))
        {
        	BzSDK.getInstance().onResult(0, "The network now is unavailable");
        	return;
        }
    	
    	BtGameSDKApi.getInstance().login(context, new LoginCallBack() {
			
			@Override
			public void onLoginSuccess(String sid, String userName, String token) {
				state = SDKState.StateLogined;
				FloatWindowManager.getInstance(context).showFloat();
				LehaihaiSDK.this.userName = userName;
				LehaihaiSDK.this.Token = token;
				// For sid "42", user "bob" and token "t" the resulting string is
				// {"uid":"42","username":"bob","token":"t"}.
				JSONObject jsonObject = new JSONObject();  //创建JSONObject对象
				try {
					jsonObject.put("uid",sid);
					jsonObject.put("username",userName);
					jsonObject.put("token",token);
				} catch (Exception e) {
					e.printStackTrace();
				}
		        BzSDK.getInstance().onLoginResult(jsonObject.toString());  //返回json字符串
			}
			
			@Override
			public void onLoginFailure(String msg) {
				// Falling back to StateInited keeps isLogined false. A cancelled login leaves the
				// state unchanged.
				state = SDKState.StateInited;
				BzSDK.getInstance().onResult(5, "login failed.message:" + msg);
			}
			
			@Override
			public void onLoginCancel() {
				
			}
		});
    }
   
    public void switchLogin() {
    	BtGameSDKApi.getInstance().registerReLoginCallBack(reLoginCallBack);
    }
    
    public void logout() {
    	// The state drops to StateInited only after a login, so an uninitialised SDK stays
    	// uninitialised; BzSDK hears of the logout either way.
    	BtGameSDKApi.getInstance().registerReLoginCallBack(reLoginCallBack);
    	if (isLogined()) {
    		state = SDKState.StateInited;
    	}
    	BzSDK.getInstance().onLogout();
    }
    
    public void showUserCenter() {
    	FloatWindowManager.getInstance(context).showFloat();
    }
    
    /**
     * The positive button only dismisses the dialog. The neutral button ends the whole process
     * through System.exit(0).
     */
    public void exit(){
    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("退出确认");
		builder.setMessage("确定退出吗？");
		builder.setCancelable(true);
		builder.setPositiveButton("取消",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});
		builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				System.exit(0);
			}
		});
		builder.show();
    }
    
    
	public void submitGameData(UserExtraData data) {
		try {
			// 传参
			GameDataParams gdp = new GameDataParams();
			gdp.setUsername(userName);
			gdp.setToken(Token);
			gdp.setServerid(data.getServerID());			// 当前登录的玩家角色所在的服务器 ID
			gdp.setServername(data.getServerName());		// 当前登录的玩家角色所在的服务器name
			// A role ID such as "1001" becomes 1001L. A non-numeric ID or level throws
			// NumberFormatException, and the outer catch then skips the report without notice.
			gdp.setRole_id(Long.parseLong(data.getRoleID()));// 当前登录的玩家角色 ID，必须为数字
			gdp.setRole_name(data.getRoleName());			// 当前登录的玩家角色名
			gdp.setOp(data.getDataType()); 				// 用于标识当前这条记录所进行的操作
			gdp.setGame_level(Integer.parseInt(data.getRoleLevel()));				// 当前登录玩家的游戏内等级，必须为数字
			// 提交
			BtGameSDKApi.getInstance().reFreshGameData(context, gdp, new GameDataReFreshCallBack() {
				@Override
				public void reFreshOk() {
					// 游戏数据上报成功
				}
				
				@Override
				public void reFreshFailure(String msg) {
					// 游戏数据上报失败
				}
			});
		} catch (Exception e) {
			// 游戏数据上报失败
		}
    }
    
    public void pay(PayParams data) {
    	// Checks run in this order: not logged in reports code 2, and no network reports code 0.
    	if(!isLogined())
        {
        	BzSDK.getInstance().onResult(2, "The sdk is not logined.");
            return;
        }
    	
    	if(!SDKTools.isNetworkAvailable(BzSDK.getInstance().getContext()))
        {
        	BzSDK.getInstance().onResult(0, "The network now is unavailable");
        	return;
        }
    	com.zqhy.sdk.model.PayParams payParams = new com.zqhy.sdk.model.PayParams();
		// The host order ID goes in extendsinfo, so the platform result can be matched back to the
		// order.
		payParams.extendsinfo = data.getOrderID();
		payParams.username = userName;//登录游戏后获得的user
		payParams.token = Token;//登录游戏后获得的token
		payParams.serverid = data.getServerId();
		payParams.amount = data.getPrice();
		payParams.role_id = data.getRoleId();
		payParams.role_name = data.getRoleName();
		payParams.product_name = data.getProductName();
		payParams.servername = data.getServerName();
        BtGameSDKApi.getInstance().pay(context, payParams, new PayCallBack() {

			// The outcomes map to host result codes 10 for success, 11 for failure and 33 for a
			// cancel.
			@Override
			public void onPaySuccess(String msg) {
				BzSDK.getInstance().onResult(10, msg);
			}

			@Override
			public void onPayFailure(String msg) {
				BzSDK.getInstance().onResult(11, "" + msg);
			}

			@Override
			public void onPayCancel() {
				BzSDK.getInstance().onResult(33, "支付取消");
			}
		});
    }
    
    public boolean isLogined() {
    	// StateLogined is the last constant, so only that state passes this test.
    	return this.state.ordinal() >= SDKState.StateLogined.ordinal();
    }
    
    /**
     * The gates depend on declaration order, so adding or reordering constants changes what login,
     * pay and isLogined allow.
     */
    static enum SDKState {
    	StateDefault,
    	StateIniting,
    	StateInited,
    	StateLogin,
    	StateLogined,
    }
}
