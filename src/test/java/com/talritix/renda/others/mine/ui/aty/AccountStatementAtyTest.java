/*
 * Opens 账单明细 from the 我的 tab, confirms the month dialog and checks the month label. It also checks
 * the row count and the first row's price, and that tapping a row opens the detail screen.
 */
package com.talritix.renda.others.mine.ui.aty;

import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.open;
import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.row;
import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.textOf;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;

import org.junit.Test;

import java.util.Calendar;

/** The bills of a month picked in 账单明细, and a bill's detail (the screens' own placeholder rows). */
public class AccountStatementAtyTest extends AppTest {

    @Test
    public void showsTheBillsOfAMonthAndABill() {
        loginDemo();
        AccountStatementAty a = open(R.id.ly_account_statement, AccountStatementAty.class);
        click(a, R.id.tv_account_statement_date);
        // Confirming the dialog untouched keeps the current month.
        clickInDialog("确定");
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1, and %02d pads the result, so month index 0
        // gives "01".
        assertEquals(String.format("%d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1), textOf(a, R.id.tv_account_statement_date));
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.content_view)).getAdapter().getItemCount());
        assertEquals("2000", text(row(a, R.id.content_view, 0), R.id.tv_account_statement_item_price));
        // The row's click starts the detail screen, which is launched here from that intent.
        row(a, R.id.content_view, 0).performClick();
        AccountStatementDetailAty d = launch(AccountStatementDetailAty.class, nextStarted(a));
        assertEquals("账单详情", textOf(d, R.id.tv_title_top));
    }
}
