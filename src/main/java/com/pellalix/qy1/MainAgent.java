/*
 * Bridges the game's channel layer (Accessor) to JMSDK for the qy1 channel. onCreate starts the
 * SDK and registers a logout listener that reports back through Accessor.Singleton(). Login, Mai
 * and OnBehaviourTrigger build SDK requests from LoginMessageinfo, MaiRequest and the cached
 * UserInfo. That UserInfo, set by OnUserInfoGet, is shared state read by Mai and the behaviour
 * reports, so it must arrive before either is called. Activity lifecycle calls are forwarded to
 * JMSDK before the superclass handles them.
 */
package com.pellalix.qy1;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalvator.sdk.common.ApiListenerInfo;
import com.jalvator.sdk.common.ExitListener;
import com.jalvator.sdk.common.InitListener;
import com.jalvator.sdk.common.JMSDK;
import com.jalvator.sdk.common.UserApiListenerInfo;
import com.jalvator.sdk.model.LoginMessageinfo;
import com.jalvator.sdk.model.PaymentInfo;
import com.pellalix.MainActivity;
import com.pellalix.channelagent.Accessor;
import com.pellalix.channelagent.LoginData;
import com.pellalix.channelagent.MaiRequest;
import com.pellalix.channelagent.UserInfo;
import com.pellalix.utility.Helper;

public class MainAgent extends Accessor {
    // JMSDK app id and key
    private int appid = 0;
    private String appkey = "YOUR_APP_KEY";
    /**
     * Role, zone, level, VIP and diamond values for payments and event reports are read from here.
     */
    private UserInfo userInfo;

    @Override
    public String AgentId() {
        return "qy1";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(AgentId() + "_", "初始化开始...");
        JMSDK.onCreate(MainActivity.Get());

        // Init results are only logged, and nothing here holds Login back until Success arrives.
        JMSDK.initInterface(MainActivity.Get(), appid, appkey, new InitListener() {
            @Override
            public void Success(String s) {
                Log.d(AgentId() + "_", "初始化成功");
            }

            @Override
            public void fail(String s) {
                Log.d(AgentId() + "_", "初始化失败");
            }
        });


        // A logout raised by the SDK is passed to the channel layer with code "0".
        JMSDK.setUserListener(new UserApiListenerInfo() {
            @Override
            public void onLogout(Object object) {
                Log.d(AgentId() + "_", "登出回调成功");
                Accessor.Singleton().LogoutCallBack("0");
            }
        });
    }

    @Override
    public void Init() {

    }

    @Override
    public void Login() {
        Log.d(AgentId() + "_", "开始登陆...");
        JMSDK.login(MainActivity.Get(), appid, appkey, new ApiListenerInfo() {
            @Override
            public void onSuccess(Object object) {
                // A null result makes no LoginCallBack at all.
                if (object != null) {
                    Log.d(AgentId() + "_", "登陆成功");
                    LoginMessageinfo loginMessageinfo = (LoginMessageinfo) object;
                    String result = loginMessageinfo.getResult();
                    String msg = loginMessageinfo.getMsg();
                    String gameToken = loginMessageinfo.getGametoken();
                    String openid = loginMessageinfo.getOpenid();
                    String name = loginMessageinfo.getUname();
                    // The result string only decides whether this line is logged; LoginCallBack
                    // below runs whatever result holds.
                    if (result.equals("success")) {
                        Log.d(AgentId() + "_", "登录结果:" + result + "|msg" + msg + "|name" + name + "|openid" + openid);
                    }
                    // The game token becomes the token, openid the account id and uname the user
                    // name.
                    LoginData loginData = new LoginData();
                    loginData.SetToken(gameToken);
                    loginData.SetAccountId(openid);
                    loginData.SetUserName(name);
                    Accessor.Singleton().LoginCallBack(loginData);
                }

            }
        });
    }

    @Override
    public void Logout() {
        Log.d(AgentId() + "_", "正在登出...");
        // Logout goes through the SDK's account switch. This method makes no LogoutCallBack; the
        // only one in this class is in the listener registered in onCreate.
        JMSDK.switchAccount(MainActivity.Get());
    }

