/* Stand-in for the channel's sign-in and payment SDK (not the real service). */
package com.jalvator.sdk.model;

public class LoginMessageinfo {
    private final String result, msg, gametoken, openid, uname;

    public LoginMessageinfo(String result, String msg, String gametoken, String openid, String uname) {
        this.result = result;
        this.msg = msg;
        this.gametoken = gametoken;
        this.openid = openid;
        this.uname = uname;
    }

    public String getResult() { return result; }

    public String getMsg() { return msg; }

    public String getGametoken() { return gametoken; }

    public String getOpenid() { return openid; }

    public String getUname() { return uname; }
}
