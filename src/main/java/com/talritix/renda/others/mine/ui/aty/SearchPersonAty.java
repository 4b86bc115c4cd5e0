/*
 * Shows the company's staff as a list sorted by pinyin initial, and lets the user tick people and
 * send the selection back to the calling screen. initView reads any earlier selection from the
 * "checkedList" extra and asks the presenter for the staff of the saved CompanyID. The presenter
 * answers through getCommanyPersonSuccess, Fail or Loading. On success, dealData builds and marks
 * the rows and attaches the adapter and the search filter, then checkList builds the first result.
 * When the user ticks a row, the adapter calls setIsChecked, which rebuilds the result intent and
 * enforces the nine-person cap. The complete button returns that intent with RESULT_OK.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mvp.model.GetCommanyPersonModel;
import com.talritix.renda.others.mvp.model.PersonModel;
import com.talritix.renda.others.mvp.presenter.GetCommanyPersonPresenter;
import com.talritix.renda.others.mvp.view.GetCommanyPersonView;
import com.talritix.renda.ui.adapter.SortAdapter;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.CharacterParser;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;
import com.talritix.renda.ui.custumview.sortlist.PinyinComparator;
import com.talritix.renda.ui.custumview.sortlist.SideBar;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择人员界面
 */
public class SearchPersonAty extends MvpActivity<GetCommanyPersonPresenter> implements GetCommanyPersonView, SortAdapter.CheckedListener {



    /**
     * SearchPersonAty_ViewBinding assigns these view fields from the layout ids and sets them back
     * to null in its unbind.
     */
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    @BindView(R.id.sortlist)
    ListView sortListView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sideBar;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser mCharacterParser;

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator mPinyinComparator;
    /**
     * Created only in dealData. The sidebar listener and filterData both use it, so they assume
     * the staff list has already loaded.
     */
    private SortAdapter adapter;

    /**
     * The full sorted list of rows. The checked flags on these objects are what checkList and
     * setIsChecked read to build the result.
     */
    private List<SortModel> mSourceDateList;
    /**
     * People chosen before this screen opened, taken from the "checkedList" extra. It stays null
     * when the intent has no extras.
     */
    private ArrayList<PersonModel> mlist;
    private int position;
    /**
     * The result handed to setResult. It starts as an empty Intent, and checkList and setIsChecked
     * replace it with one that carries the current "checkedList".
     */
    private Intent intent;
    private int mCount=0;

    /**
     * The rows currently shown. When the filter text is empty this is the same object as
     * mSourceDateList.
     */
    private List<SortModel> mFilterDateList;
    private boolean isChecked;

    /**
     *是否是模糊查询
     * */
    private boolean isFirlte =false;

    private GetCommanyPersonModel model;//总数据集合

    @Override
    protected void initView() {
        // The cast assumes the "checkedList" extra holds an ArrayList of PersonModel. The loop
        // after it only logs each position.
        if (getIntent().getExtras()!=null){
            mlist=   (ArrayList<PersonModel>)getIntent().getExtras().getSerializable("checkedList");
            for (int i = 0; i <mlist.size() ; i++) {
                Log.i("tag",mlist.get(i).getPosition()+"---initView--position------");
            }
        }
        intent=new Intent();
        init();
        initEvent();
        // The staff request is keyed by the CompanyID saved in SharedUtil, and its result arrives
        // through the three presenter view callbacks below.
        mvpPresenter.getCommanyPerson(SharedUtil.getString(getApplicationContext(),"CompanyID"));
    }

