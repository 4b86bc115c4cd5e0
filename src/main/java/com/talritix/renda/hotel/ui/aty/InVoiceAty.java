/*
 * Lets the user pick an invoice title type, enter a title name and, for one type, a tax number,
 * then hands these back to the caller as an activity result. initView reads the incoming extras
 * and stored preferences to pre-fill the fields and choose a starting type. It then builds the
 * three-entry type list and applies that type through changeType. Tapping the type row opens a
 * bottom popup drawn from the same list, and picking a row calls changeType again, which updates
 * currType, the label, the name hint and whether the tax-number row shows. The confirm button runs
 * verify and, if it passes, returns name, type and (for type 1 only) the number.
 */
package com.talritix.renda.hotel.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.talritix.renda.R;
import com.talritix.renda.hotel.ui.TypePopupWindow;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;

import java.util.ArrayList;

public class InVoiceAty extends MvpActivity{

    /**
     * Extra keys read in dealIntent; the result intent in onClick writes the same string values as
     * literals, so the keys must stay in step.
     */
    public static final String RESULT_INVOICE_TYPE = "invoice_type";
    public static final String RESULT_INVOICE_NAME = "invoice_name";
    public static final String RESULT_INVOICE_NO = "invoice_no";
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.linear_invoice_number)
    LinearLayout linearNumber;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_invoice_number)
    ClearEditText etInvoiceNumber;
    private ArrayList<TypeModel> typeList;
    /**
     * Holds a TypeModel type code (1, 2 or 3), not a list index; changeType(currType-1) relies on
     * each code being its list index plus one.
     */
    private int currType;
    /**
     * Created on the first tap of the type row and reused on every later tap.
     */
    private TypePopupWindow typePop;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; all logic in this screen is local.
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_invoice;
    }

    @Override
    protected void initView() {
        setTitle("发票抬头");
        // Must run before initTypeData, because initTypeData calls changeType(currType-1) and
        // needs currType already set.
        dealIntent();
        initTypeData();
    }

    private void dealIntent() {
        String name = getIntent().getStringExtra(RESULT_INVOICE_NAME);
        // With no name passed in, falls back to the stored user name when the "personal" flag is
        // true (its default), otherwise to the stored company name.
        if (TextUtil.isEmpty(name)){
            if (SharedUtil.getBoolean(getApplicationContext(), "personal", true))
                name = SharedUtil.getString(getApplicationContext(), "userName");
            else name = SharedUtil.getString(getApplicationContext(), "ApplyCompanyName");
        }
        // An explicit type extra wins; otherwise personal accounts start at 2 and others at 3.
        // Example: personal account, no extra, so currType is 2, changeType(1) runs and "个人" is
        // selected.
        if (SharedUtil.getBoolean(getApplicationContext(), "personal", true))
            currType = getIntent().getIntExtra(RESULT_INVOICE_TYPE, 2);
        else currType = getIntent().getIntExtra(RESULT_INVOICE_TYPE, 3);
        etName.setText(name);
        // The tax number is pre-filled for every type; its row is only hidden later, by
        // changeType, when the type is not 1.
        etInvoiceNumber.setText(getIntent().getStringExtra(RESULT_INVOICE_NO));
        // Sets the library's NoSpaceAndEnterFilter as the only input filter on each field,
        // replacing any filters the layout gave them.
        etName.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter()});
        etInvoiceNumber.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter()});
    }

    @OnClick({R.id.linear_type, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_type:
                initPopu();
                break;
            case R.id.tv_sure:
                if (verify()){
                    Intent intent = new Intent(InVoiceAty.this, WriteHotelOrderAty.class);
                    intent.putExtra("invoice_name",etName.getText().toString());
                    // Only type 1 returns a tax number; for types 2 and 3 the extra is left out
                    // even if the hidden field still holds text.
                    if(currType==1)
                        intent.putExtra("invoice_no",etInvoiceNumber.getText().toString());
                    intent.putExtra("invoice_type",currType);
                    // The intent names WriteHotelOrderAty, but setResult delivers it to whichever
                    // activity started this one for a result.
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }

    /**
     * The name is always required; the tax number only when currType is 1. The empty-name toast
     * shows the field's current hint, so its wording follows the selected type.
     */
    private boolean verify() {
        if (TextUtil.isEmpty(etName.getText().toString())){
            ToastUtil.show(getApplicationContext(), etName.getHint().toString());
            return false;
        }else if (currType == 1){
            if (TextUtil.isEmpty(etInvoiceNumber.getText().toString())){
                ToastUtil.show(getApplicationContext(), "请输入税号");
                return false;
            }
        }
        return true;
    }

    private void initTypeData() {
        typeList = new ArrayList<>();
        typeList.add(new TypeModel(1, "企业", "请输入企业名称"));
        typeList.add(new TypeModel(2, "个人", "请输入姓名"));
        typeList.add(new TypeModel(3, "政府机关", "请输入机关名称"));
        // Converts the type code to a list index. A type extra outside 1 to 3 gives an index
        // outside typeList and get throws IndexOutOfBoundsException.
        changeType(currType-1);
    }

    private void initPopu() {
        if (typePop == null) {
            // Anonymous subclass supplies the rows by listing typeList in order.
            typePop = new TypePopupWindow(this){
                @Override
                protected ListAdapter getAdapter() {
                    return new BaseAdapter() {
                        @Override
                        public int getCount() {
                            return typeList.size();
                        }

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {

                            // Rows are plain TextViews styled only when first created; recycled
                            // rows just get new text.
                            if (convertView ==null){
                                convertView = new TextView(InVoiceAty.this);
                                convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                                // 10 dp of padding on each side, converted to pixels.
                                convertView.setPadding((int) ViewUtil.dip2px(InVoiceAty.this,10),(int) ViewUtil.dip2px(InVoiceAty.this,10),(int) ViewUtil.dip2px(InVoiceAty.this,10),(int) ViewUtil.dip2px(InVoiceAty.this,10));
                                TextView textV = ((TextView)convertView);
                                textV.setTextColor(ContextCompat.getColor(InVoiceAty.this,R.color.app_blue));
                                textV.setTextSize(16);
                                textV.setGravity(Gravity.CENTER);
                            }

                            ((TextView)convertView).setText(typeList.get(position).getName());

                            return convertView;
                        }

                        // getItem and getItemId carry no data; the item click listener uses only
                        // the position.
                        @Override
                        public Object getItem(int position) {
                            return null;
                        }

                        @Override
                        public long getItemId(int position) {
                            return 0;
                        }
                    };
                }
            };
            // Attached once, together with the popup's creation, so taps never stack listeners.
            typePop.getLvCarType().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The position equals the typeList index because the adapter draws typeList in
                    // order.
                    changeType(position);
                    typePop.dismiss();

                }
            });
        }

        // Shown at the bottom of the window's root view on each tap, reusing the same popup.
        typePop.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.BOTTOM,0,0);
    }

    /**
     * i is a typeList index, not a type code; the tax-number row shows only for type 1.
     */
    private void changeType(int i) {

        currType = typeList.get(i).getType();
        tvType.setText(typeList.get(i).getName());
        linearNumber.setVisibility(currType == 1 ? View.VISIBLE :View.GONE);
        etName.setHint(typeList.get(i).getHint());
    }

    /**
     * One invoice title option: its type code, the label shown in the popup and on tvType, and the
     * hint for the name field.
     */
    class TypeModel{
        private int type;

        public TypeModel(int type, String name, String hint) {
            this.type = type;
            this.name = name;
            this.hint = hint;
        }
        private String name;
        private String hint;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }
    }
}
