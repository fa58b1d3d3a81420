/*
 * Signs in, opens the home screen and counts the login entries in TestServer.LOG. It then sends a
 * connectivity broadcast carrying a connected Wi-Fi NetworkInfo, and waits until the count has
 * grown.
 */
package com.syrelio.whjc.login;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syrelio.whjc.TestServer;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * When a network connects (Android's connectivity broadcast), the signed-in home screen logs
 * in again with its stored token.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeLoginTest {

    /**
     * This is the log entry a login request leaves, a path followed by the result code. Entries
     * are matched as exact strings.
     */
    private static final String LOGIN = "/app/userCenter/user/login -> 1";

    @Test
    public void connectingNetworkLogsInWithTheToken() throws Exception {
        MainTestHome.signIn("13800000715");
        MainTestHome.open();
        // The count is taken after the screen is open, so only a login caused by the broadcast can
        // raise it.
        long before = TestServer.LOG.stream().filter(LOGIN::equals).count();

        // The NetworkInfo is sent as the EXTRA_NETWORK_INFO extra of CONNECTIVITY_ACTION, where
        // receivers of that broadcast read it.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        MainTestHome.waitFor("the token login", () -> TestServer.LOG.stream().filter(LOGIN::equals).count() > before);
    }
}
