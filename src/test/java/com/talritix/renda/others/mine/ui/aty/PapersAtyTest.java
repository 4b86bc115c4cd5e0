package com.talritix.renda.others.mine.ui.aty;

import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.open;
import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.personal;
import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.row;
import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.settled;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;

import org.junit.Test;

/** ID documents and frequent-flier cards of a personal account, from 我的. */
public class PapersAtyTest extends AppTest {

    /** Adds a row (the first of the list) of this kind and number (null: none). */
    private static void add(Activity a, String kind, String number) {
        settled(a);
        click(a, R.id.iv_add);
        waitFor(() -> a.findViewById(R.id.tv_identityType) != null);
        pickInPopup(a, R.id.tv_identityType, kind);
        if (number != null) type(a, R.id.tv_cardNo, number);
    }

    /** Saves a's list, then checks what a fresh screen of the same kind shows. */
    private static void savedAndShown(Activity a, String kind, String number) {
        click(a, R.id.tv_comfirm);
        waitFor(a::isFinishing);
        assertEquals("提交成功", lastToast());
        View r = row(launch(a.getClass(), null), R.id.recyclerView, 0);
        assertEquals(kind, text(r, R.id.tv_identityType));
        assertEquals(number, text(r, R.id.tv_cardNo));
    }

    @Test
    public void addsAPassport() {
        personal("13700000052");
        PapersAty a = open(R.id.ly_papers, PapersAty.class);
        add(a, "护照", "E12345678");
        savedAndShown(a, "护照", "E12345678");
    }

    @Test
    public void addsAFrequentFlierCard() {
        personal("13700000053");
        FlierCardAty a = open(R.id.ly_flierCard, FlierCardAty.class);
        add(a, "东航东方万里行", "MU880001");
        savedAndShown(a, "东航东方万里行", "MU880001");
        // The saved card deleted while an empty row is added: the save goes through.
        FlierCardAty f = launch(FlierCardAty.class, null);
        row(f, R.id.recyclerView, 0).findViewById(R.id.iv_delete).performClick();
        click(f, R.id.iv_add);
        click(f, R.id.tv_comfirm);
        waitFor(f::isFinishing);
        assertEquals("提交成功", lastToast());
    }

    @Test
    public void incompleteCardsAreRefused() {
        personal("13700000054");
        PapersAty p = launch(PapersAty.class, null);
        settled(p);
        click(p, R.id.tv_comfirm);
        assertEquals("请先添加证件信息", lastToast());
        add(p, "军官证", null);
        click(p, R.id.tv_comfirm);
        assertEquals("军官证不能为空", lastToast());
        FlierCardAty f = launch(FlierCardAty.class, null);
        add(f, "国航凤凰知音", null);
        click(f, R.id.tv_comfirm);
        assertEquals("国航凤凰知音卡号不能为空", lastToast());
    }
}
