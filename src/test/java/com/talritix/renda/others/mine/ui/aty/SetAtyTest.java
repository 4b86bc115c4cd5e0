/*
 * Opens 设置 from 我的, checks the version and follows 关于我们, then opens 我的收藏 and 会员积分 and checks that
 * each shows the demo user's name.
 */
package com.talritix.renda.others.mine.ui.aty;

import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.open;
import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.textOf;
import static org.junit.Assert.assertEquals;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;

import org.junit.Test;

/** 设置 (version, 关于我们), 我的收藏 and 会员积分, from 我的. */
public class SetAtyTest extends AppTest {

    @Test
    public void opensSettingsAboutFavouritesAndPoints() {
        loginDemo();
        SetAty s = open(R.id.ly_set, SetAty.class);
        assertEquals("2.0.6", textOf(s, R.id.tv_version_name));
        click(s, R.id.tv_about_us);
        // The click only records the intent; the test launches AboutUsAty from that intent to read
        // its title.
        assertEquals("关于我们", textOf(launch(AboutUsAty.class, nextStarted(s)), R.id.tv_title_top));
        assertEquals("张三", textOf(open(R.id.ly_collect, CollectAty.class), R.id.name));
        assertEquals("张三", textOf(open(R.id.ly_score, ScoreAty.class), R.id.name));
    }
}
