/*
 * Edits a passenger contact, or creates one when the intent carries no contact, and submits it as
 * a JSON body through ContactDetailPresenter, whose callbacks (onAdd, onAddSucc, onDeleteSucc and
 * the rest) drive the loading dialog and, on success, close the screen with a result. Form fields
 * hold name, phone, birth date, sex and nation. Two RecyclerViews hold editable document rows and
 * frequent-flyer rows, and their adapters call back into onClickCardType, onDelete and the flier
 * counterparts. One bottom popup serves every picker; currId records which picker opened it, so
 * onPopItemClickListener knows which list its position indexes. Checked flags in paperPopuModels
 * and flierPopuModels mark types already used by a row, and removed rows that had a KeyID are kept
 * in the delete lists so the save request marks them deleted.
 */
package com.talritix.renda.passenger.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.IDCardUtil;
import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.Result;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.adapter.FlierCardAdapter;
import com.talritix.renda.others.mine.adapter.PaperAdapter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.model.FlierCardModel;
import com.talritix.renda.others.mine.model.PaperModel;
import com.talritix.renda.others.mine.view.ContactDetailView;
import com.talritix.renda.others.mine.view.OnCardEditListener;
import com.talritix.renda.others.mine.view.OnFlierEditListener;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.passenger.model.ContactAddResponseModel;
import com.talritix.renda.passenger.model.ContactsModel;
import com.talritix.renda.passenger.presenter.ContactDetailPresenter;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as its own presenter view, as the popup item listener, and as the edit listener for both
 * row adapters, so every row and popup event ends up in a method of this activity.
 */
