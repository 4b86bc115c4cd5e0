/*
 * Adds, finds and deletes frequent contacts. fill drives EditPassengerAty: name, phone, a birthday
 * set on the dialog's DatePicker, sex and identity type from popups, then the ID number and
 * confirm. The new row is then checked in ContactsAty's list and in the booking picker
 * MultiContactsAty. The tests cover deleting from the edit form, deleting a row while the list is
 * filtered, and the form's refusals.
 */
package com.talritix.renda.passenger.ui.aty;

import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.open;
import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.personal;
import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.row;
import static com.talritix.renda.others.mine.ui.aty.MineAtyTest.settled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.talritix.renda.AppTest;
import com.talritix.renda.R;
import com.talritix.renda.others.mine.ui.aty.MultiContactsAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Add a frequent contact from 我的 -> 常用联系人, find it in the booking picker, delete it. */
public class ContactsAtyTest extends AppTest {

    /** The date picker of the latest dialog. */
    private static DatePicker datePicker(View v) {
        // Searches the dialog's views depth-first; null if no DatePicker is found.
        if (v instanceof DatePicker) return (DatePicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker d = datePicker(((ViewGroup) v).getChildAt(i));
            if (d != null) return d;
        }
        return null;
    }

    /** Fills the form with this name and ID number (birthday 1992-05-06, female). */
    private static void fill(EditPassengerAty e, String name, String id) {
        settled(e);
        type(e, R.id.edit_surname, name);
        type(e, R.id.edit_phone, "13600136000");
        click(e, R.id.tv_birthday);
        // DatePicker months count from zero, so 4 is May and the form later shows 1992-05-06.
        datePicker(ShadowDialog.getLatestDialog().getWindow().getDecorView()).updateDate(1992, 4, 6);
        clickInDialog("确定");
        pickInPopup(e, R.id.tv_sex, "女");
        // Waits for the identity type field before choosing from its popup.
        waitFor(() -> e.findViewById(R.id.tv_identityType) != null);
        pickInPopup(e, R.id.tv_identityType, "身份证");
        type(e, R.id.tv_cardNo, id);
        click(e, R.id.tv_comfirm);
    }

    @Test
    public void addsFindsAndDeletesAContact() {
        personal("13700000057");
        ContactsAty c = open(R.id.ly_contacts, ContactsAty.class);
        settled(c);
        click(c, R.id.ly_add_contact);
        forResult(c, EditPassengerAty.class, e -> {
            // This ID number carries the same 19920506 birth date as the picked birthday and
            // passes the check digit test.
            fill(e, "赵六", "110105199205062015");
            waitFor(e::isFinishing);
        });
        View r = row(c, R.id.recyclerView, 0);
        waitFor(() -> "赵六".equals(text(r, R.id.tv_name)));
        // The list row puts the identity type before the number.
        assertEquals("身份证:110105199205062015", text(r, R.id.tv_code));

        MultiContactsAty m = launch(MultiContactsAty.class, new Intent().putExtra(MultiContactsAty.KEY_IS_MULTI, true));
        // The booking picker lists the contact as name and phone.
        waitFor(() -> withText(m.getWindow().getDecorView(), "赵六 13600136000") != null);

        // Tapping the row body reopens the form with the saved values; tv_call_me followed by 确定
        // deletes the contact, as the toast below shows.
        r.findViewById(R.id.ly_content).performClick();
        forResult(c, EditPassengerAty.class, e -> {
            assertEquals("女", text(e.getWindow().getDecorView(), R.id.tv_sex));
            assertEquals("1992-05-06", text(e.getWindow().getDecorView(), R.id.tv_birthday));
            click(e, R.id.tv_call_me);
            clickInDialog("确定");
            waitFor(e::isFinishing);
        });
        assertEquals("删除成功", lastToast());
        // The deleted name must also disappear from the list.
        waitFor(() -> withText(c.getWindow().getDecorView(), "赵六") == null);
    }

    @Test
    public void deletingAFilteredRowDeletesTheShownContact() {
        personal("13700000059");
        ContactsAty c = open(R.id.ly_contacts, ContactsAty.class);
        settled(c);
        for (String[] p : new String[][]{{"赵六", "110105199205062015"}, {"钱七", "110105199205062023"}}) {
            click(c, R.id.ly_add_contact);
            forResult(c, EditPassengerAty.class, e -> {
                fill(e, p[0], p[1]);
                waitFor(e::isFinishing);
            });
        }
        waitFor(() -> withText(c.getWindow().getDecorView(), "钱七") != null && withText(c.getWindow().getDecorView(), "赵六") != null);
        type(c, R.id.filter_edit, "赵");
        // Filtering by 赵 hides 钱七, so row 0 is now 赵六.
        waitFor(() -> withText(c.getWindow().getDecorView(), "钱七") == null);
        View r = row(c, R.id.recyclerView, 0);
        assertEquals("赵六", text(r, R.id.tv_name));
        // Deleting at position 0 of the filtered list must remove the contact shown there, not 钱七.
        r.findViewById(R.id.iv_delete).performClick();
        clickInDialog("确定");
        waitFor(() -> "删除成功".equals(lastToast()));

        MultiContactsAty m = launch(MultiContactsAty.class, new Intent().putExtra(MultiContactsAty.KEY_IS_MULTI, true));
        waitFor(() -> withText(m.getWindow().getDecorView(), "钱七 13600136000") != null);
        // The picker still lists 钱七 and no longer lists 赵六.
        assertNull(withText(m.getWindow().getDecorView(), "赵六 13600136000"));
    }

    @Test
    public void incompleteContactIsRefused() {
        personal("13700000058");
        EditPassengerAty e = launch(EditPassengerAty.class, null);
        settled(e);
        click(e, R.id.tv_comfirm);
        // An empty form is first refused for the missing name.
        assertEquals("姓名不能为空", lastToast());
        fill(e, "赵六", "110105199205062016");
        // The ID number differs from the accepted one only in its last digit; the check-digit
        // error keeps the form open.
        assertEquals("身份证号码校验位错误", lastToast());
        assertFalse(e.isFinishing());
    }
}
