/*
 * Shows the user's saved contacts, fetched by the presenter with the "KeyID" string from shared
 * preferences, sorted by capital letter with sticky headers, a letter side bar and a text filter.
 * Adding or tapping a contact opens EditPassengerAty, and a result carrying NEED_REFRESH triggers
 * a reload. In TYPE_SINGLE mode checking a row returns that contact with RESULT_OK. In TYPE_MULTI
 * mode checked contacts collect in checkedList, shown as a chip grid and capped at max, and the
 * title's done button returns them with RESULT_SURE. Row positions index mFilterDateList while
 * isFirlte is true and contactList otherwise, so every position-based handler branches on that
 * flag.
 */
package com.talritix.renda.passenger.ui.aty;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.view.ContactsView;
import com.talritix.renda.passenger.adapter.ChoosePersonGridAdapter;
import com.talritix.renda.passenger.adapter.ContactsAdapter;
import com.talritix.renda.passenger.model.ContactsModel;
import com.talritix.renda.passenger.presenter.GetContactsPersenter;
import com.talritix.renda.ui.custumview.MaxGridView;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.CharacterParser;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;
import com.talritix.renda.ui.custumview.sortlist.SideBar;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/*
 常用人列表
 */

public class ContactsAty extends MvpActivity<GetContactsPersenter> implements ContactsAdapter.OnDeleteListener, ContactsView, ContactsAdapter.OnCheckedListener, ChoosePersonGridAdapter.OnGridItemClickLisstener {

