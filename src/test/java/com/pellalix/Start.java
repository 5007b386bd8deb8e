// The start run: Robolectric plays Android, this class the game engine; it prints what comes back.
package com.pellalix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import com.jalvator.sdk.template.LauncherActivity;
import com.pellalix.channelagent.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        // Sends all Log output, including JMSDK and agent lines, to stdout so the SDK calls print
        // between the GAME lines.
        ShadowLog.stream = System.out;
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        System.out.println("splash shown; waiting 3 s");
        // Three seconds of looper time is enough for the splash's delayed start to fire.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash started " + next.getComponent() + ", finishing: " + splash.isFinishing());
        // Builds the activity the splash actually asked for, using the class name in its intent,
        // so a changed target shows up here.
        ActivityController<? extends Activity> game = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();

        // Exists only now, because setup() of the game activity created the agent.
        Accessor agent = Accessor.Singleton();
        agent.SetListener(new Accessor.Listener() {
            public void OnLogin(LoginData d) {
                System.out.println("GAME got login: token=" + d.GetToken() + " accountId=" + d.GetAccountId() + " userName=" + d.GetUserName());
            }

            public void OnLogout(String code) {
                System.out.println("GAME got logout: " + code);
            }
        });
        // The role is handed over before Mai and the behaviours so that they can carry its fields.
        agent.OnUserInfoGet(new UserInfo(1001, "Hero", 12, 3, "Zone3", 2, 500, "1700000000"));
        // Unless the run sets -Djmsdk.account, the stub answers null and no GAME login line
        // appears.
        agent.Login();
        agent.Mai(new MaiRequest("order-1", 6, 6));
        // Unknown is included to show that an unmapped behaviour sends nothing.
        for (String behaviour : new String[] {"CreateRole", "SelectServer", "LevelUp", "Unknown"}) {
            agent.OnBehaviourTrigger(behaviour);
        }
        agent.Logout();
        game.pause().stop().restart().start().resume().newIntent(new Intent("again"));
        System.out.println("GAME presses Back");
        // The stub exit succeeds, so finishing follows. Robolectric's ShadowProcess records
        // killProcess instead of ending the test JVM, which lets the next line print.
        game.get().onBackPressed();
        System.out.println("game finishing: " + game.get().isFinishing() + ", process end requested: " + ShadowProcess.wasKilled(Process.myPid()));
        // Tears the activity down so that onDestroy also reaches the SDK.
        game.pause().stop().destroy();
    }
}
