/*
 * Robolectric tests drive the real MainActivity and qy1 agent against the stub SDK, reading JMSDK
 * log lines to see what reached the SDK and a recording listener to see what reached the game.
 * Before each test, start() sets up a fresh game activity, attaches the listener and hands over a
 * role, so the payment and behaviour tests can find those role values in the SDK output. The
 * splash test builds the launcher separately and times its handoff by advancing the paused main
 * looper.
 */
package com.pellalix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.view.ViewGroup;
import com.jalvator.sdk.template.LauncherActivity;
import com.pellalix.channelagent.*;
import com.pellalix.qy1.MainAgent;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    /**
     * Collects, in arrival order, LoginData objects from OnLogin and code strings from OnLogout.
     */
    private final List<Object> got = new ArrayList<>();
    private ActivityController<MainActivity> game;
    private Accessor agent;

    @Before
    public void start() {
        game = Robolectric.buildActivity(MainActivity.class).setup();
        // Read only after setup(), because building MainActivity is what creates the agent.
        agent = Accessor.Singleton();
        agent.SetListener(new Accessor.Listener() {
            public void OnLogin(LoginData data) { got.add(data); }

            public void OnLogout(String code) { got.add(code); }
        });
        // These values (7, Hero, 12, 3, S3, 2, 500, 1700000000) reappear in the payment and
        // setExtData assertions below.
        agent.OnUserInfoGet(new UserInfo(7, "Hero", 12, 3, "S3", 2, 500, "1700000000"));
    }

    /** The SDK stand-in's log lines for one call. */
    private static List<String> sdk(String call) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JMSDK")) {
            // The stub logs "call [args]", so matching the name plus a space keeps one call's name
            // from matching a longer one that starts with it.
            if (item.msg.startsWith(call + " ")) lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void splashShowsLayoutThenStartsGameAfterThreeSeconds() {
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0).getBackground() instanceof ColorDrawable);
        // Advancing 2900 ms and then 100 ms more shows the start fires at exactly 3 s, not
        // earlier.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(new ComponentName("com.pellalix", "com.pellalix.MainActivity"), next.getComponent());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gameStartCreatesAgentAndInitsSdk() {
        assertSame(game.get(), MainActivity.Get());
        assertTrue(agent instanceof MainAgent);
        assertEquals(1, sdk("onCreate").size());
        assertTrue(ShadowLog.getLogsForTag("qy1_").stream().anyMatch(i -> i.msg.equals("初始化成功")));
    }

    @Test
    public void loginHandsSdkAccountToGameAndNullGivesNoCallback() {
        // Two logins with an account give two callbacks with the same account id, which the stub
        // derives from the name, but with a fresh token each time. The third login, without an
        // account, gets null and must add nothing, so got ends with 2 entries.
        System.setProperty("jmsdk.account", "alice");
        agent.Login();
        agent.Login();
        System.clearProperty("jmsdk.account");
        agent.Login();
        assertEquals(2, got.size());
        LoginData first = (LoginData) got.get(0), second = (LoginData) got.get(1);
        assertEquals("alice", first.GetUserName());
        assertEquals(first.GetAccountId(), second.GetAccountId());
        assertNotEquals(first.GetToken(), second.GetToken());
    }

    @Test
    public void logoutReachesGameWithZero() {
        agent.Logout();
        assertEquals(1, sdk("switchAccount").size());
        assertEquals(List.of("0"), got);
    }

    @Test
    public void payBuildsPaymentFromOrderAndCachedRole() {
        // Money 6 and currency 6 are expected to appear in the payment as amount=600 and
        // ordername=60元宝.
        agent.Mai(new MaiRequest("O-1", 6, 6));
        String pay = sdk("payment").get(0);
        for (String field : new String[] {"amount=600", "ordername=60元宝", "cporderid=O-1", "ext=O-1", "balance=500",
                "level=12", "roleid=7", "rolename=Hero", "serverno=3", "zoneName=S3", "viplevel=2"}) {
            assertTrue(field + " in " + pay, pay.contains(field));
        }
    }

    @Test
    public void behaviourReportsSendCodeAndRoleSnapshot() {
        String[] names = {"CreateRole", "SelectServer", "LevelUp", "Dance"};
        // Dance has no mapping, so only three setExtData calls are expected, carrying codes 1, 2
        // and 3 in trigger order.
        for (String name : names) agent.OnBehaviourTrigger(name);
        List<String> sent = sdk("setExtData");
        assertEquals(3, sent.size());
        for (int i = 0; i < 3; i++) {
            // Strips everything up to the "[" and the closing "]" that Arrays.toString printed,
            // then splits on ", " to get the sent values back.
            String[] v = sent.get(i).replaceAll(".*\\[|\\]", "").split(", ");
            assertEquals(List.of(String.valueOf(i + 1), "7", "Hero", "12", "无", "3", "S3", "100", "500", "2", "1700000000"),
                    List.of(v).subList(0, 11));
            // Index 11 is a timestamp in seconds and must be within 5 of now, so the test does not
            // depend on exact timing.
            assertEquals(System.currentTimeMillis() / 1000, Long.parseLong(v[11]), 5);
            assertEquals(13, v.length);
        }
    }

    @Test
    public void backExitsThroughSdk() {
        // Back goes through the agent to the stub exit, which succeeds at once. The test expects
        // the activity to finish and the pid to be recorded as killed, which is the outcome
        // Helper.ExitApplication produces.
        game.get().onBackPressed();
        assertEquals(1, sdk("exit").size());
        assertTrue(game.get().isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void lifecycleReachesSdk() {
        game.pause().stop().restart().newIntent(new Intent("x"));
        // Called directly because the controller offers no step that delivers an activity result.
        game.get().onActivityResult(1, 2, null);
        game.destroy();
        for (String call : new String[] {"onPause", "onStop", "onRestart", "onNewIntent", "onActivityResult", "onDestroy"}) {
            assertEquals(call, 1, sdk(call).size());
        }
    }
}
