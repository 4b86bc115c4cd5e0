/*
 * Drives the app under Robolectric from login to the travel-standard screen, sets different
 * choices on two tabs, saves, and then opens the screen again to check that each tab gets its own
 * choices back.
 */
package com.talritix.renda.travel.ui.aty;

import static com.talritix.renda.travel.ui.aty.PersonalPreferencesActivityTest.main;
import static com.talritix.renda.travel.ui.aty.PersonalPreferencesActivityTest.opened;
import static com.talritix.renda.travel.ui.aty.PersonalPreferencesActivityTest.tv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.travel.model.TravelStandardListModel;

import org.junit.Test;

/** A company user sets the company's travel standard, from 我的 -> 差旅标准, one tab per kind of traveller. */
public class TravelStandardActivityTest extends AppTest {

    @Test
    public void setTheCompanyTravelStandard() {
        loginDemo();
        MainAty m = main();
        click(m, R.id.rdn_mine);
        assertEquals("差旅标准", tv(m, R.id.ly_personal));
        click(m, R.id.ly_personal);
        TravelStandardActivity s = loaded(opened(m, TravelStandardActivity.class));
        pickInPopup(s, R.id.tv_cabin, "商务舱");
        pickInPopup(s, R.id.tv_air_yiwai, "30元");
        // The second tab must not take over the first tab's cabin choice, so its cabin still shows
        // 不限 after the switch.
        click(s, R.id.rdn_2);
        assertEquals("不限", tv(s, R.id.tv_cabin));
        pickInPopup(s, R.id.tv_hotel_level, "四星");
        pickInPopup(s, R.id.tv_train_hight, "一等座");
        click(s, R.id.tv_save);
        // The result intent is read only after the activity reports it is finishing, which is when
        // saving is done.
        waitFor(s::isFinishing);
        TravelStandardListModel.TravelStandardModel chosen = shadowOf(s).getResultIntent().getParcelableExtra("data");
        assertEquals("人大代表", chosen.getName());
        assertNotNull(chosen.getKeyID());

        // A new instance, launched with no intent, must show what was saved; the hotel level was
        // never picked on the first tab, so it stays 不限 there.
        TravelStandardActivity again = loaded(launch(TravelStandardActivity.class, null));
        assertEquals("商务舱 30元 不限", tv(again, R.id.tv_cabin) + " " + tv(again, R.id.tv_air_yiwai) + " " + tv(again, R.id.tv_hotel_level));
        click(again, R.id.rdn_2);
        assertEquals("不限 四星 一等座", tv(again, R.id.tv_cabin) + " " + tv(again, R.id.tv_hotel_level) + " " + tv(again, R.id.tv_train_hight));
    }
}
