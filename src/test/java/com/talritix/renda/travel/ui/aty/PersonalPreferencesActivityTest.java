/*
 * Covers a personal user's preference list and edit screen. loginPersonal completes the account's
 * profile and saves a login through LoginPresenter, list() and add() open the screens afresh, and
 * row() waits for a row with given text. The tests add, edit and delete a preference starting from
 * the 我的 tab, and check the limits of a non-empty unique name and at most five preferences. main,
 * opened and tv are public helpers for other test classes.
 */
package com.talritix.renda.travel.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.backend.State;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.LoginApiStores;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.main.presenter.LoginPresenter;

import org.junit.Test;

/** A personal user's travel preferences, from 我的 -> 个人偏好: add, see, edit and delete them. */
public class PersonalPreferencesActivityTest extends AppTest {

    /** The stand-in's personal account (13900139000), its profile completed as OldUserInfoFillAty does on the first login. */
    static void loginPersonal() {
        // Blocking on the first emission makes the profile complete before the login below runs.
        RetrofitHelper.create(HttpConfig.API_LOGIN, ApiStores.class).CompleteUserInfo("13900139000", 2, "11010519491231002X").toBlocking().first();
        // The password goes as its MD5, and the response is handed to LoginPresenter.saveData with
        // the account, as the app does after a login.
        LoginPresenter.saveData(RetrofitHelper.create(HttpConfig.API_LOGIN, LoginApiStores.class)
                .login("13900139000", State.md5("legacy123"), 1, "Android").toBlocking().first(), "13900139000", ctx());
    }

    /** MainAty as the launcher opens it, its permission request answered. */
    public static MainAty main() {
        MainAty m = launch(MainAty.class, null);
        while (nextStarted(m) != null) ;
        return m;
    }

    /** The screen a opened last (checked to be cls), on screen. */
    public static <T extends Activity> T opened(Activity a, Class<T> cls) {
        Intent i = nextStarted(a);
        // Checks the class before launching, so a wrong screen fails here.
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return launch(cls, i);
    }

    public static String tv(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The list row showing this text, once the list shows it. */
    static View row(Activity list, String text) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // A one-element array lets the lambda store the match; the last matching child wins.
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) if (withText(rv.getChildAt(i), text) != null) row[0] = rv.getChildAt(i);
            return row[0] != null;
        });
        return row[0];
    }

    /** The list as it shows on opening (and on every return to it). */
    static PersonalPreferencesActivity list() {
        // Each call builds a new activity, so the list is reloaded as on a return to it.
        return loaded(launch(PersonalPreferencesActivity.class, null));
    }

    /** Taps 添加 in the list, names the new preference and saves it. */
    static EditPreferencesActivity add(String name) {
        PersonalPreferencesActivity list = list();
        click(list, R.id.tv_add);
        EditPreferencesActivity e = loaded(opened(list, EditPreferencesActivity.class));
        type(e, R.id.edit_preferences, name);
        click(e, R.id.tv_save);
        // Returns without waiting, so callers check the toast or whether the screen finishes.
        return e;
    }

    @Test
    public void addEditAndDeleteAPreference() {
        loginPersonal();
        MainAty m = main();
        click(m, R.id.rdn_mine);
        click(m, R.id.ly_personal);
        PersonalPreferencesActivity list = loaded(opened(m, PersonalPreferencesActivity.class));
        click(list, R.id.tv_add);
        EditPreferencesActivity add = loaded(opened(list, EditPreferencesActivity.class));
        type(add, R.id.edit_preferences, "出差常用");
        pickInPopup(add, R.id.tv_cabin, "经济舱");
        pickInPopup(add, R.id.tv_air_company, "东方航空");
        pickInPopup(add, R.id.tv_hotel_level, "四星");
        click(add, R.id.tv_save);
        // The screen finishes only after the save succeeds, so the toast is read after the wait.
        waitFor(add::isFinishing);
        assertEquals("新增成功", lastToast());

        // A new list instance stands for coming back to the list.
        list = list();
        View r = row(list, "出差常用");
        // The field left unpicked shows its default, 不需要.
        assertEquals("经济舱 东方航空 四星 不需要", text(r, R.id.tv_cabin) + " " + text(r, R.id.tv_air_company) + " "
                + text(r, R.id.tv_hotel_level) + " " + text(r, R.id.tv_air_yiwai));
        r.findViewById(R.id.root).performClick();
        EditPreferencesActivity edit = loaded(opened(list, EditPreferencesActivity.class));
        // The editor opens with the saved name and airline.
        assertEquals("出差常用 东方航空", tv(edit, R.id.edit_preferences) + " " + tv(edit, R.id.tv_air_company));
        type(edit, R.id.edit_preferences, "出差备用");
        pickInPopup(edit, R.id.tv_hotel_price, "300-500");
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        assertEquals("更新成功", lastToast());

        PersonalPreferencesActivity after = list();
        r = row(after, "出差备用");
        // Editing only the price keeps the hotel level chosen earlier.
        assertEquals("300-500 四星", text(r, R.id.tv_hotel_price) + " " + text(r, R.id.tv_hotel_level));
        r.findViewById(R.id.iv_delete).performClick();
        clickInDialog("确定");
        waitFor(() -> withText(after.findViewById(R.id.recycler_view), "出差备用") == null);
        // A freshly opened list must also lack the row, so the delete is not just a local removal.
        assertNull(withText(list().findViewById(R.id.recycler_view), "出差备用"));
    }

    @Test
    public void aPreferenceNeedsAUniqueNameAndAtMostFiveAreKept() {
        loginPersonal();
        EditPreferencesActivity e = add("");
        // An empty name is refused and the editor stays open, so the same screen is retried.
        assertEquals("请输入偏好名称", lastToast());
        type(e, R.id.edit_preferences, "华东");
        click(e, R.id.tv_save);
        waitFor(e::isFinishing);

        EditPreferencesActivity same = add("华东");
        // The duplicate check answers asynchronously, and the editor stays open afterwards.
        waitFor(() -> "偏好名称“华东”重复".equals(lastToast()));
        assertFalse(same.isFinishing());

        // Four more names make five, and each add waits for its editor to finish.
        for (String name : new String[]{"华南", "华北", "西南", "西北"}) waitFor(add(name)::isFinishing);
        PersonalPreferencesActivity list = list();
        click(list, R.id.tv_add);
        // At five, 添加 shows the limit toast and starts no editor.
        assertEquals("最多添加5个偏好", lastToast());
        assertNull(nextStarted(list));

        RecyclerView rv = list.findViewById(R.id.recycler_view);
        for (String name : new String[]{"华东", "华南", "华北", "西南", "西北"}) {
            // Each delete waits until its row is gone before the next, leaving the account with no
            // preferences.
            row(list, name).findViewById(R.id.iv_delete).performClick();
            clickInDialog("确定");
            waitFor(() -> withText(rv, name) == null);
        }
    }
}