    /**
     * Intent and bundle keys: CONTACT and POSITION go to the edit screen, NEED_REFRESH comes back
     * from it, CHECKED_LIST is both the caller's preselection and the multi-mode result,
     * KEY_CHOOSE_TYPE and KEY_MAX configure the screen, and KEY_CHECKED_DATA carries the
     * single-mode result.
     */
    public static final String CONTACT = "contact";
    public static final String POSITION = "position";
    public static final String NEED_REFRESH = "needRefresh";
    public static final String CHECKED_LIST = "checkedList";
    public static final String KEY_CHOOSE_TYPE = "chooseType";
    public static final String KEY_MAX = "max";
    public static final String KEY_CHECKED_DATA = "checked";

    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.slide_bar)
    SideBar slideBar;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.lay_choose)
    LinearLayout layChoose;
    @BindView(R.id.grid_person)
    MaxGridView gridView;
    @BindView(R.id.filter_lay)
    FrameLayout frameLayout;
    /**
     * CODE_ADD and CODE_EDIT are request codes for EditPassengerAty, while CODE_DELETE is compared
     * against the returned resultCode in onActivityResult.
     */
    public static final int CODE_ADD = 1;
    public static final int CODE_EDIT = 2;
    public static final int CODE_DELETE = 3;
    /**
     * 联系人列表中的某个人
     */
    private int clickPosition;
    private ContactsAdapter adapter;

    /**
     * Set by filterData when the filter text is non-empty and cleared when it is empty.
     */
    private boolean isFirlte;//标记是否过滤
    private String filterStr;
    /**
     * Once set in onActivityResult, loads show loadDialog instead of switching the status view to
     * its loading state.
     */
    private boolean isRefresh;//外部选择好乘机人之后重新回到此界面触发刷新

    /**
     * Read from KEY_CHOOSE_TYPE and defaulting to TYPE_NONE; only TYPE_MULTI gets the done button,
     * a preselection and a limit, and only TYPE_SINGLE finishes on the first check.
     */
    private int chooseType;
    public static final int TYPE_MULTI = 0;
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_NONE = 2;

    /**
     * 选中的数据
     */
    private ArrayList<ContactsModel.DataBean> checkedList;

    /**
     * Upper bound for checkedList.size(), read from KEY_MAX with a default of 9, and only set in
     * multi mode.
     */
    private int max;

    private ChoosePersonGridAdapter gridAdapter;

    public static final int RESULT_SURE = 2;


    @Override
    protected int getContentView() {
        return R.layout.aty_contacts;
    }

    @Override
    protected GetContactsPersenter createPresenter() {
        return new GetContactsPersenter(this);
    }

    private CharacterParser mCharacterParser;
    private List<ContactsModel.DataBean> mFilterDateList;
    /**
     * 联系人列表
     */
    private List<ContactsModel.DataBean> contactList;

    @Override
    protected void initView() {
        // Read first because the title bar layout depends on it.
        chooseType = getIntent().getIntExtra(KEY_CHOOSE_TYPE, TYPE_NONE);
        if (chooseType == TYPE_MULTI) {
            setTitle(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             finish();
                         }
                     }, "通讯录", "完成",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The done button hands the current selection back under CHECKED_LIST.
                            Intent intent = new Intent();
                            intent.putExtra(CHECKED_LIST, checkedList);
                            setResult(RESULT_SURE, intent);
                            finish();
                        }
                    });
        } else {
            setTitle("通讯录");
        }

        // Hidden until notifyGrid finds at least one selected contact.
        layChoose.setVisibility(View.GONE);
        // The comparator must exist before onGetSucc sorts the loaded list.
        mPinyinComparator = new SortComparator();
        mCharacterParser = CharacterParser.getInstance();
        contactList = new ArrayList<>();
        mFilterDateList = new ArrayList<>();

        // Creates the adapter that filterData, the side bar, initData and every load callback call
        // into.
        initRecyclerView();
        initGridView();
        // Retry reruns initData, which in multi mode rereads checkedList from the intent before
        // fetching again.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        initFilter();
        initSlideBar();
    }

    private void initGridView() {
        // The grid adapter is built with checkedList as it stands now; notifyGrid passes it the
        // current list on every later change.
        gridAdapter = new ChoosePersonGridAdapter(checkedList, this, this);
        notifyGrid();
    }

    private void initFilter() {
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters the full contactList on every keystroke.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initSlideBar() {
        slideBar.setTextView(dialog);
        slideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (s.equals("#")) {
                    recyclerView.scrollToPosition(0);
                } else {
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        recyclerView.scrollToPosition(position);
                    }
                }

            }
        });
    }

    private void initRecyclerView() {
        adapter = new ContactsAdapter(contactList);
        adapter.setOnDeleteListener(this);
        adapter.setOnCheckedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        recyclerView.setAdapter(adapter);
        adapter.setRecyclerView(recyclerView);
        // Sticky section headers are drawn from header data the adapter supplies.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headersDecor);
    }

    /**
     * A contact matches when name + passport first name + passport last name contains the text,
     * when the same string with lowercased passport names contains it, or when the parser's
     * spelling of the first string starts with it. Example: name "张三", first "ZHANG", last "SAN"
     * gives "张三ZHANGSAN" and "张三zhangsan", so both "ZHANG" and "zhang" match. Empty text restores
     * the full list and clears isFirlte.
     */
    private void filterData(String filterStr) {
        this.filterStr = filterStr;
        isFirlte = true;
        mFilterDateList.clear();
        if (TextUtils.isEmpty(filterStr)) {
            isFirlte = false;
            mFilterDateList.addAll(contactList);
        } else {
            for (ContactsModel.DataBean myContact : contactList) {
                String pinyin = myContact.getAddressBookInfo().getName() + myContact.getAddressBookInfo().getPassportFirstName() + myContact.getAddressBookInfo().getPassportLastName();
                String pinyin_lower = myContact.getAddressBookInfo().getName() + myContact.getAddressBookInfo().getPassportFirstName().toLowerCase() + myContact.getAddressBookInfo().getPassportLastName().toLowerCase();
                //直接搜汉字，搜索大写英文，搜索小写英文，搜索首字母
                if (pinyin.contains(filterStr) || pinyin_lower.contains(filterStr) || mCharacterParser.getSelling(pinyin).startsWith(filterStr)) {
                    mFilterDateList.add(myContact);
                }
            }
        }
        // The adapter receives mFilterDateList itself, so position lookups against that list stay
        // aligned with the rows.
        adapter.setNewData(mFilterDateList);
    }

    @Override
    protected void initData() {
        if (chooseType == TYPE_MULTI) {
            // In multi mode the caller's preselection arrives under CHECKED_LIST; a missing list
            // becomes an empty one so later add calls work.
            checkedList = (ArrayList<ContactsModel.DataBean>) getIntent().getExtras().getSerializable(CHECKED_LIST);
            if (checkedList == null) {
                checkedList = new ArrayList<>();
            }
            max = getIntent().getIntExtra(KEY_MAX, 9);
            adapter.setMulti(chooseType == TYPE_MULTI);
        }
        loadData();
    }

    private void loadData() {
        // Requests the contacts belonging to the key stored under "KeyID"; results arrive in
        // onLoading, onGetSucc, onGetFail or resetLogin.
        mvpPresenter.getContacts(SharedUtil.getString(this.getApplicationContext(), "KeyID"));
    }

    @OnClick(R.id.ly_add_contact)
    public void onClick() {
        // Opens the edit screen empty; its result is handled in onActivityResult under CODE_ADD.
        startActivityForResult(EditPassengerAty.class, null, CODE_ADD);
    }

    @Override
    public void doDelete(final int adapterPosition) {
        // -1 means the row no longer has an adapter position, so the request is ignored.
        if (adapterPosition == -1) {
            return;
        }
        DialogUtil.showDialog(this, "", "是否删除？", "取消", null, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The position is stored so onDeleteSucc can find the same row once the server
                // confirms.
                clickPosition = adapterPosition;
                mvpPresenter.deleteContacts((isFirlte ? mFilterDateList : contactList).get(adapterPosition).getAddressBookInfo().getKeyID());
                adapter.updateItem(adapterPosition);
            }
        });
    }

    @Override
    public void onClickItem(int adapterPosition) {
        if (adapterPosition == -1) {
            return;
        }
        clickPosition = adapterPosition;
        Bundle bundle = new Bundle();
        // The edit screen gets the contact, its row position and a flag to show its delete option.
        bundle.putSerializable(CONTACT, (isFirlte ? mFilterDateList : contactList).get(adapterPosition));
        bundle.putInt(POSITION, clickPosition);
        bundle.putBoolean("showDelete", true);
        startActivityForResult(EditPassengerAty.class, bundle, CODE_EDIT);
    }

    @Override
    public void onLoading() {
        // Reloads after returning from the edit screen use the dialog, keeping the current list
        // visible.
        if (isRefresh) {
            loadDialog.show();
        } else {
            multiplestatusview.showLoading();
        }
    }

    @Override
    public void onGetSucc(ContactsModel contactsModel) {
        if (isRefresh) {
            loadDialog.dismiss();
        }
        // The content view is shown even when the model is null, which leaves the existing list
        // unchanged.
        multiplestatusview.showContent();
        if (contactsModel == null) {
            return;
        }
        contactList.clear();
        contactList.addAll(contactsModel.getData());
        // Sorted by capital letter so the side bar's section lookups and the sticky headers line
        // up.
        Collections.sort(contactList, mPinyinComparator);

        // Fresh items carry no checked state, so the preselection is reapplied by KeyID and the
        // grid is redrawn.
        if (contactList != null && checkedList != null && checkedList.size() > 0) {
            dealData();
            notifyGrid();
        }
        // Reapplies any active filter so the filtered rows come from the new data.
        if (isFirlte) {
            filterData(filterStr);
        } else {
            adapter.setNewData(contactList);
        }
    }


    /**
     * 比对选中的和完整数据列表
     */
    private void dealData() {
        // Every loaded item is compared with every selected item, and the inner loop stops at the
        // first match. A match needs a non-empty KeyID that is equal on both items. This only ever
        // sets the flag to true.
        for (ContactsModel.DataBean item : contactList) {
            for (ContactsModel.DataBean item2 : checkedList) {
                if (item2 != null && !TextUtils.isEmpty(item2.getAddressBookInfo().getKeyID()) && item.getAddressBookInfo() != null
                        && item2.getAddressBookInfo().getKeyID().equals(item.getAddressBookInfo().getKeyID())) {
                    item.setChecked(true);
                    break;
                }
            }

        }
    }


    @Override
    public void onGetFail(String msg) {
        if (isRefresh) {
            loadDialog.dismiss();
        }
        // Shows the error view, whose retry button calls initData.
        multiplestatusview.showError();
    }

    @Override
    public void onDeleteSucc(BaseModel baseModel) {
        // Dismisses the dialog that onDelete showed.
        loadDialog.dismiss();
        // The contact at clickPosition is read before the removals below.
        ContactsModel.DataBean deleted = (isFirlte ? mFilterDateList : contactList).get(clickPosition);
        // The deleted contact is dropped from the selection by KeyID and then from both lists, so
        // the filtered and full views stay consistent.
        removeFromCheckedList(deleted.getAddressBookInfo().getKeyID());
        contactList.remove(deleted);
        mFilterDateList.remove(deleted);
        adapter.notifyItemRemoved(clickPosition);
        ToastUtil.show(this.getApplicationContext(), "删除成功");
    }

    @Override
    public void onDeleteFail(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(this.getApplicationContext(), msg);
    }

    @Override
    public void onDelete() {
        // Shown while the delete request runs; onDeleteSucc and onDeleteFail both dismiss it.
        loadDialog.setMessage("正在提交...");
        loadDialog.show();
    }

    @Override
    public void resetLogin() {
        if (isRefresh) {
            loadDialog.dismiss();
        }
        ToastUtil.show(getApplicationContext(), getString(R.string.reset_login_hint));
        // An expired login sends the user to LoginAty and closes this screen.
        startActivity(LoginAty.class, null);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the edit screen without a result leaves everything as it was.
        if (data == null) {
            return;
        }
        if (chooseType == TYPE_MULTI) {
            // The edit screen returns the contact it saved or deleted under "result_contact".
            ContactsModel.DataBean contactsModel = (ContactsModel.DataBean) data.getSerializableExtra("result_contact");

            if (resultCode == CODE_DELETE) {
                //已删除
                if (checkedList != null && checkedList.contains(contactsModel)) {
                    int position = checkedList.indexOf(contactsModel);
                    checkedList.remove(position);
                }
            } else {
                //添加或更新
                if (checkedList != null && checkedList.contains(contactsModel)) {
                    checkedList.set(checkedList.indexOf(contactsModel), contactsModel);
                } else if (!isMax()) {
                    if (requestCode == CODE_ADD) {
                        contactsModel.setChecked(true);
                        if (checkedList == null) {
                            checkedList = new ArrayList<>();
                        }
                        checkedList.add(contactsModel);
                    }
                }
            }
            notifyGrid();
        }

        // Reloads only when the edit screen asks for it, switching later loads to dialog mode.
        if (data.getBooleanExtra(NEED_REFRESH, false)) {
            isRefresh = true;
            loadData();
        }
    }

    @Override
    public boolean onChecked(ContactsModel.DataBean contact, boolean isChecked) {
        if (chooseType == TYPE_SINGLE) {
            Intent intent = new Intent();
            intent.putExtra(KEY_CHECKED_DATA, contact);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (isChecked && isMax()) {//选满了
                return true;
            }
            // While filtering, the tapped row comes from the filtered list, so items in
            // contactList with the same KeyID get the new checked state too.
            if (isFirlte) {
                for (ContactsModel.DataBean item : contactList) {
                    if (contact.getAddressBookInfo().getKeyID().equals(item.getAddressBookInfo().getKeyID())) {
                        item.setChecked(isChecked);
                    }
                }
            }
            if (isChecked) {
                checkedList.add(contact);
            } else {
                removeFromCheckedList(contact.getAddressBookInfo().getKeyID());
            }
            notifyGrid();
        }
        return false;
    }

    /**
     * Shows the limit toast as a side effect whenever it returns true.
     */
    private boolean isMax() {
        if (checkedList.size() >= max) {
            ToastUtil.show(getApplicationContext(), "最多可选" + max + "个，已达到最大值");
            return true;
        }
        return false;
    }

    /**
     * Removes only the first item whose KeyID matches, and returns straight after removing so the
     * for-each loop never continues over the modified list. A null list or no match changes
     * nothing.
     */
    private void removeFromCheckedList(String keyId) {
        if (checkedList != null) {
            for (ContactsModel.DataBean item : checkedList) {
                if (!TextUtils.isEmpty(item.getAddressBookInfo().getKeyID()) && item.getAddressBookInfo().getKeyID().equals(keyId)) {
                    checkedList.remove(item);
                    notifyGrid();
                    return;
                }
            }
        }
    }

    @Override
    public void onGridItemClick(int adapterPosition) {
        // Tapping a chip removes it and unchecks every list row with the same KeyID, then redraws
        // the shown list.
        ContactsModel.DataBean dataBean = checkedList.get(adapterPosition);
        // Matching is by KeyID, so every copy of the contact in contactList is cleared.
        for (ContactsModel.DataBean itemContact : contactList) {
            if (dataBean.getAddressBookInfo().getKeyID().equals(itemContact.getAddressBookInfo().getKeyID())) {
                itemContact.setChecked(false);
            }
        }
        checkedList.remove(adapterPosition);
        notifyGrid();
        // Resetting the data redraws the check boxes the loop above cleared.
        adapter.setNewData(isFirlte ? mFilterDateList : contactList);
    }

    /**
     * The chip area is visible only while something is selected. Setting the adapter again on
     * every call makes the grid rebuild with the current list.
     */
    private void notifyGrid() {
        if (!ListUtils.isEmpty(checkedList)) {
            layChoose.setVisibility(View.VISIBLE);
        } else {
            layChoose.setVisibility(View.GONE);
        }
        gridAdapter.setNewData(checkedList);
        gridView.setAdapter(gridAdapter);
    }


    /**
     * Orders contacts by capital letter, with "@" before everything and "#" after everything, and
     * compares other letters as strings. Example: "@" < "A" < "Z" < "#". Equal letters return 0,
     * and Collections.sort is stable, so contacts under one letter keep the server's order.
     */
    public class SortComparator implements Comparator<ContactsModel.DataBean> {

        @Override
        public int compare(ContactsModel.DataBean lhs, ContactsModel.DataBean rhs) {
            if (lhs.getAddressBookInfo().getCapitalLetter().equals(rhs.getAddressBookInfo().getCapitalLetter())) {
                return 0;
            }
            if (lhs.getAddressBookInfo().getCapitalLetter().equals("@")
                    || rhs.getAddressBookInfo().getCapitalLetter().equals("#")) {
                return -1;
            } else if (lhs.getAddressBookInfo().getCapitalLetter().equals("#")
                    || rhs.getAddressBookInfo().getCapitalLetter().equals("@")) {
                return 1;
            } else {
                return lhs.getAddressBookInfo().getCapitalLetter().compareTo(rhs.getAddressBookInfo().getCapitalLetter());
            }
        }

    }

    /**
     * Created in initView and used by onGetSucc to sort each load.
     */
    private SortComparator mPinyinComparator;


}
