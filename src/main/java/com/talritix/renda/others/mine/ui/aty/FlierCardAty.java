/*
 * Manages the user's frequent flyer cards. It loads them through FlierCardPresenter, lets the user
 * add, edit, retype and delete entries in a RecyclerView, and submits the whole set as one JSON
 * body. initData reads the allowed card kinds from R.array.flierCardKind and requests the list.
 * onGetSucc then fills paperList and builds popuModels, one PopuModel per kind, checked when a
 * loaded card already uses that kind. The kind picker offers only unchecked kinds plus the current
 * card's own kind. Removed saved cards wait in deleteList, so that getBody sends them flagged for
 * deletion. isChanged decides whether leaving by the title button or the back key asks for
 * confirmation.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.adapter.FlierCardAdapter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.model.FlierCardListModel;
import com.talritix.renda.others.mine.model.FlierCardModel;
import com.talritix.renda.others.mine.persenter.FlierCardPresenter;
import com.talritix.renda.others.mine.view.FlierCardView;
import com.talritix.renda.others.mine.view.OnFlierEditListener;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FlierCardAty extends MvpActivity<FlierCardPresenter> implements FlierCardView, PopuAdpater.OnPopItemClickListener, OnFlierEditListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FlierCardAdapter adapter;
    private FilterPopuwindow popuwindow;
    private List<PopuModel> popuModels;
    /**
     * The cards shown in the list. The adapter holds this same list, and each change is followed
     * by setNewData.
     */
    private List<FlierCardModel> paperList;
    /**
     * Saved cards (those with a KeyID) that the user removed. They are marked with isDelete 1 and
     * kept so they can be sent with the submission.
     */
    private List<FlierCardModel> deleteList;
    /**
     * The allowed card kinds; its length also caps how many cards the add button allows.
     */
    private String[] arr;
    /**
     * The kind most recently picked or opened. Its checked flag is cleared when a different kind
     * is picked for the card.
     */
    private PopuModel selectedPopu;
    /**
     * The kinds offered for the card being retyped, rebuilt by getCurrType; popup positions index
     * into this list.
     */
    List<PopuModel> curr=new ArrayList<>();
    /**
     * The card whose kind picker is open, set by getCurrType.
     */
    private FlierCardModel currPaper;
    /**
     * Set by add, edit, delete and picking a kind.
     */
    private boolean isChanged=false;

    @Override
    protected FlierCardPresenter createPresenter() {
        return new FlierCardPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_papers;
    }

    @Override
    protected void initView() {
        setTitle("常旅客卡", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        tvName.setText("常旅客卡");
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        paperList = new ArrayList<>();
        deleteList = new ArrayList<>();
        adapter = new FlierCardAdapter(R.layout.listitem_paper, paperList);
        adapter.setOnCardEditListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        popuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem, "请选择证件类型", this);
    }

    private void showDialog() {
        // With nothing changed the screen simply closes. Otherwise a confirmation dialog appears,
        // and only its confirm button finishes the screen.
        if(!isChanged){
            finish();
            return ;
        }
        DialogUtil.showDialog(this,"","信息未保存，是否离开？","取消",null,"确定",new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FlierCardAty.this.finish();
            }
        });
    }

    @OnClick({R.id.tv_comfirm, R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comfirm:
                if(!verify()){
                    return;
                }

                // Submits only after verify passes; progress and outcome arrive through onSubmit,
                // onSubmitSucc and onSubmitFail.
                RequestBody body=getBody();
                mvpPresenter.addFlierCard(body);
                break;
            case R.id.iv_add:
                isChanged=true;
                // arr comes from initData. With four kinds, for example, a fifth add shows the
                // limit toast; isChanged is already set even when the add is refused.
                if (paperList.size() == arr.length) {
                    ToastUtil.show(getApplicationContext(), "最多可添加" + arr.length + "条");
                    return;
                }
                // New blank cards are constructed with the value stored under KeyID, then the list
                // scrolls to the new last row.
                paperList.add(new FlierCardModel(SharedUtil.getString(getApplicationContext(), "KeyID")));
                adapter.setNewData(paperList);
                recyclerView.scrollToPosition(paperList.size() - 1);
                break;
        }
    }

    /**
     * 判断是否合法
     */
    private boolean verify(){
        // Passes when there is at least one card or one pending deletion. A card fails only when
        // exactly one of kind and number is filled; for example, a kind with no number shows a
        // toast naming that kind. Cards with both fields empty pass here and are dropped later by
        // getBody.
        if((paperList!=null&&paperList.size()>0)||(deleteList!=null&&deleteList.size()>0)) {
            for (FlierCardModel model : paperList) {
                if (TextUtils.isEmpty(model.getAirCode())&&!TextUtils.isEmpty(model.getCardNo())) {
                    ToastUtil.show(getApplicationContext(), "证件类型不能为空");
                    return false;
                }
                if (!TextUtils.isEmpty(model.getAirCode())&&TextUtils.isEmpty(model.getCardNo())) {
                    ToastUtil.show(getApplicationContext(), model.getAirCode()+"卡号不能为空");
                    return false;
                }
            }
            return true;
        }
        ToastUtil.show(getApplicationContext(),"请先添加常旅客卡");
        return false;
    }

    @Override
    protected void initData() {
        // arr must be loaded before onGetSucc or the add button reads it.
        arr = getResources().getStringArray(R.array.flierCardKind);
        mvpPresenter.getFlierCard(SharedUtil.getString(getApplicationContext(), "KeyID"));
    }

    @Override
    public void onGetSucc(FlierCardListModel model) {
        multiplestatusview.showContent();
        // A null model leaves paperList and popuModels as they were.
        if (model == null) {
            return;
        }
        paperList.clear();
        paperList.addAll(model.getData());
        adapter.setNewData(paperList);
        popuModels = new ArrayList<>();
        // Each kind gets its index as position and is checked when any loaded card uses it, so the
        // picker can hide kinds that are already taken.
        for (int i=0;i<arr.length;i++) {
            PopuModel popuModel=new PopuModel(false,arr[i],i);
            for(FlierCardModel paper:paperList) {
                if(arr[i].equals(paper.getAirCode())){
                  popuModel.setChecked(true);
                }
            }
            popuModels.add(popuModel);
        }

    }

    @Override
    public void onGetFail(String error) {
        multiplestatusview.showError();
    }

    @Override
    public void onLoading() {
        multiplestatusview.showLoading();
    }


    @Override
    public void onSubmitSucc(BaseModel baseModel) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(),"提交成功");
        finish();
    }

    @Override
    public void onSubmitFail(String error) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(),error);
    }

    @Override
    public void onSubmit() {
        loadDialog.setMessage("正在提交...");
        loadDialog.show();
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplication(), getString(R.string.reset_login_hint));
        startActivity(LoginAty.class, null);
        finish();
    }

    @Override
    public void onPopItemClickListener(int position) {
        // The previous kind is unchecked only when the new pick differs from it and it is among
        // the offered kinds, which frees it for other cards. For example, a card of kind A that is
        // switched to B leaves A unchecked and B checked.
        if(selectedPopu!=null){
            for (PopuModel model:curr) {
                if(model.getName().equals(selectedPopu.getName())){
                   if(!curr.get(position).getName().equals(selectedPopu.getName())){
                       selectedPopu.setChecked(false);
                   }
                }
            }
        }
        // Marks the picked kind as taken in popuModels and remembers it as selectedPopu.
        for (PopuModel model:popuModels){
            if(model.getName().equals(curr.get(position).getName())){
                model.setChecked(true);
                selectedPopu=model;
            }
        }
        // currPaper is set by getCurrType when the picker opens; without it, a pick only updates
        // the kind flags.
        if(currPaper!=null){
            isChanged=true;
            currPaper.setAirCode(curr.get(position).getName());
        }
        adapter.setNewData(paperList);
        popuwindow.dismiss();
    }

    @Override
    public void onClickFlierType(int position) {
        hideKeyboard();
        popuwindow.updata(getCurrType(position));
        popuwindow.showAtLocation((View) findViewById(R.id.layout_parent), Gravity.BOTTOM, 0, 0);
    }
    /**
     * 获得当前所有类型，弹出泡泡显示
     */
    public List<PopuModel> getCurrType(int position){
        // Offers the card's own kind, even though it is checked, plus every unchecked kind. For
        // example, with kinds A, B and C, where this card has A and another card has B, the list
        // is [A, C]. Also sets currPaper and selectedPopu, which onPopItemClickListener relies on.
        curr.clear();
        currPaper = paperList.get(position);
        for (PopuModel model : popuModels) {
            if (model.getName().equals(currPaper.getAirCode())) {
                selectedPopu=model;
                curr.add(model);
                continue;
            }
            if(!model.isChecked()){
                curr.add(model);
            }
        }
        return curr;
    }

    @Override
    public void onEditFlier(int position) {
        isChanged=true;
    }

    @Override
    public void onDeleteFlier(int position) {
        isChanged=true;
        FlierCardModel model=paperList.get(position);
        // Frees the deleted card's kind in the picker.
        for (PopuModel popuModel:popuModels){
            if(popuModel.getName().equals(model.getAirCode())){
                popuModel.setChecked(false);
            }
        }
        // A card without a KeyID is dropped outright. One with a KeyID is flagged with isDelete 1
        // and queued, so the server receives the removal on submit.
        if(!TextUtils.isEmpty(model.getKeyID())){
            model.setIsDelete(1);
            deleteList.add(model);
        }
        paperList.remove(position);
        adapter.setNewData(paperList);
    }
    /**
     * 获取所有的常旅客卡
     */
    public RequestBody getBody(){
        // Sends the cards that have both kind and number, plus the queued deletions, which must
        // pass the same filter. When a queued card is also in paperList (by
        // FlierCardModel.equals), its KeyID is copied onto the listed card instead of sending it
        // twice. With an empty paperList, all queued deletions are sent unfiltered.
        List<FlierCardModel> list=new ArrayList<>();
        if(paperList!=null&&paperList.size()>0){
            List<FlierCardModel> all=new ArrayList<>(paperList);
            if(deleteList!=null&&deleteList.size()>0){
                for (FlierCardModel model:deleteList){
                    if (paperList.contains(model)){
                        paperList.get(paperList.indexOf(model)).setKeyID(model.getKeyID());
                    }else{
                       all.add(model);
                    }
                }
            }
            for (FlierCardModel model:all) {
                if(!TextUtils.isEmpty(model.getAirCode())&&!TextUtils.isEmpty(model.getCardNo())){
                    list.add(model);
                }
            }
            // The list is serialised by Gson and sent as an application/json body with UTF-8
            // charset.
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(list));
        }
        list.addAll(deleteList);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(list));
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same unsaved-change prompt as the title back
        // button.
        showDialog();
    }
}
