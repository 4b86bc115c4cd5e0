/*
 * Contact picker that loads the user's address book through GetOrderContactsPersenter and shows it
 * in a RecyclerView with a search box. In multi mode, the default, contacts passed in under
 * "checkedList" are pre-marked. Each check or uncheck adds or removes a PersonModel in
 * checkedList, capped at max, and the title's "完成" button returns that list with RESULT_SURE. In
 * single mode a tapped contact is returned under KEY_CHECKED_DATA with RESULT_OK. initData relies
 * on the adapter and the isMulti flag that initView sets, so initView must run first.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.IDCardUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.adapter.MultiContactsAdapter;
import com.talritix.renda.others.mine.model.PaperModel;
import com.talritix.renda.others.mine.persenter.GetOrderContactsPersenter;
import com.talritix.renda.others.mine.view.OrderContactsView;
import com.talritix.renda.others.mvp.model.PersonModel;
import com.talritix.renda.passenger.model.ContactsModel;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.CharacterParser;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class MultiContactsAty extends MvpActivity<GetOrderContactsPersenter>
        implements OrderContactsView, MultiContactsAdapter.OnCheckedListener {
    /**
     * Differs from RESULT_OK, so a caller can tell a multi-select result (under "checkedList")
     * from a single pick (under KEY_CHECKED_DATA).
     */
    public static final int RESULT_SURE = 2;        //确定返回码
    public static final String KEY_ORDER_TYPE = "orderType";
    public static final String KEY_CHECKED_DATA = "checked";        //单选时返回选中的联系人
    public static final String KEY_IS_MULTI = "isMulti";
    public static final String KEY_MAX = "max";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;

    private MultiContactsAdapter adapter;
    /**
     * Full server list; the adapter shows either this list or mFilterDateList.
     */
    private List<ContactsModel.DataBean> list;
    private List<ContactsModel.DataBean> mFilterDateList;
    /**
     * Selections passed in and returned; a PersonModel matches a contact when its id equals the
     * contact's address book KeyID.
     */
    private ArrayList<PersonModel> checkedList;
    /*拼音*/
    private CharacterParser mCharacterParser;
    /**
     * True while a non-empty search filter is shown; onChecked uses it to mirror checks into the
     * full list.
     */
    private boolean isFirlte;
    private boolean isMulti;      //是否是多选
    private int max;      //最多可选人数

    private int orderType;

    @Override
    protected int getContentView() {
        return R.layout.aty_multi_contacts;
    }

    @Override
    protected GetOrderContactsPersenter createPresenter() {
        return new GetOrderContactsPersenter(this);
    }

    @Override
    public void resetLogin() {
    }

    @Override
    protected void initView() {
        // Multi-select is used when the extra is absent.
        isMulti = getIntent().getBooleanExtra(KEY_IS_MULTI, true);
        if (isMulti) {
            setTitle(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }, "通讯录", "完成", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Uses the same "checkedList" key that initData reads, so a caller can pass
                    // the result back in to pre-mark contacts.
                    intent.putExtra("checkedList",checkedList);
                    setResult(RESULT_SURE,intent);
                    finish();
                }
            });
        } else {
            setTitle("通讯录");
        }
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
        });
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        mCharacterParser = CharacterParser.getInstance();
        mFilterDateList = new ArrayList<>();
        list = new ArrayList<>();
        // The adapter gets the same list instance that onGetSucc later fills.
        adapter = new MultiContactsAdapter(list);
        adapter.setOnCheckedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */
    private void filterData(String filterStr) {
        // A contact matches when its trimmed name contains the trimmed query, or when
        // mCharacterParser.getSelling of the name contains the query, compared in lowercase. For
        // example, a query of " Li " is compared as "li".
        isFirlte = true;
        mFilterDateList.clear();

        if (TextUtils.isEmpty(filterStr)) {
            // An empty query restores the full list and clears the filter flag.
            isFirlte = false;
            mFilterDateList.addAll(list);
        } else {
            for (ContactsModel.DataBean sortModel : list) {
                String name = sortModel.getAddressBookInfo().getName().trim();
                if (name.contains(filterStr.trim()) || mCharacterParser.getSelling(name).trim().toLowerCase().contains(filterStr.trim().toLowerCase())) {
                    mFilterDateList.add(sortModel);
                }
            }
        }
        // mFilterDateList is cleared and refilled on each call, and the adapter is handed that
        // same instance.
        adapter.setNewData(mFilterDateList);
    }

    @Override
    public void onLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void onGetSucc(ContactsModel contactsModel) {
        // Content is shown first, then replaced by the empty view if there is no data.
        multiplestatusview.showContent();
        if (contactsModel == null || contactsModel.getData() == null || contactsModel.getData().size() == 0) {
            multiplestatusview.showEmpty();
        } else {
            list.addAll(contactsModel.getData());
            // Contacts are pre-marked only when the caller passed in selections.
            if (list != null && checkedList != null && checkedList.size() > 0) {
                dealData();
            }
            adapter.setNewData(list);
        }
    }

    /*标记已选过的联系人*/
    private void dealData() {
        // For each contact, the inner loop stops at the first selected person whose id matches.
        for (ContactsModel.DataBean checkSortDialogModel : list) {
            for (PersonModel checkedModel : checkedList) {
                if (checkedModel != null && !TextUtils.isEmpty(checkedModel.getId()) && checkedModel.getId().equals(checkSortDialogModel.getAddressBookInfo().getKeyID())) {
                    checkSortDialogModel.setChecked(true);
                    break;
                }
            }
        }
    }

    @Override
    public void onGetFail(String msg) {
        multiplestatusview.showError();
    }

    @Override
    protected void initData() {
        // If "checkedList" is absent, an empty list is used instead, so the later size, add and
        // remove calls have a list to work on.
        checkedList = (ArrayList<PersonModel>) getIntent().getExtras().getSerializable("checkedList");
        if (checkedList == null) {
            checkedList = new ArrayList<>();
        }
        // Defaults to 9 selections.
        max = getIntent().getIntExtra(KEY_MAX, 9);
        adapter.setMulti(isMulti);
        // The "KeyID" from shared preferences identifies whose contacts are loaded.
        mvpPresenter.getContacts(SharedUtil.getString(getApplicationContext(), "KeyID"));
    }

    @Override
    public boolean onChecked(ContactsModel.DataBean data, boolean isChecked) {
        if (!isMulti) {//不是多选直接返回
            Intent intent = new Intent();
            intent.putExtra(KEY_CHECKED_DATA, data);
            setResult(RESULT_OK, intent);
            finish();
        }
        if (isChecked && checkedList.size() >= max) {
            ToastUtil.show(getApplicationContext(), "最多可选" + max + "个，已达到最大值");
            return true;
        }
        if (isFirlte) {
            // Marks every full-list entry with the same KeyID, so the state survives when the
            // filter is cleared.
            for (ContactsModel.DataBean sortDialogModel : list) {
                if (data.getAddressBookInfo().getKeyID().equals(sortDialogModel.getAddressBookInfo().getKeyID())) {
                    sortDialogModel.setChecked(isChecked);
                }
            }
        }
        if (!isChecked) {
            // Removes the first selection with a matching id. The break right after remove ends
            // iteration before the modified list is iterated further.
            for (PersonModel person : checkedList) {
                if (!TextUtils.isEmpty(person.getId()) && person.getId().equals(data.getAddressBookInfo().getKeyID())) {
                    checkedList.remove(person);
                    break;
                }
            }
        } else {
            checkedList.add(getPersonModel(data));
        }
        return false;
    }


    /**
     * Builds the PersonModel returned to the caller. When getPaper finds a paper, birthday, age
     * and sex are derived from its card number through IDCardUtil. Otherwise the first entry of
     * getCardInfoList supplies the card, and birthday and sex come from the address book record.
     */
    public PersonModel getPersonModel(ContactsModel.DataBean mContacts) {
        PersonModel mPerson = new PersonModel();
        mPerson.setId(mContacts.getAddressBookInfo().getKeyID());
        PaperModel mPapers = ContactsModel.DataBean.getPaper(mContacts.getCardInfoList());
        String cardNo;
        if (mPapers != null) {
            cardNo = mPapers.getCardNo();
            mPerson.setBirthday(IDCardUtil.getBirthday(cardNo));
            mPerson.setAge(IDCardUtil.getAge(cardNo) + "");
            mPerson.setSex(IDCardUtil.getSex(cardNo));
        } else {
            mPapers = (PaperModel) mContacts.getCardInfoList().get(0);
            cardNo = mPapers.getCardNo();
            mPerson.setBirthday(mContacts.getAddressBookInfo().getBirthDate());
            // BirthDate is reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyyMMdd" before the age is
            // computed.
            mPerson.setAge(IDCardUtil.getAgeBirthday(DateUtil.getStringByFormat(mContacts.getAddressBookInfo().getBirthDate()
                    , "yyyy-MM-dd HH:mm:ss", "yyyyMMdd")) + "");
            mPerson.setSex(mContacts.getAddressBookInfo().getSex());
        }
        mPerson.setIdCard(cardNo);
        // mPapers is set in both branches, so the card type fields always come from the same paper
        // as cardNo.
        mPerson.setCardKindName(mPapers.getCardTypeName());
        mPerson.setCardKind(mPapers.getCardType());
        mPerson.setFromWrite(false);
        mPerson.setName(mContacts.getAddressBookInfo().getName());
        mPerson.setPassportLastName(mContacts.getAddressBookInfo().getPassportLastName());
        mPerson.setPassportFirstName(mContacts.getAddressBookInfo().getPassportFirstName());
        mPerson.setPhone(mContacts.getAddressBookInfo().getPhone());
        return mPerson;
    }

}
