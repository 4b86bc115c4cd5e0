/*
 * Drives two pickers of people in the demo account and checks what each hands back. The member
 * picker opens with the signed-in user already ticked. It is filtered by a surname, one more
 * member is ticked, and the result intent must carry both. The applicant search is filtered, one
 * row is chosen, and the chosen name is returned as the activity finishes. A second test points
 * the stored company at an id the backend does not know and waits for the retry message.
 */
package com.talritix.renda.others.mine.ui.aty;

import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.settled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.others.mvp.model.PersonModel;

import org.junit.Test;

import java.util.ArrayList;

/** Pick members of the demo's company (SearchPersonAty) and search an applicant (SearchApplyPersonAty); nothing starts them. */
public class SearchPersonAtyTest extends AppTest {

    @Test
    public void picksMembersAndAnApplicant() {
        loginDemo();
        PersonModel me = new PersonModel();
        me.setId(shared("KeyID"));
        ArrayList<PersonModel> checked = new ArrayList<>();
        checked.add(me);
        // The user from the stored KeyID goes in as already checked, which is why the result later
        // holds two people though only one row is clicked.
        SearchPersonAty a = launch(SearchPersonAty.class, new Intent().putExtra("checkedList", checked));
        ListView lv = a.findViewById(R.id.sortlist);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals(5, lv.getCount());
        type(a, R.id.filter_edit, "王");
        // Filtering the five members by 王 leaves a single row; the click below goes to a control
        // two levels down inside a row view built fresh by the adapter.
        assertEquals(1, lv.getCount());
        ((ViewGroup) ((ViewGroup) lv.getAdapter().getView(0, null, lv)).getChildAt(1)).getChildAt(1).performClick();
        click(a, R.id.tv_complete);
        ArrayList<?> picked = (ArrayList<?>) shadowOf(a).getResultIntent().getSerializableExtra("checkedList");
        assertEquals("王芳", ((PersonModel) picked.get(0)).getName());
        // The newly ticked 王芳 comes first and the pre-checked user, 张三, second.
        assertEquals("张三", ((PersonModel) picked.get(1)).getName());

        SearchApplyPersonAty s = launch(SearchApplyPersonAty.class, null);
        settled(s);
        type(s, R.id.cedt_name, "李");
        ListView l = s.findViewById(R.id.listview);
        assertEquals(1, l.getCount());
        l.performItemClick(l.getAdapter().getView(0, null, l), 0, 0);
        assertEquals("李明", shadowOf(s).getResultIntent().getStringExtra("name"));
        assertTrue(s.isFinishing());
    }

    @Test
    public void anUnknownCompanyShowsTheError() {
        loginDemo();
        // Overwrites the company saved by loginDemo, so the applicant list load fails.
        SharedUtil.putString(ctx(), "CompanyID", "no-such-company");
        SearchApplyPersonAty s = launch(SearchApplyPersonAty.class, null);
        waitFor(() -> withText(s.getWindow().getDecorView(), "加载失败，点击重试") != null);
    }
}
