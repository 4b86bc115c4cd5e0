/*
 * Shows a bill list with a year-month filter. initView builds the RecyclerView adapter over the
 * shared datas list, and initData then fills that list with five placeholder objects; each row
 * shows the same fixed sample text and opens AccountStatementDetailAty when tapped. Tapping the
 * date text or its icon runs initPicker. That method creates the options picker once, rebuilds the
 * year and month lists and opens the picker on the latest month. Picking a date writes
 * "year-month" into the date text and reloads the list. createPresenter returns null, so no
 * presenter backs this screen.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.model.PickeViewBean;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.ui.custumview.DividerItemDecoration;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.Calendar;

public class AccountStatementAty extends MvpActivity {

    @BindView(R.id.tv_account_statement_date)
    TextView tvAccountStatementDate;
    @BindView(R.id.iv_account_statement_date)
    ImageView ivAccountStatementDate;
    @BindView(R.id.content_view)
    RecyclerView contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * Created in initView. initData calls setNewData on it, so initData must not run before
     * initView or it throws a NullPointerException.
     */
    private BaseQuickAdapter<Object> adapter;

    /**
     * Created lazily on the first initPicker call and reused afterwards, so its select listener is
     * attached only once.
     */
    private OptionsPickerView mPickerView;
    /**
     * Year entries, kept index-parallel with options2Items: options2Items.get(i) holds the months
     * for options1Items.get(i).
     */
    private ArrayList<PickeViewBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<PickeViewBean>> options2Items = new ArrayList<>();


    @Override
    protected void initView() {
        setTitle("账单");

        contentView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the datas list itself, and initData later passes that same list to
        // setNewData. convert ignores the item and writes constant sample text into every row.
        adapter = new BaseQuickAdapter<Object>(R.layout.list_item_account_statement, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                helper.setText(R.id.tv_account_statement_item_price, "2000");
                helper.setText(R.id.tv_account_statement_item_typeName, "测试类型");
                helper.setText(R.id.tv_account_statement_item_time, "猴年马月");
                helper.setImageResource(R.id.iv_account_statement_item_type, R.mipmap.ic_air);
            }
        };
        contentView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), 1));
        contentView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(AccountStatementDetailAty.class, null);
            }
        });
        // Content is shown at once because the rows come from the local list rather than from a
        // request.
        multiplestatusview.showContent();
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry simply reruns initData, which rebuilds the same five rows.
                initData();
            }
        });
    }

    /**
     * This field initializer runs at construction, so the list already exists when initView hands
     * it to the adapter.
     */
    private ArrayList<Object> datas = new ArrayList<>();

    @Override
    protected void initData() {
        // Clearing first keeps the list at five rows when initData runs again, for example after a
        // retry or a picker selection.
        datas.clear();
        datas.add(new Object());
        datas.add(new Object());
        datas.add(new Object());
        datas.add(new Object());
        datas.add(new Object());
        adapter.setNewData(datas);
    }


    public void initPicker() {
        if (mPickerView == null) {
            mPickerView = new OptionsPickerView(this, R.layout.pickerview_account_statement);
            mPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // options1 indexes the year list and option2 indexes the months of that year.
                    // For example, options1 0 and option2 0 give "1920" + "-" + "01" = "1920-01".
                    tvAccountStatementDate.setText(
                            options1Items.get(options1).getDateStr()
                                    + "-" +
                                    options2Items.get(options1).get(
                                            option2).getDateStr()
                    );
                    // Reloads the list after a pick, but the chosen date is not passed to
                    // initData.
                    initData();
                }
            });
        }
        showTimePicker();
    }

    private void showTimePicker() {
        // The option lists are rebuilt on every open, so the current year and month always reflect
        // the clock at that moment.
        initDialogData();
        mPickerView.setPicker(options1Items, options2Items, true);
        // Preselects the last year, which is the current year, and that year's last month, which
        // is the current month. With a current month of 3, the month index is 3 - 1 = 2.
        mPickerView.setSelectOptions(options1Items.size() - 1, options2Items.get(options1Items.size() - 1).size() - 1);
        //设置是否循环滚动
        mPickerView.setCyclic(false);
        //设置是否可以取消
        mPickerView.setCancelable(true);
        //显示
        mPickerView.show();
    }


    public void initDialogData() {
        options1Items.clear();
        options2Items.clear();
        PickeViewBean bean;
        ArrayList<PickeViewBean> son;
        Calendar instance = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to get 1 to 12.
        int currentMonth = instance.get(Calendar.MONTH) + 1;
        int currentYear = instance.get(Calendar.YEAR);
        // Produces currentYear - 1920 + 1 year entries, where index i stands for year 1920 + i.
        // That index mapping is what the picker's options1 relies on.
        for (int i = 0; i <= currentYear - 1920; i++) {
            son = new ArrayList<>();
            int year = 1920 + i;
            bean = new PickeViewBean("" + year);
            bean.setAllDateStr("" + year);
            bean.setDateStr("" + year);
            // Earlier years get 12 months. The current year stops at the current month, so the
            // picker never offers a future month.
            int j = (year == currentYear) ? currentMonth : 12;
            for (int k = 1; k <= j; k++) {
                PickeViewBean monthBean;
                // Single-digit months are zero-padded, so k = 7 becomes "07" while k = 11 stays
                // "11".
                if (k < 10) {
                    monthBean = new PickeViewBean("0" + k);
                    monthBean.setAllDateStr("0" + k);
                    monthBean.setDateStr("0" + k);
                } else {
                    monthBean = new PickeViewBean("" + k);
                    monthBean.setAllDateStr("" + k);
                    monthBean.setDateStr("" + k);
                }

                // son is added to options2Items and bean to options1Items in the same iteration,
                // which keeps the two lists aligned by index.
                son.add(monthBean);
            }
            options2Items.add(son);

            options1Items.add(bean);

        }


    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected int getContentView() {
        return R.layout.aty_account_statement;
    }

    /**
     * Both the date text and its icon open the same picker.
     */
    @OnClick({R.id.tv_account_statement_date, R.id.iv_account_statement_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_statement_date:
            case R.id.iv_account_statement_date:
                initPicker();
                break;
        }
    }
}