    public void initEvent() {
        // Retry from the error view repeats exactly the same request.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.getCommanyPerson(SharedUtil.getString(getApplicationContext(),"CompanyID"));
            }
        });
    }

    private void init() {
        //实例化汉字转拼音类
        mCharacterParser = CharacterParser.getInstance();
        mPinyinComparator = new PinyinComparator();
        sideBar.setTextView(dialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            @SuppressLint("NewApi")
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                Log.i("tag","---onItemClick------");
            }
        });
    }

    /**
     * 根据已选列表标记选中项
     * @param sourceDateList
     */
    public void dealCheckedList( List<SortModel>sourceDateList){
        // Every earlier choice is compared with every row, so the work grows with both sizes. If
        // the same key appears on several rows, all of them get marked.
        int mlistSize=mlist.size();
        int mSourceDateListSize=sourceDateList.size();

        for (int i = 0; i <mlistSize ; i++) {

            Log.i("tag",mlist.get(i).getId()+"---mlist--id------");

            for (int j = 0; j <mSourceDateListSize ; j++) {


                  Log.i("tag",sourceDateList.get(j).getId()+"---mSourceDateList--id------");

                // A match is an equal id and keyId: an earlier choice with id "12" ticks the row
                // whose keyId equals "12".
                if (mlist.get(i).getId().equals(sourceDateList.get(j).getKeyId()))
                {
                    sourceDateList.get(j).setChecked(true);
                }
            }
        }

    }

    private void dealData(GetCommanyPersonModel model) {
        // filledData drops people with empty names, so those people never appear and can never be
        // marked.
        mSourceDateList = filledData(model.getUserNameIDList());

        if(mlist!=null&&mlist.size()>0){
            //标记已选中的人员
            dealCheckedList(mSourceDateList);
        }

        for (int i = 0; i <mSourceDateList.size() ; i++) {
            Log.i("tag",mSourceDateList.get(i).isChecked()+"%%%%isChecked()%%%%"+i+"%%%%position%%%%");
        }
        // The adapter holds mSourceDateList itself, so the checked flags it changes land on the
        // same objects that checkList and setIsChecked scan.
        adapter = new SortAdapter(getApplicationContext(), false,mSourceDateList);
        adapter.setCheckedListener(this);
        sortListView.setAdapter(adapter);

        mClearEditText = (ClearEditText)findViewById(R.id.filter_edit);
        // Any focus change, gained or lost, sets the text to left and vertically centred.
        mClearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mClearEditText.setGravity(Gravity.LEFT | Gravity.CENTER);
            }
        });
        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * 为ListView填充数据
     *
     * @param list
     * @return
     */
    private List<SortModel> filledData(List<GetCommanyPersonModel.UserNameIDListBean> list) {
        // Turns each person into a SortModel that carries the name, keyId and an index letter for
        // the sidebar.
        List<SortModel> mSortList = new ArrayList<SortModel>();
        if (null!=list&&list.size()>0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                SortModel sortModel = new SortModel();
                sortModel.setName(list.get(i).getUserName());
                sortModel.setKeyId(list.get(i).getKeyID());
                //汉字转换成拼音
                if (!StrUtil.isEmpty(list.get(i).getUserName())) {

                    String pinyin = mCharacterParser.getSelling(list.get(i).getUserName());
                    // The index letter is the uppercased first character of the name's pinyin.
                    // Pinyin "zhang..." gives "Z", and a first character that is not A–Z, such as
                    // a digit, gives "#".
                    String sortString = pinyin.substring(0, 1).toUpperCase();

                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                    mSortList.add(sortModel);
                }
            }
        }

        // Sorting with PinyinComparator keeps rows grouped by letter, which is what
        // getPositionForSection relies on. An empty or null input yields an empty list.
        Collections.sort(mSortList, mPinyinComparator);
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {

        // isFirlte tells setIsChecked which list the adapter is showing: the filtered list when
        // true, the full list when false.
        isFirlte =true;
        mFilterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            isFirlte =false;
            // Empty text restores the full list. Because this is the same object, the sort below
            // also reorders mSourceDateList.
            mFilterDateList = mSourceDateList;
        } else {

            mFilterDateList.clear();
            for (SortModel sortModel : mSourceDateList) {
                String name = sortModel.getName();
                // A row matches when its name contains the text or its pinyin starts with it, so
                // "zh" matches a name whose pinyin begins "zhang". Both tests are case-sensitive
                // String checks.
                if (name.indexOf(filterStr.toString()) != -1 || mCharacterParser.getSelling(name).startsWith(filterStr.toString())) {
                    mFilterDateList.add(sortModel);

                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(mFilterDateList, mPinyinComparator);
        adapter.updateListView(mFilterDateList);

    }

    @Override
    protected int getContentView() {
        return R.layout.aty_search_person;
    }

    @OnClick({R.id.iv_back,R.id.tv_complete})
    public void onClick(View view) {
        // Back finishes without calling setResult, so the caller gets the activity default result,
        // RESULT_CANCELED.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_complete:
                // Returns whatever selection checkList or setIsChecked stored most recently.
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void getCommanyPersonSuccess(GetCommanyPersonModel model) {
        // dealData must run before checkList, because checkList reads mSourceDateList and the
        // adapter that dealData creates.
        this.model=model;
        dealData(model);
        checkList();
        multiplestatusview.showContent();
    }

    @Override
    public void getCommanyPersonFail(String msg) {
        multiplestatusview.showError();
    }

    @Override
    public void getCommanyPersonLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    protected GetCommanyPersonPresenter createPresenter() {
        return new GetCommanyPersonPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void checkList(){
        // Gathers a PersonModel for each checked row in list order, keeping the name and the keyId
        // as a string id.
        ArrayList<PersonModel> mList = new ArrayList<>();
        int size = mSourceDateList.size();
       int num=0;
       for (int i = 0; i < size; i++) {
            PersonModel model = new PersonModel();
           if (mSourceDateList.get(i).isChecked() ==true) {
               model.setName( mSourceDateList.get(i).getName());
               model.setId("" + mSourceDateList.get(i).getKeyId());
               mList.add(model);

               // num counts the checked rows seen before this one, so num==8 means this is the
               // ninth. With nine or more checked, the adapter is told the cap is reached and the
               // result holds exactly the first nine. Rows after those are not scanned.
               if (num==8){//已选满9人时标记为上限
                   adapter.isMax(mSourceDateList, true);


                   Intent intent=new Intent();
                   intent.putExtra("checkedList",mList);
                   this.intent=intent;
                   return;
               }
              else {
                   num++;
               }


           }
           if (i==size-1){//已经不是最大值
               Log.i("tag", "---checkList----isNoMax--");

           }
           // Below the cap, the adapter is told on each pass that the maximum is not reached.
           adapter.isMax(mSourceDateList, false);


        }

        // Reached only when fewer than nine rows are checked, so every checked row is in the
        // result.
        Intent intent=new Intent();
        intent.putExtra("checkedList",mList);
        this.intent=intent;

    }
    /**
     * SortAdapter calls this back after a row's check state changes. It rebuilds the selection the
     * way checkList does, but applies the cap state to whichever list is on screen.
     */
    @Override
    public void setIsChecked(SortModel sortModel) {
        ArrayList<PersonModel> mList = new ArrayList<>();
        int size = mSourceDateList.size();

        int num=0;
        for (int i = 0; i < size; i++) {
            PersonModel model = new PersonModel();
            if (mSourceDateList.get(i).isChecked() ==true) {
                if (sortModel.getKeyId().equals(mSourceDateList.get(i))){
                    mSourceDateList.add(i,sortModel);
                    mFilterDateList.add(i,sortModel);

                }

                model.setName( mSourceDateList.get(i).getName());
                model.setId("" + mSourceDateList.get(i).getKeyId());
                mList.add(model);
                if (num==8){//已选满9人时标记为上限

                    // At the cap, the visible list is the one marked full, and a toast tells the
                    // user the nine-person limit is reached.
                    if (!isFirlte)
                    adapter.isMax(mSourceDateList, true);
                    else adapter.isMax(mFilterDateList, true);

                    ToastUtil.show(getApplication(),"最多可选择9人,已达到上限");
                    Intent intent=new Intent();
                    intent.putExtra("checkedList",mList);
                    this.intent=intent;
                    return;
                }
                else {
                    num++;
                }
            }

            // After the last row, with fewer than nine checked, the visible list is cleared of the
            // full state.
            if (i==size-1){//已经不是最大值
                if (isFirlte)
                adapter.isMax(mFilterDateList, false);
                else adapter.isMax(mSourceDateList, false);
            }


        }

        Intent intent=new Intent();
        intent.putExtra("checkedList",mList);


        this.intent=intent;
    }

    @Override
    public void resetLogin() {
        // Session-expired path: shows a toast and opens LoginAty without finishing this screen.
        ToastUtil.show(getApplicationContext(),"登录过期,请重新登录");
        startActivity(LoginAty.class,null);
    }
}
