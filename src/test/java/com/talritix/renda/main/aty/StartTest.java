/*
 * Robolectric tests of the start flow (the guide screens, then either login or auto-login) and of
 * the upgrade prompt. Each test launches an activity, follows the intent it started to the next
 * screen, and polls with waitFor wherever the result arrives asynchronously. The upgrade tests set
 * the system properties backend.version and backend.apk before the first launch, so the server
 * reports that version and serves that file. They clear both properties in finally, so later tests
 * see no upgrade.
 */
package com.talritix.renda.main.aty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.Backend;
import com.talritix.renda.backend.State;
import com.talritix.renda.common.update.UpgradeUtil;
import com.talritix.renda.common.util.FSUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Start (guide, auto-login) and upgrade. */
public class StartTest extends AppTest {

    /**
     * Runs before every test, so the start screens already hold the location permissions when they
     * check for them.
     */
    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A returning user with a saved session passes the guide screens and is logged in again by the saved token. */
    @Test
    public void autoLogin() {
        loginDemo();
        // The token saved by the first login; the wait below ends only once auto-login has
        // replaced it.
        String token = shared("Token");
        // Marks the guide as already seen, so SecendGuideAty moves straight on to GuideAty.
        SharedUtil.putBoolean(ctx(), "isFirst", false);
        SecendGuideAty s = launch(SecendGuideAty.class, null);
        GuideAty g = launch(GuideAty.class, started(s));
        // A saved session sends the splash to MainAty, not to LoginAty.
        assertEquals(MainAty.class.getName(), started(g).getComponent().getClassName());
        // The new token is stored only when the auto-login request returns, so asserting at once
        // would read the old one.
        waitFor(() -> !token.equals(shared("Token")));
        // The stored token must be the one the backend now holds for the demo account.
        assertEquals(Backend.state.account(State.DEMO_LOGIN).token, shared("Token"));
    }

    /** First run shows the guide, whose skip opens the login; without a session the splash goes to login. */
    @Test
    public void guideAndNoSession() {
        SecendGuideAty s = launch(SecendGuideAty.class, null);
        // tv_skin is the skip button of the guide.
        click(s, R.id.tv_skin);
        Intent i = nextStarted(s);
        assertEquals(LoginAty.class.getName(), i.getComponent().getClassName());
        // KEY_IS_FIRST tells LoginAty that it was opened from the first-run guide.
        assertTrue(i.getBooleanExtra(SecendGuideAty.KEY_IS_FIRST, false));
        // The default is true, so the test passes only if skipping stored false.
        assertTrue(!SharedUtil.getBoolean(ctx(), "isFirst", true));
        // No loginDemo ran, so there is no session and the splash falls through to login.
        assertEquals(LoginAty.class.getName(), started(launch(GuideAty.class, null)).getComponent().getClassName());
    }

    /** A newer version on the server: the dialog offers it, the service downloads the APK and hands it to the installer. */
    @Test
    public void upgrade() throws Exception {
        // The APK body is a few arbitrary bytes; the last check compares the downloaded file with
        // them byte for byte.
        File apk = File.createTempFile("renda", ".apk");
        Files.write(apk.toPath(), "PK-apk".getBytes());
        System.setProperty("backend.apk", apk.getPath());
        System.setProperty("backend.version", "2.0.7");
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Grants storage access so the download service can write the APK.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            launch(GuideAty.class, null);
            // The dialog appears only after the version check returns.
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals("2.0.7", text(d, R.id.tv_version_name));
            d.findViewById(R.id.tv_update).performClick();
            // Robolectric records the service start without running it, so the test builds
            // DownloadService from that intent and delivers one start command (flags 0, start id
            // 1).
            Intent svc = shadowOf(app).getNextStartedService();
            Robolectric.buildService(UpgradeUtil.DownloadService.class, svc).create().startCommand(0, 1);
            // The installer intent is started only after the download has finished.
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The downloaded file is named after the offered version: renda_2.0.7.apk in the
            // download directory.
            File got = new File(FSUtil.getDownloadFileDir(app), "renda_2.0.7.apk");
            assertEquals("renda_2.0.7.apk", install.getData().getLastPathSegment());
            assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(got.toPath()));
            // After the click the update button is still visible in the dialog.
            assertEquals(View.VISIBLE, d.findViewById(R.id.tv_update).getVisibility());
        } finally {
            // Cleared even when an assertion fails, so later tests do not see the upgrade.
            System.clearProperty("backend.version");
            System.clearProperty("backend.apk");
        }
    }

    /** A server version with a two-digit part (2.0.10) is newer than the app's 2.0.6 and is offered. */
    @Test
    public void upgradeToTwoDigitPart() {
        // A numeric comparison part by part ranks 10 above 6, so 2.0.10 is newer. A character
        // comparison would put "2.0.10" before "2.0.6", because '1' sorts before '6'.
        System.setProperty("backend.version", "2.0.10");
        try {
            launch(GuideAty.class, null);
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals("2.0.10", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_version_name));
        } finally {
            System.clearProperty("backend.version");
        }
    }
}
