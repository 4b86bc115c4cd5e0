/*
 * Robolectric tests of the home screen: the customer-service call from the phone tab and from 我的,
 * and tab switching after the activity is recreated. The call tests start from homeWithHotline,
 * which logs in, launches MainAty and waits until the hotline has been fetched into shared
 * preferences under KEY_HOTTELNUM. A call is checked through the ACTION_DIAL intent the activity
 * starts, so nothing is dialed.
 */
package com.talritix.renda.main.fgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MainAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Calling customer service hands the hotline (from the data service) to the dialer. */
public class MainFragmentTest extends AppTest {

    /**
     * Returns a logged-in MainAty whose hotline has already arrived from the data service.
     */
    private static MainAty homeWithHotline() {
        loginDemo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainAty a = launch(MainAty.class, null);
        // Until the fetch returns the stored hotline is empty, so an empty value means "not loaded
        // yet".
        waitFor(() -> !shared(SharedUtil.KEY_HOTTELNUM).isEmpty());
        return a;
    }

    @Test
    public void phoneItemDialsTheHotline() {
        MainAty a = homeWithHotline();
        click(a, R.id.rdn_phone);
        // The confirm dialog shows the fetched number before anything is dialed.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "400-600-8866"));
        clickInDialog("确定");
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-600-8866", dial.getDataString());
    }

    @Test
    public void cancelDialsNothingAndWithoutHotlineMineDialsTheBundledNumber() {
        MainAty a = homeWithHotline();
        click(a, R.id.rdn_phone);
        // Cancelling the dialog must start no activity at all.
        clickInDialog("取消");
        assertNull(nextStarted(a));

        // Blanking the stored hotline makes 我的 fall back to the number in the kefu string
        // resource.
        SharedUtil.putString(ctx(), SharedUtil.KEY_HOTTELNUM, "");
        click(a, R.id.rdn_mine);
        click(a, R.id.ly_contact_online);
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + a.getString(R.string.kefu), dial.getDataString());
    }

    @Test
    public void recreatedHomeSwitchesItsTabs() {
        loginDemo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainAty> home = Robolectric.buildActivity(MainAty.class, new Intent(ctx(), MainAty.class)).setup();
        idle();
        // Recreation restores the fragments instead of creating them anew; the loop checks that
        // tab clicks still reach the restored ones.
        home.recreate();
        idle();
        MainAty a = home.get();
        // The tabs live in the child fragment manager of MainFragment, the first top-level
        // fragment.
        FragmentManager tabs = ((MainFragment) a.getSupportFragmentManager().getFragments().get(0)).getChildFragmentManager();
        int[] ids = {R.id.rdn_mine, R.id.rdn_approval, R.id.rdn_meeting, R.id.rdn_index};
        // Paired by index with ids: mine shows tag 3, approval 1, meeting 2, index 0. The order
        // starts away from index, so every click changes the visible tab.
        String[] tags = {"3", "1", "2", "0"};
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            assertFalse(tabs.findFragmentByTag(tags[i]).isHidden());
        }
    }
}