public class EditPassengerAty extends MvpActivity<ContactDetailPresenter> implements PopuAdpater.OnPopItemClickListener, ContactDetailView, OnCardEditListener,OnFlierEditListener
{
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    /**
     * 主页面布局
     */
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.content_view)
    ScrollView contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.edit_surname)
    ClearEditText editSurname;
    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_addCard)
    TextView tvAddCard;
    @BindView(R.id.tv_addFlierCard)
    TextView tvAddFlierCard;
    @BindView(R.id.recyclerView_papers)
    RecyclerView recyclerViewPapers;
    @BindView(R.id.recyclerView_flierCard)
    RecyclerView recyclerViewFlierCard;

    /**
     * Set only by getNationSucc, so it stays null until the nation request returns.
     */
    private List<PopuModel> nationList;

    private FilterPopuwindow popuwindow;
    private List<PopuModel> sexList;
    //当前点击的id
    private int currId;
    /**
     * Intent extra key; when it is true, tvCallMe is shown with the delete text and a tap on it
     * asks to delete the contact.
     */
    public static final String SHOW_DELETE = "showDelete";
    /**
     * Null when the screen was opened without a contact; getBody then creates one, and later
     * callbacks such as onAddSucc rely on it being set by then.
     */
    private ContactsModel.DataBean contact;
    private boolean isCanDelete;
    private PaperAdapter paperAdapter;
    private List<PaperModel> paperList;
    /**
     * Document rows that were removed after being saved (non-empty KeyID), already flagged with
     * isDelete 1; null until the first delete.
     */
    private List<PaperModel> paperDeleteList;
    /**
     * The document row whose type popup is open, set by getCurrPaperType and written by the popup
     * click handler.
     */
    private PaperModel currPaper;
    //常旅卡类型集合
    private String[] flierArr;
    //证件类型集合
    private String[] paperArr = {"身份证", "护照", "回乡证", "台胞证"};
    /**
     * The popup entry that is checked for the row being edited, so choosing a different type can
     * uncheck it.
     */
    private PopuModel selectedPaper, selectedFlier;
    private FlierCardModel currFlier;
    private List<FlierCardModel> flierCardList;
    private List<FlierCardModel> flierDeleteList;
    private FlierCardAdapter flierCardAdapter;
    //用于点击时生成对应的list
    List<PopuModel> paperCurrList = new ArrayList<>();
    List<PopuModel> flierCurrList = new ArrayList<>();
    /**
     * One entry per type; checked means some current row already uses that type.
     */
    private List<PopuModel> paperPopuModels;
    private List<PopuModel> flierPopuModels;
    /**
     * Last nation chosen in the popup; an id of -1 makes getBody send an empty nation instead of
     * the shown text.
     */
    private PopuModel currNation;
    private TimePickerView mPickerView;
    /**
     * Result extra key under which goBack returns the contact.
     */
    public static final  String RESULT_CONTACT="result_contact";
    /**
     * Passport names, first taken from the contact and then overwritten by verifyPaper from the
     * type-2 row, so getBody sends what was validated.
     */
    private String firstName;
    private String lastName;

    @Override
    protected ContactDetailPresenter createPresenter()
    {
        return new ContactDetailPresenter(this);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.aty_edit_passenger;
    }

    @Override
    protected void initView()
    {
        // Must run first: isCanDelete, read just below, and contact, read by initData, are set
        // here.
        dealIntent();
        setTitle("成员信息");
        if (isCanDelete)
        {
            tvCallMe.setVisibility(View.VISIBLE);
            tvCallMe.setText("删除");
        } else
        {
            tvCallMe.setVisibility(View.GONE);
        }
        // Caps the name at 40 characters and adds a second filter from InputFilterUtils.
        editSurname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40), new InputFilterUtils.NoSpaceAndEnterFilter()});
        // Creates the lists and adapters that initData fills afterwards.
        initPaperView();
        initFlierCardView();
    }

    /**
     * The adapter is given flierCardList itself, so changes to that list show up after setNewData
     * without copying.
     */
    private void initFlierCardView()
    {
        flierCardList = new ArrayList<>();
        flierCardAdapter = new FlierCardAdapter(R.layout.listitem_paper_passenger, flierCardList);
        flierCardAdapter.setOnCardEditListener(this);
        flierCardAdapter.setPassenger(true);
        // Vertical scrolling is disabled on the list so the outer ScrollView scrolls the whole
        // page and the rows lay out inside it.
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewFlierCard.setLayoutManager(manager);
        recyclerViewFlierCard.setAdapter(flierCardAdapter);
    }

    /**
     * Same setup as the flier list, with paperList as the shared list.
     */
    private void initPaperView()
    {
        paperList = new ArrayList<>();
        paperAdapter = new PaperAdapter(R.layout.listitem_paper_passenger, paperList);
        paperAdapter.setOnCardEditListener(this);
        paperAdapter.setPassenger(true);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewPapers.setLayoutManager(manager);
        recyclerViewPapers.setAdapter(paperAdapter);
    }

    /**
     * Sex options get ids 1 and 2, matching the "1"/"2" sex codes getBody sends. Rows from the
     * contact are loaded first, each empty list then gets one blank row preset with the user's
     * KeyID, and only after that are the popup models built, because they mark types already used
     * by the rows.
     */
    @Override
    protected void initData()
    {
        sexList = new ArrayList<>();
        sexList.add(new PopuModel("男", 1));
        sexList.add(new PopuModel("女", 2));
        flierArr = getResources().getStringArray(R.array.flierCardKind);
        if (contact != null)
        {
            initUI();
            paperList.clear();
            paperList.addAll(contact.getCardInfoList());
            // A probe built with 2, the number verifyPaper treats as the type needing passport
            // names; indexOf finds the equal row through PaperModel's own equality, and the
            // contact-level names are copied onto it so the row shows them.
            PaperModel model = new PaperModel(2);
            int i = paperList.indexOf(model);
            if (i > -1) {
                paperList.get(i).setPassportFirstName(firstName);
                paperList.get(i).setPassportLastName(lastName);
            }
            flierCardList.clear();
            flierCardList.addAll(contact.getFrequentFlyerInfoList());
        }
        // Keeps at least one row visible so the user has somewhere to type; verifyPaper also
        // rejects an empty list.
        if (ListUtils.isEmpty(paperList))
        {
            paperList.add(new PaperModel(SharedUtil.getString(getApplicationContext(),"KeyID")));
        }
        paperAdapter.setNewData(paperList);
        if (ListUtils.isEmpty(flierCardList))
        {
            flierCardList.add(new FlierCardModel(SharedUtil.getString(getApplicationContext(),"KeyID")));
        }
        flierCardAdapter.setNewData(flierCardList);
        // Asks for the nation list with the current nation; results arrive in getNationSucc or
        // getNationFail.
        getNation();
        initPaperPopuModel();
        initFlierPopuModel();
    }

    /**
     * Birth dates are stored with a time part and shown without it, for example "1990-05-01
     * 00:00:00" becomes "1990-05-01".
     */
    private void initUI()
    {
        editSurname.setText(contact.getAddressBookInfo().getName());
        editPhone.setText(contact.getAddressBookInfo().getPhone());
        firstName = contact.getAddressBookInfo().getPassportFirstName();
        lastName = contact.getAddressBookInfo().getPassportLastName();
        tvBirthday.setText(DateUtil.getStringByFormat(contact.getAddressBookInfo().getBirthDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // When that conversion yields nothing and the stored value is already 10 characters long,
        // as "1990-05-01" is, the raw value is shown as is.
        if (TextUtils.isEmpty(tvBirthday.getText().toString()) && contact.getAddressBookInfo().getBirthDate().length() == 10)
        {
            tvBirthday.setText(contact.getAddressBookInfo().getBirthDate());
        }
        // Only "2" maps to the second option; any other code shows and checks the first option.
        tvSex.setText((contact.getAddressBookInfo().getSex().equals("2") ? "女" : "男"));
        if (contact.getAddressBookInfo().getSex().equals("2"))
        {
            sexList.get(1).setChecked(true);
        } else
        {
            sexList.get(0).setChecked(true);
        }
        tvNation.setText(contact.getAddressBookInfo().getNation());

    }

    private void dealIntent()
    {
        contact = (ContactsModel.DataBean) getIntent().getSerializableExtra("contact");
        isCanDelete = getIntent().getBooleanExtra(SHOW_DELETE, false);
    }

    private void getNation()
    {
        // Sends an empty string when there is no contact or no address book info.
        String nation = contact != null && contact.getAddressBookInfo() != null ? contact.getAddressBookInfo().getNation() : "";
        mvpPresenter.getNation(getApplicationContext(), nation);
    }

    /**
     * 构建常旅卡的popu
     */
    private void initFlierPopuModel()
    {
        flierPopuModels = new ArrayList<>();
        for (int i = 0; i < flierArr.length; i++)
        {
            PopuModel model = new PopuModel(false, flierArr[i], i);
            //将当前已选的填入 进行标注
            for (FlierCardModel card : flierCardList)
            {
                if (flierArr[i].equals(card.getAirCode())) model.setChecked(true);
            }

            flierPopuModels.add(model);
        }
    }

    /**
     * 构建证件选择的popu
     */
    private void initPaperPopuModel()
    {
        paperPopuModels = new ArrayList<>();
        for (String title : paperArr)
        {
            PopuModel model = new PopuModel(false, title, PaperModel.getCardTypeByName(title));
            //将当前已选的填入 进行标注
            for (PaperModel paperModel : paperList)
            {
                if (model.getId() == paperModel.getCardType()) model.setChecked(true);
            }

            paperPopuModels.add(model);
        }
    }

    /**
     * Writes the form into the existing contact rather than a copy, so goBack later returns the
     * edited object with any KeyID set by onAddSucc. verify must run first, since it refreshes
     * firstName and lastName from the passport row.
     */
    private ContactsModel.DataBean getBody()
    {
        if (contact == null)
        {
            contact = new ContactsModel.DataBean();
        }
        ContactsModel.DataBean.AddressBookInfoBean addressBookInfoBean = contact.getAddressBookInfo();
        if (addressBookInfoBean == null)
        {
            addressBookInfoBean = new ContactsModel.DataBean.AddressBookInfoBean();
        }
        // The owner id is always the stored KeyID, whatever the contact held before.
        addressBookInfoBean.setUserID(SharedUtil.getString(getApplicationContext(),"KeyID"));
        addressBookInfoBean.setName(editSurname.getText().toString());
        addressBookInfoBean.setBirthDate(tvBirthday.getText().toString());
        // Any text other than the first option becomes "2"; verify has already rejected an empty
        // value.
        addressBookInfoBean.setSex(tvSex.getText().toString().equals("男") ? "1" : "2");
        if (currNation != null && currNation.getId() == -1)
        {
            addressBookInfoBean.setNation("");
        } else
        {
            addressBookInfoBean.setNation(tvNation.getText().toString());
        }
        addressBookInfoBean.setPhone(editPhone.getText().toString());
        addressBookInfoBean.setPassportFirstName(firstName);
        addressBookInfoBean.setPassportLastName(lastName);
        contact.setAddressBookInfo(addressBookInfoBean);

        // The merged and filtered result is sent; paperList keeps the rows shown in the list.
        contact.setCardInfoList(getPaperList());
        contact.setFrequentFlyerInfoList(getFlierList());
        return contact;
    }

    /**
     * Builds the card list sent on save. Rows deleted earlier that had a KeyID are merged back
     * with isDelete set, so the request names them for removal. If an equal row is still in the
     * list, that row takes over the deleted row's KeyID instead. Rows missing a type name or a
     * number are left out. The deleted rows are added to the returned list only, not to paperList.
     */
    public List<PaperModel> getPaperList()
    {
        List<PaperModel> list = new ArrayList<>();
        // The first branch runs when rows remain or nothing was ever deleted; the else branch
        // covers the case where every row was deleted, and then only the deleted rows are sent.
        if (paperList != null && (paperList.size() > 0 || paperDeleteList == null))
        {
            if (paperDeleteList != null && paperDeleteList.size() > 0)
            {
                for (PaperModel model : paperDeleteList)
                {
                    // For example, a saved row with KeyID k1 is deleted and an equal row is added
                    // again: the new row gets k1 and no delete entry is sent for it.
                    if (paperList.contains(model))
                    {
                        paperList.get(paperList.indexOf(model)).setKeyID(model.getKeyID());
                    } else
                    {
                        list.add(model);
                    }
                }
            }
            for (PaperModel model : paperList)
            {
                if (TextUtils.isEmpty(model.getCardTypeName()) || TextUtils.isEmpty(model.getCardNo()))
                {
                    continue;
                }
                list.add(model);
            }
            return list;
        } else
        {
            list.addAll(paperDeleteList);
            return list;
        }
    }

    /**
     * Same merge as getPaperList for frequent-flyer rows, with the air code in place of the type
     * name as the required field.
     */
    public List<FlierCardModel> getFlierList()
    {
        List<FlierCardModel> list = new ArrayList<>();
        if (flierCardList != null && (flierCardList.size() > 0 || flierDeleteList == null))
        {
            if (flierDeleteList != null && flierDeleteList.size() > 0)
            {
                for (FlierCardModel model : flierDeleteList)
                {
                    if (flierCardList.contains(model))
                    {
                        flierCardList.get(flierCardList.indexOf(model)).setKeyID(model.getKeyID());
                    } else
                    {
                        list.add(model);
                    }
                }
            }
            for (FlierCardModel model : flierCardList)
            {
                if (TextUtils.isEmpty(model.getAirCode()) || TextUtils.isEmpty(model.getCardNo()))
                {
                    continue;
                }
                list.add(model);
            }
            return list;
        } else
        {
            list.addAll(flierDeleteList);
            return list;
        }
    }

    /**
     * Checks run in screen order and stop at the first failure, which shows one toast; the phone
     * must be non-empty and also pass VerifyUtils.isMobile.
     */
    public boolean verify()
    {
        if (TextUtils.isEmpty(editSurname.getText().toString()))
        {
            ToastUtil.show(getApplicationContext(), "姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(editPhone.getText().toString()))
        {
            ToastUtil.show(getApplicationContext(), "请填写手机号");
            return false;
        }
        if (!VerifyUtils.isMobile(editPhone.getText().toString()))
        {
            ToastUtil.show(getApplicationContext(), "请填写正确的电话");
            return false;
        }
        if (TextUtils.isEmpty(tvBirthday.getText().toString()))
        {
            ToastUtil.show(getApplicationContext(), "请选择出生日期");
            return false;
        }
        if (TextUtils.isEmpty(tvSex.getText().toString()))
        {
            ToastUtil.show(getApplicationContext(), "请选择性别");
            return false;
        }
        if (!verifyPaper()) return false;

        if (!verifyFlier()) return false;

        return true;
    }

    /**
     * A row must have both an air code and a number or neither; a fully blank row passes here and
     * getFlierList leaves it out of the request.
     */
    private boolean verifyFlier()
    {
        for (FlierCardModel model : flierCardList)
        {
            if (TextUtils.isEmpty(model.getAirCode()) && !TextUtils.isEmpty(model.getCardNo()))
            {
                ToastUtil.show(getApplicationContext(), "常旅客卡类型不能为空");
                return false;
            }
            if (!TextUtils.isEmpty(model.getAirCode()) && TextUtils.isEmpty(model.getCardNo()))
            {
                ToastUtil.show(getApplicationContext(), model.getAirCode() + "卡号不能为空");
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same both-or-neither rule to document rows, plus type-specific checks, and
     * returns at the first failure.
     */
    private boolean verifyPaper()
    {
        if (ListUtils.isEmpty(paperList))
        {
            ToastUtil.show(getApplicationContext(), "请至少添加一种证件信息");
            return false;
        }
        for (PaperModel model : paperList)
        {
            if (TextUtils.isEmpty(model.getCardTypeName()) && !TextUtils.isEmpty(model.getCardNo()))
            {
                ToastUtil.show(getApplicationContext(), "证件类型不能为空");
                return false;
            }
            if (!TextUtils.isEmpty(model.getCardTypeName()) && TextUtils.isEmpty(model.getCardNo()))
            {
                // Rows of type 7 get a generic message instead of one built from the type name.
                if (model.getCardType() == 7)
                {
                    ToastUtil.show(getApplicationContext(), "证件号不能为空");
                } else
                {
                    ToastUtil.show(getApplicationContext(), model.getCardTypeName() + "不能为空");
                }

                return false;
            }
            // Numbers of type 1 go through IDCardUtil, and its error text is shown as is.
            if (model.getCardType() == 1)
            {
                Result result = IDCardUtil.validateIDNum(model.getCardNo());
                if (!result.isLegal())
                {
                    ToastUtil.show(getApplicationContext(), result.getError());
                    return false;
                }
            }
            // The passport-name check also stores the names in the activity fields, which getBody
            // sends on the contact itself.
            if (model.getCardType() == 2)
            {
                if (TextUtils.isEmpty(model.getPassportFirstName()))
                {
                    ToastUtil.show(getApplicationContext(), "请填写First Name");
                    return false;
                }
                if (TextUtils.isEmpty(model.getPassportLastName()))
                {
                    ToastUtil.show(getApplicationContext(), "请填写Last Name");
                    return false;
                }
                firstName = model.getPassportFirstName();
                lastName = model.getPassportLastName();
            }
        }
        // The loop lets a fully blank row through, so this check makes a single remaining row
        // complete, giving at least one document when there is only one row.
        if (ListUtils.getSize(paperList) == 1)
        {
            if (TextUtils.isEmpty(paperList.get(0).getCardTypeName()))
            {
                ToastUtil.show(getApplicationContext(), "证件类型不能为空");
                return false;
            }
            if (TextUtils.isEmpty(paperList.get(0).getCardNo()))
            {
                if (paperList.get(0).getCardType() == 7)
                {
                    ToastUtil.show(getApplicationContext(), "证件号不能为空");
                } else
                {
                    ToastUtil.show(getApplicationContext(), paperList.get(0).getCardTypeName() + "不能为空");
                }
                return false;
            }
        }
        return true;
    }

    /**
     * The popup is built once and reused; later calls only swap the title and data. The keyboard
     * is hidden first, and the popup is shown at the bottom of rootView.
     */
    private void showPopu(String title,List<PopuModel> list){
        hideKeyboard();
        if (popuwindow == null)
        {
            popuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem, title, this);
        }else
        {
            popuwindow.setTitle(title);
        }
        popuwindow.updata(list);
        popuwindow.showAtLocation((View) findViewById(R.id.rootView), Gravity.BOTTOM,0,0);
    }

    /**
     * position indexes whichever list was last passed to showPopu, which currId identifies. The
     * popup is dismissed after every branch.
     */
    @Override
    public void onPopItemClickListener(int position)
    {
        int cardType = 0;
        switch (currId)
        {
            case R.id.tv_sex:
                PopuModel model = sexList.get(position);
                tvSex.setText(sexList.get(position).getName());
                popuwindow.updata(sexList, position);
                break;
            case R.id.tv_nation:
                currNation = nationList.get(position);
                tvNation.setText(currNation.getName());
                popuwindow.updata(nationList, position);
                break;
            // Example: a row using type A switches to type B. A is unchecked, since it is
            // selectedPaper and differs from the pick, and B is checked and becomes selectedPaper,
            // so A is offered to other rows again and B is hidden from them.
            case 1:

                if (selectedPaper != null)
                {
                    for (PopuModel paperModel : paperCurrList)
                    {
                        if (paperModel.getId() == selectedPaper.getId() && paperCurrList.get(position).getId() != selectedPaper.getId())
                            selectedPaper.setChecked(false);
                    }
                }
                // The master entry is found by id; cardType stays 0 if nothing matches.
                for (PopuModel paperModel : paperPopuModels)
                {
                    if (paperModel.getId() == paperCurrList.get(position).getId())
                    {
                        cardType = paperModel.getId();
                        paperModel.setChecked(true);
                        selectedPaper = paperModel;
                    }
                }
                if (currPaper != null)
                {
                    currPaper.setCardTypeName(paperCurrList.get(position).getName());
                    currPaper.setCardType(cardType);
                }

                // Re-sets the same list so the adapter redraws the changed row.
                paperAdapter.setNewData(paperList);
                break;
            // Same swap as the document case, but entries are matched by name and the name itself
            // becomes the row's air code.
            case 2:
                if (selectedFlier != null)
                {
                    for (PopuModel flierModel : flierCurrList)
                    {
                        if (flierModel.getName().equals(selectedFlier.getName()) && !flierCurrList.get(position).getName().equals(selectedFlier.getName()))
                            selectedFlier.setChecked(false);
                    }
                }
                for (PopuModel flierModel : flierPopuModels)
                {
                    if (flierModel.getName().equals(flierCurrList.get(position).getName()))
                    {
                        flierModel.setChecked(true);
                        selectedFlier = flierModel;
                    }
                }
                if (currFlier != null)
                {
                    currFlier.setAirCode(flierCurrList.get(position).getName());
                }
                flierCardAdapter.setNewData(flierCardList);
                break;
        }
        popuwindow.dismiss();
    }

    /**
     * A response without address book info counts as a failure and reuses onAddFail with the
     * server's message. contact is non-null here because getBody ran before the request.
     */
    @Override
    public void onAddSucc(ContactAddResponseModel response)
    {
        loadDialog.dismiss();
        if (response.getData() != null && response.getData().getAddressBookInfo() != null)
        {
            ToastUtil.show(getApplicationContext(), "提交成功");
            contact.getAddressBookInfo().setKeyID(response.getData().getAddressBookInfo().getKeyID());
            goBack(1);
        }else
        {
            onAddFail(response.getErrMsg());
        }
    }

    /**
     * Result code 1 follows a save and 3 follows a delete; both ask the caller to refresh and
     * return the contact.
     */
    private void goBack(int resultCode)
    {
        Intent intent = new Intent();
        intent.putExtra("needRefresh",true);
        intent.putExtra(RESULT_CONTACT,contact);
        setResult(resultCode,intent);
        finish();
    }

    @Override
    public void onAddFail(String errMsg)
    {
        ToastUtil.show(getApplicationContext(), errMsg);
        loadDialog.dismiss();
    }

    @Override
    public void onAdd()
    {
        loadDialog.setMessage("正在提交...");
        loadDialog.show();
    }

    /**
     * Replaces the loading state that onLoading showed.
     */
    @Override
    public void getNationSucc(ArrayList<PopuModel> list)
    {
        multiplestatusview.showContent();
        nationList = list;
    }

    @Override
    public void getNationFail()
    {
    }

    @Override
    public void onLoading()
    {
        multiplestatusview.showLoading();
    }

    /**
     * Sends the user to the login screen and closes this one.
     */
    @Override
    public void resetLogin()
    {
        ToastUtil.show(getApplicationContext(), getString(R.string.reset_login_hint));
        startActivity(LoginAty.class, null);
        finish();
    }

    @Override
    public void onEdit(int position)
    {

    }

    @Override
    public void onEditPassPort(int position)
    {

    }

    /**
     * currId 1 routes the next popup click to the document branch.
     */
    @Override
    public void onClickCardType(int position)
    {
        currId = 1;
        showPopu("请选择证件类型", getCurrPaperType(position));
    }

    /**
     * 根据不同的身份证件类型进行筛选popu数据源
     */
    public List<PopuModel> getCurrPaperType(int position)
    {
        paperCurrList.clear();
        currPaper = paperList.get(position);
        for (PopuModel model : paperPopuModels)
        {
            if (model.getId() == currPaper.getCardType())
            {
                selectedPaper = model;
                paperCurrList.add(model);
            } else if (!model.isChecked())
            {
                paperCurrList.add(model);
            }
        }
        return paperCurrList;
    }

    /**
     * Same filtering for flier rows, matching the row's air code against entry names.
     */
    public List<PopuModel> getCurrFlierType(int position)
    {
        flierCurrList.clear();
        currFlier = flierCardList.get(position);
        for (PopuModel model : flierPopuModels)
        {
            if (model.getName().equals(currFlier.getAirCode()))
            {
                selectedFlier = model;
                flierCurrList.add(model);
            } else if (!model.isChecked())
            {
                flierCurrList.add(model);
            }
        }
        return flierCurrList;
    }

    /**
     * Unchecks the row's type so other rows can choose it again. Only rows with a KeyID are kept
     * for deletion; rows that were never saved are simply dropped.
     */
    @Override
    public void onDelete(int position)
    {
        PaperModel paperModel = paperList.get(position);
        for (PopuModel popuModel : paperPopuModels)
        {
            if (popuModel.getId() == paperModel.getCardType()) popuModel.setChecked(false);
        }
        if (paperDeleteList == null)
        {
            paperDeleteList = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(paperModel.getKeyID()))
        {
            paperModel.setIsDelete(1);
            paperDeleteList.add(paperModel);
        }
        paperList.remove(position);
        paperAdapter.setNewData(paperList);
    }

    @Override
    public void onEditFlier(int position)
    {

    }

    @Override
    public void onClickFlierType(int position)
    {
        // currId 2 routes the next popup click to the flier branch.
        currId = 2;
        showPopu("请选择证件类型",getCurrFlierType(position));
    }

    /**
     * Same as onDelete, for frequent-flyer rows matched by air code.
     */
    @Override
    public void onDeleteFlier(int position)
    {
        FlierCardModel cardModel = flierCardList.get(position);
        for (PopuModel flierModel : flierPopuModels)
        {
            if (flierModel.getName().equals(cardModel.getAirCode())) flierModel.setChecked(false);
        }
        if (flierDeleteList == null)
        {
            flierDeleteList = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(cardModel.getKeyID()))
        {
            cardModel.setIsDelete(1);
            flierDeleteList.add(cardModel);
        }
        flierCardList.remove(position);
        flierCardAdapter.setNewData(flierCardList);
    }

    /**
     * The picker is built once. Its range runs from 1900 to today's date, with 1 added to the
     * month because Calendar months start at 0. Each opening resets it to today, and a picked date
     * is shown as yyyy-MM-dd.
     */
    public void showPicker(String title)
    {
        if (mPickerView == null)
        {//初始化
            mPickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            Calendar calendar = Calendar.getInstance();
            mPickerView.setRange(1900, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener()
            {
                @Override
                public void onTimeSelect(Date date)
                {
                    tvBirthday.setText(DateUtil.getStringByFormat(date, "yyyy-MM-dd"));
                }
            });
        }
        mPickerView.setTitle(title);
        mPickerView.setTime(new Date());
        mPickerView.setCyclic(false);
        mPickerView.setCancelable(true);
        mPickerView.show();
    }

    /**
     * Routes every clickable view; R.id values are used for currId so the popup handler can tell
     * sex from nation.
     */
    @OnClick({R.id.tv_comfirm, R.id.tv_call_me, R.id.tv_birthday, R.id.tv_sex, R.id.tv_nation, R.id.tv_addCard, R.id.tv_addFlierCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comfirm:
                //提交数据
                if (!verify()) return;
                // Sends the contact as a UTF-8 JSON body; getBody is called only after verify
                // succeeds.
                mvpPresenter.editContacts(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(getBody())));
                break;
            case R.id.tv_call_me:
                // Delete is only offered for an existing contact, and the request uses that
                // contact's KeyID.
                if (contact != null) {
                    DialogUtil.showDialog(EditPassengerAty.this, "", "是否删除？", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mvpPresenter.deleteContacts(contact.getAddressBookInfo().getKeyID());
                        }
                    }, "取消", null);
                }
                break;
            case R.id.tv_birthday:
                hideKeyboard();
                showPicker("请选择出生日期");
                break;
            case R.id.tv_sex:
                currId = view.getId();
                showPopu("请选择性别",sexList);
                break;
            case R.id.tv_nation:
                currId = view.getId();
                showPopu("请选择您的民族",nationList);
                break;
            case R.id.tv_addCard:
                // The caps equal the number of types, since each type can be used by only one row;
                // for example, with 4 document types a fifth row is refused.
                if (paperList.size() == paperArr.length) {
                    ToastUtil.show(getApplicationContext(), "最多可添加" + paperArr.length + "条");
                    return;
                }
                paperList.add(new PaperModel(SharedUtil.getString(getApplicationContext(),"KeyID")));
                paperAdapter.setNewData(paperList);
                break;
            case R.id.tv_addFlierCard:
                if (flierCardList.size() == flierArr.length) {
                    ToastUtil.show(getApplicationContext(), "最多可添加" + flierArr.length + "条");
                    return;
                }
                flierCardList.add(new FlierCardModel(SharedUtil.getString(getApplicationContext(),"KeyID")));
                flierCardAdapter.setNewData(flierCardList);
                break;
        }
    }

    /**
     * Result code 3 tells the caller the contact was deleted.
     */
    @Override
    public void onDeleteSucc(BaseModel response) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(),"删除成功");

        goBack(3);
    }

    @Override
    public void onDeleteFail(String errMsg) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(),errMsg);

    }

    /**
     * Shows the progress dialog while the delete request runs; onDeleteSucc and onDeleteFail
     * dismiss it.
     */
    @Override
    public void onDelete() {
        loadDialog.setMessage("正在提交...");
        loadDialog.show();

    }
}