    @Override
    public void OnUserInfoGet(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void Charge(String goodsId, String goodsName, int price) {

    }

    @Override
    public void Mai(MaiRequest request) {
        Log.d(AgentId() + "_", "开始支付...");
        // The order name is the currency amount times ten followed by the currency word, so a
        // currency amount of 6 gives a name starting with 60.
        String ordername = request.GetCurrencyAmount() * 10 + "元宝";
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setAppid(appid);
        paymentInfo.setAppKey(appkey);
        // The money amount is multiplied by 100 before it is turned into the amount string.
        paymentInfo.setAmount(String.valueOf(request.GetMoneyAmount() * 100));
        paymentInfo.setBalance(String.valueOf(userInfo.GetDiamond()));
        paymentInfo.setCporderid(request.GetOrderId());
        // The game order id is sent both as the CP order id and as the extension field.
        paymentInfo.setExt(request.GetOrderId());
        paymentInfo.setGender("无");
        paymentInfo.setLevel(String.valueOf(userInfo.GetRoleLevel()));
        paymentInfo.setOrdername(ordername);
        paymentInfo.setPower("100000");
        paymentInfo.setRoleid(String.valueOf(userInfo.GetRoleId()));
        paymentInfo.setRolename(userInfo.GetRoleName());
        paymentInfo.setServerno(String.valueOf(userInfo.GetZoneId()));
        paymentInfo.setZoneName(userInfo.GetZoneName());
        paymentInfo.setViplevel(String.valueOf(userInfo.GetVip()));
        // The payment callback only logs and passes no result back to the channel layer.
        JMSDK.payment(MainActivity.Get(), paymentInfo, new ApiListenerInfo() {

            @Override
            public void onSuccess(Object object) {
                // operation successful
                super.onSuccess(object);
                if (object != null) {
                    Log.d(AgentId() + "_", "支付成功回调");
                    Log.i(AgentId() + "_", "充值界面关闭" + object.toString());
                }
            }
        });
    }

    @Override
    public void OnBehaviourTrigger(String behaviour) {
        // Each known event sends the same role snapshot to setExtData, and only the code after the
        // activity differs: "1" for CreateRole, "2" for SelectServer, "3" for LevelUp. The
        // second-last value is the current time in whole seconds, from milliseconds divided by
        // 1000. Any other behaviour string is ignored.
        switch (behaviour) {
            case "CreateRole":
                Log.d("ky1_", "创建角色上报...");
                JMSDK.setExtData(MainActivity.Get(), "1", String.valueOf(userInfo.GetRoleId()), userInfo.GetRoleName(), String.valueOf(userInfo.GetRoleLevel()), "无", String.valueOf(userInfo.GetZoneId()), userInfo.GetZoneName(), "100", String.valueOf(userInfo.GetDiamond()), String.valueOf(userInfo.GetVip()), userInfo.GetRoleCreateTime(), String.valueOf(System.currentTimeMillis() / 1000L), "无");
                break;
            case "SelectServer":
                Log.d("ky1_", "选择服务器上报...");
                JMSDK.setExtData(MainActivity.Get(), "2", String.valueOf(userInfo.GetRoleId()), userInfo.GetRoleName(), String.valueOf(userInfo.GetRoleLevel()), "无", String.valueOf(userInfo.GetZoneId()), userInfo.GetZoneName(), "100", String.valueOf(userInfo.GetDiamond()), String.valueOf(userInfo.GetVip()), userInfo.GetRoleCreateTime(), String.valueOf(System.currentTimeMillis() / 1000L), "无");
                break;
            case "LevelUp":
                Log.d("ky1_", "角色等级提升上报...");
                JMSDK.setExtData(MainActivity.Get(), "3", String.valueOf(userInfo.GetRoleId()), userInfo.GetRoleName(), String.valueOf(userInfo.GetRoleLevel()), "无", String.valueOf(userInfo.GetZoneId()), userInfo.GetZoneName(), "100", String.valueOf(userInfo.GetDiamond()), String.valueOf(userInfo.GetVip()), userInfo.GetRoleCreateTime(), String.valueOf(System.currentTimeMillis() / 1000L), "无");
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean onExitPressed() {
        Log.d("ky1_", "正在退出游戏...");
        // The application is only closed from ExitSuccess; a failure is just logged.
        JMSDK.exit(MainActivity.Get(), new ExitListener() {
            @Override
            public void ExitSuccess(String s) {
                Log.d("ky1_", "退出游戏成功");
                Helper.ExitApplication();
            }

            @Override
            public void fail(String s) {
                Log.d("ky1_", "退出游戏失败");
            }
        });

        // The superclass result is returned as soon as JMSDK.exit returns, without waiting for
        // either listener method.
        return super.onExitPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This hook and those below all hand the event to JMSDK first and then to the superclass.
        JMSDK.onActivityResult(MainActivity.Get(), requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        JMSDK.onDestroy(MainActivity.Get());
        super.onDestroy();
    }

    @Override
    public void onPause() {
        JMSDK.onPause(MainActivity.Get());
        super.onPause();
    }

    @Override
    public void onRestart() {
        JMSDK.onRestart(MainActivity.Get());
        super.onRestart();
    }

    @Override
    public void onResume() {
        JMSDK.onResume(MainActivity.Get());
        super.onResume();
    }

    @Override
    public void onStop() {
        JMSDK.onStop(MainActivity.Get());
        super.onStop();

    }

    @Override
    public void onNewIntent(Intent intent) {
        // Unlike the other hooks, this one passes only the intent to JMSDK, with no activity.
        JMSDK.onNewIntent(intent);
        super.onNewIntent(intent);

    }
}
