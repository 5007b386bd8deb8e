/*
 * Base of the channel agents. The last one made is the Singleton(); login and logout results go
 * to the game through the Listener it sets.
 */
package com.pellalix.channelagent;

import android.content.Intent;
import android.os.Bundle;

public abstract class Accessor {
    public interface Listener {
        void OnLogin(LoginData data);

        void OnLogout(String code);
    }

    private static Accessor singleton;
    private Listener listener;

    protected Accessor() {
        singleton = this;
    }

    public static Accessor Singleton() {
        return singleton;
    }

    public void SetListener(Listener listener) {
        this.listener = listener;
    }

    public void LoginCallBack(LoginData data) {
        if (listener != null) listener.OnLogin(data);
    }

    public void LogoutCallBack(String code) {
        if (listener != null) listener.OnLogout(code);
    }

    /** Back from the activity; true when the press is taken care of. */
    public boolean ExitPressed() {
        return onExitPressed();
    }

    public abstract String AgentId();

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void Init();

    public abstract void Login();

    public abstract void Logout();

    public abstract void OnUserInfoGet(UserInfo userInfo);

    public abstract void Charge(String goodsId, String goodsName, int price);

    public abstract void Mai(MaiRequest request);

    public abstract void OnBehaviourTrigger(String behaviour);

    protected boolean onExitPressed() {
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onDestroy() {}

    public void onPause() {}

    public void onRestart() {}

    public void onResume() {}

    public void onStop() {}

    public void onNewIntent(Intent intent) {}
}
