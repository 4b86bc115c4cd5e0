/*
 * Collects one traveller's details, either as a new entry or as an edit of an item in the list
 * passed in, and returns the updated list to the caller. Intent extras choose the card-type names,
 * the entry limit and which item, if any, is being edited. The form shows only the rows the chosen
 * card type needs. selectedPosition links the popup choice to popuModels, which verify and
 * getCurrData use to get the type id. The title's right button runs verify, then getCurrData, then
 * returns the list and edited position with RESULT_OK.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.IDCardUtil;
import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.Result;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.others.mine.model.PaperModel;
import com.talritix.renda.others.mvp.model.PersonModel;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChoosePersonAty extends BaseActivity implements PopuAdpater.OnPopItemClickListener {

    @BindView(R.id.edit_firstName)
    ClearEditText editFirstName;
    @BindView(R.id.edit_lastName)
    ClearEditText editLastName;
    @BindView(R.id.ly_passportName)
    LinearLayout lyPassportName;
    @BindView(R.id.edit_name)
    ClearEditText editName;
    @BindView(R.id.ly_name)
    LinearLayout lyName;
    @BindView(R.id.tv_identityType)
    TextView tvIdentityType;
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_women)
    RadioButton rbWomen;
    @BindView(R.id.ly_baseInfo)
    LinearLayout lyBaseInfo;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.edit_phone)
    EditText editPhone;

    /**
     * One entry per name in arr, built by initData and indexed by selectedPosition.
     */
    private List<PopuModel> popuModels;

    private FilterPopuwindow popuwindow;
    /**
     * Index into arr and popuModels of the chosen card type. -1 means none, which verify rejects.
     */
    private int selectedPosition = -1;
    /**
     * Index of the list item being edited, or -1 when a new entry is being added.
     */
    private int lastPostion=-1;
    /**
     * Card-type names read by dealIntent. Which resource array is used depends on the orderType
     * extra.
     */
    private String[] arr;

    private TimePickerView mPickerView;
    /**
     * Working list of travellers, received from the caller and returned to it.
     */
    private ArrayList<PersonModel> checkedList;
    /**
     * Item being edited. For a new entry it stays null until getCurrData creates it.
     */
    private PersonModel currData;
    /**
     * Size limit for new entries, from the max extra with 9 as the default.
     */
    private int max;

    @Override
    protected int getContentView() {
        return R.layout.aty_choose_person;
    }

    @Override
    protected void initView() {
        // dealIntent must run first because initShow reads arr.
        dealIntent();
        setTitle(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, "乘客信息", "完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // verify shows the first problem as a toast and blocks the result. getCurrData
                // then writes the form into checkedList before the list is returned.
                if (!verify()) {
                    return;
                }
                getCurrData();
                Intent intent = new Intent();
                intent.putExtra("checkedList", checkedList);
                intent.putExtra("position", lastPostion);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        InputFilterUtils.LetterFilter filter = new InputFilterUtils.LetterFilter();
        // Name parts are forced to upper case, capped at 20 characters and passed through the
        // letter filter. The single name field allows 40 characters with no spaces or line breaks.
        editFirstName.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20), filter});
        editLastName.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20), filter});
        editName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40),new InputFilterUtils.NoSpaceAndEnterFilter()});
        // A supplied list with a position other than -1 switches to edit mode and hides the
        // add-contact row. The position must be a real index, or get throws.
        checkedList = (ArrayList<PersonModel>) getIntent().getSerializableExtra("checkedList");
        if(checkedList!=null){
            lastPostion=getIntent().getIntExtra("position",-1);
            if(lastPostion!=-1){
                currData=checkedList.get(lastPostion);
                findViewById(R.id.ly_add_contact).setVisibility(View.GONE);
            }
        }else {
            // Without a list from the caller a fresh one is started, so checkedList is non-null
            // from here on.
            checkedList=new ArrayList<>();
        }
        initShow();
    }

    private void dealIntent(){
        // orderType 1, which is also the default, uses the cardKind names. Any other value uses
        // cardKindForTrain.
        int intExtra = getIntent().getIntExtra("orderType", 1);
        if(intExtra==1){
             arr = getResources().getStringArray(R.array.cardKind);
        }else {
             arr = getResources().getStringArray(R.array.cardKindForTrain);
        }
        max = getIntent().getIntExtra("max", 9);
    }

    /**
     * A single filter instance, reused whenever the ID-card filter is put on editCode.
     */
    InputFilter cardFilter=new InputFilterUtils.CardFilter();
    private void initShow() {
        // A new entry starts with the first card type selected and the ID-card filter on the code
        // field.
        if(currData==null){
            selectedPosition=0;
            tvIdentityType.setText(arr[0]);

            editCode.setFilters(new InputFilter[]{cardFilter, new InputFilter.AllCaps()});
        }else {
            initShow(currData.getCardKind());
        }
    }

    private void initShow(int cardType) {
        if (currData != null) {
            // Type 2 shows base info and the first/last name rows and hides the single name row.
            // Man is checked only when the stored sex is 男; otherwise woman is checked.
            if (cardType == 2) {
                setVisiblity(View.VISIBLE, View.VISIBLE, View.GONE);
                editFirstName.setText(currData.getPassportFirstName());
                editLastName.setText(currData.getPassportLastName());
                rbMan.setChecked("男".equals(currData.getSex()));
                rbWomen.setChecked(!"男".equals(currData.getSex()));
                tvBirthday.setText(currData.getBirthday());
            } else if (cardType == 1) {
                editName.setText(currData.getName());
                setVisiblity(View.GONE, View.GONE, View.VISIBLE);
            } else{
                editName.setText(currData.getName());
                rbMan.setChecked("男".equals(currData.getSex()));
                rbWomen.setChecked(!"男".equals(currData.getSex()));
                tvBirthday.setText(currData.getBirthday());
                setVisiblity(View.VISIBLE, View.GONE, View.VISIBLE);
            }
            tvIdentityType.setText(currData.getCardKindName());
            // selectedPosition is recovered by matching the stored type name against arr. If
            // nothing matches, it keeps its earlier value (-1 on first show), and verify then
            // refuses to save.
            for (int i = 0; i < arr.length; i++) {
                if (arr[i].equals(currData.getCardKindName())) {
                    selectedPosition = i;
                    break;
                }
            }
            editCode.setText(currData.getIdCard());
            editPhone.setText(currData.getPhone());
        } else {
            selectedPosition=0;
            tvIdentityType.setText(arr[0]);

            editCode.setFilters(new InputFilter[]{cardFilter, new InputFilter.AllCaps()});
        }
    }

    private void getCurrData() {
        // A new entry is created here and flagged as filled in by hand.
        if(currData==null){
            currData=new PersonModel();
            currData.setFromWrite(true);
        }
        // Relies on verify having passed, so selectedPosition is a valid index.
        if(popuModels.get(selectedPosition).getId()==1){
            currData.setName(editName.getText().toString());
            currData.setSex(IDCardUtil.getSex(editCode.getText().toString()));
            // For type 1, sex and birthday come from the ID number, not from the form.
            currData.setBirthday(IDCardUtil.getBirthday(editCode.getText().toString()));
        }else if(popuModels.get(selectedPosition).getId()==2){
            currData.setPassportFirstName(editFirstName.getText().toString());
            currData.setPassportLastName(editLastName.getText().toString());
            // The name is the first and last name joined with no separator, e.g. ZHANG and SAN
            // give ZHANGSAN.
            currData.setName(editFirstName.getText().toString()+editLastName.getText().toString());
            currData.setSex(rbMan.isChecked()?"男":"女");
            currData.setBirthday(tvBirthday.getText().toString());
        }else {
            currData.setName(editName.getText().toString());
            currData.setSex(rbMan.isChecked()?"男":"女");
            currData.setBirthday(tvBirthday.getText().toString());
        }
        currData.setIdCard(editCode.getText().toString());
        currData.setCardKindName(tvIdentityType.getText().toString());
        currData.setCardKind(popuModels.get(selectedPosition).getId());
        // Set to the list size before any add. A new entry added to a list of 2 gets 2, the index
        // it lands at.
        currData.setPosition(checkedList.size());
        currData.setPhone(editPhone.getText().toString());
        // New entries are appended; edited ones replace the item at lastPostion.
        if(lastPostion==-1){
            checkedList.add(currData);
        }else {
            checkedList.set(lastPostion,currData);
        }
    }

    private boolean verify() {
        // The limit applies only to new entries. With max 9 and 9 entries, adding is refused but
        // editing still works.
        if(currData==null&&checkedList.size()==max){
            ToastUtil.show(getApplicationContext(),"最多可选"+max+"个，已达到最大值");
            return false;
        }
        if (selectedPosition == -1) {
            ToastUtil.show(getApplicationContext(), "请填写证件信息");
            return false;
        }
        // Type 2 needs first and last name, code and birthday. Type 1 needs a name and an ID
        // number that validateIDNum accepts, and its error text is shown otherwise. Other types
        // need name, code and birthday.
        if (popuModels.get(selectedPosition).getId() == 2) {
            if (TextUtils.isEmpty(editFirstName.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入First Name");
                return false;
            }
            if (TextUtils.isEmpty(editLastName.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入Last Name");
                return false;
            }

            if (TextUtils.isEmpty(editCode.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入证件号");
                return false;
            }
            if (TextUtils.isEmpty(tvBirthday.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请选择出生日期");
                return false;
            }
        } else {
            if (popuModels.get(selectedPosition).getId() == 1) {
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请输入姓名");
                    return false;
                }

                Result result = IDCardUtil.validateIDNum(editCode.getText().toString());
                if (!TextUtils.isEmpty(result.getError())) {
                    ToastUtil.show(getApplicationContext(), result.getError());
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请输入姓名");
                    return false;
                }
                if (TextUtils.isEmpty(editCode.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请输入证件号");
                    return false;
                }
                if (TextUtils.isEmpty(tvBirthday.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请选择出生日期");
                    return false;
                }
            }
        }
        // Every type must finish with a phone number that VerifyUtils.isMobile accepts.
        if(!VerifyUtils.isMobile(editPhone.getText().toString())){
            ToastUtil.show(getApplicationContext(), "请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    protected void initData() {
        // Reads arr and currData, so it depends on dealIntent and the edit-mode lookup having run
        // first.
        popuModels = new ArrayList<>();
        for (String str : arr) {
            // The card id comes from PaperModel by name. The item matching the edited entry's kind
            // starts checked, or type 1 for a new entry.
            PopuModel popuModel = new PopuModel(false, str, PaperModel.getCardTypeByName(str));
            if (currData != null) {
                  if(popuModel.getId()==currData.getCardKind()){
                      popuModel.setChecked(true);
                  }
            }else {
                if(popuModel.getId()==1){
                    popuModel.setChecked(true);
                }
            }
            popuModels.add(popuModel);
        }
    }

    private void setVisiblity(int baseInfo, int passportName, int name) {
        lyBaseInfo.setVisibility(baseInfo);
        lyPassportName.setVisibility(passportName);
        lyName.setVisibility(name);
    }

    @OnClick({R.id.ly_add_contact, R.id.tv_identityType, R.id.tv_birthday})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // Opens contact selection with request code 1, passing the current list and limit.
            // onActivityResult handles the answer.
            case R.id.ly_add_contact:
                bundle=new Bundle();
                bundle.putSerializable("checkedList",checkedList);
                bundle.putInt("max",getIntent().getIntExtra("max",9));
                startActivityForResult(MultiContactsAty.class, bundle, 1);
                break;
            case R.id.tv_identityType:
                hideKeyboard();
                // The popup is created once, then refreshed with popuModels before each show and
                // anchored at the bottom of layout_parent.
                if (popuwindow == null) {
                    popuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem, "请选择证件类型", this);
                }
                popuwindow.updata(popuModels);
                popuwindow.showAtLocation((View) findViewById(R.id.layout_parent), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_birthday:
                hideKeyboard();
                showPicker("请选择出生日期");
                break;
        }
    }

    public void showPicker(String title) {
        // A new picker is built on each call.
        mPickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar a = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. The range runs from 1900 up to today's year,
        // month and day.
        mPickerView.setRange(1900, a.get(Calendar.YEAR), a.get(Calendar.MONTH) + 1, a.get(Calendar.DAY_OF_MONTH));

        mPickerView.setTitle(title);
        mPickerView.setTime(new Date());
        mPickerView.setCyclic(false);
        mPickerView.setCancelable(true);
        mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The chosen date is shown as yyyy-MM-dd, e.g. 1990-05-03, and getCurrData later
                // reads it back from this view.
                tvBirthday.setText(DateUtil.getStringByFormat(date, "yyyy-MM-dd"));
            }
        });
        mPickerView.show();
    }

    @Override
    public void onPopItemClickListener(int position) {
        // Sets the type that verify and getCurrData use, then shows the matching rows.
        selectedPosition = position;
        int id = popuModels.get(position).getId();
        if (id == 1) {
            setVisiblity(View.GONE, View.GONE, View.VISIBLE);
            // Type 1 uses the shared ID-card filter. Other types allow up to 20 characters without
            // spaces or line breaks.
            editCode.setFilters(new InputFilter[]{cardFilter, new InputFilter.AllCaps()});
        } else if (id == 2) {
            setVisiblity(View.VISIBLE, View.VISIBLE, View.GONE);
            editCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new InputFilterUtils.NoSpaceAndEnterFilter()});
        } else {
            setVisiblity(View.VISIBLE, View.GONE, View.VISIBLE);
            editCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new InputFilterUtils.NoSpaceAndEnterFilter()});
        }
        // Marks the chosen item in the popup before closing it.
        popuwindow.updata(popuModels, position);
        tvIdentityType.setText(popuModels.get(position).getName());
        popuwindow.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from request 1 with data is handled. The returned list replaces
        // checkedList and is passed straight back with RESULT_OK, without a position extra, and
        // this screen closes.
        if(requestCode==1&&resultCode==2&&data!=null){
            Intent intent=new Intent();
            checkedList= (ArrayList<PersonModel>) data.getSerializableExtra("checkedList");
            intent.putExtra("checkedList",checkedList);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
