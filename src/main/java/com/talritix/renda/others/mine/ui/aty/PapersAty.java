/*
 * Lets the user view, add, retype, delete and submit a list of identity papers. initData asks
 * QueryCardPersenter for the list under the stored KeyID, and onLoading, onGetSucc and onGetFail
 * switch the status view. onGetSucc also builds popuModels, one per name in arr, checked when a
 * loaded row has that type. PaperAdapter reports type taps, edits and deletes back through
 * OnCardEditListener, and the type popup offers a row its own type plus the unchecked ones.
 * Confirm runs verify and then sends getBody through AddCardInfo, with onSubmit, onSubmitSucc and
 * onSubmitFail driving loadDialog.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.IDCardUtil;
import com.cc.lenovo.mylibray.util.Result;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.adapter.PaperAdapter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.model.PaperListModel;
import com.talritix.renda.others.mine.model.PaperModel;
import com.talritix.renda.others.mine.persenter.QueryCardPersenter;
import com.talritix.renda.others.mine.view.OnCardEditListener;
import com.talritix.renda.others.mine.view.PapersView;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加证件信息
 */
public class PapersAty  extends MvpActivity<QueryCardPersenter> implements PapersView, PopuAdpater.OnPopItemClickListener, OnCardEditListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    private FilterPopuwindow popuwindow;
    /**
     * Type names offered in the popup; PaperModel.getCardTypeByName turns each into the id that
     * rows store, and the length also caps how many rows can be added.
     */
    private  String[] arr = {"护照", "军官证", "回乡证", "台胞证", "港澳通行证", "其他"};

    private PaperAdapter adapter;
    private List<PaperModel> paperList;
    /**
     * Rows removed after being saved, flagged with isDelete 1 and kept so getBody can send them;
     * rows with no key ID are not kept.
     */
    private List<PaperModel> deleteList;
    /**
     * Popup list for the row being edited, rebuilt by getCurrType; onPopItemClickListener reads it
     * by the position the popup reports, so it must not change between opening the popup and
     * clicking in it.
     */
    List<PopuModel> curr  = new ArrayList<>();


    /**
     * One entry per name in arr, checked while some row uses that type; null until the first load
     * succeeds.
     */
    private List<PopuModel> popuModels;

    /**
     * Row whose type button was last tapped, set by getCurrType and changed by a popup pick.
     */
    private PaperModel currPaper;

    /**
     * Popup entry of the type the edited row held, unchecked when another type is picked for that
     * row.
     */
    private PopuModel selectedPopu;
    private boolean isChanged = false;//判断当前界面是否被编辑过信息

    @Override
    protected QueryCardPersenter createPresenter() {
        return new QueryCardPersenter(this);
    }

    @Override
    protected void initView() {

        // The title bar's back action goes through the same unsaved-changes check as the back key.
        setTitle("证件信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        // Retry after a load error reruns the same query.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        paperList = new ArrayList<>();
        deleteList=new ArrayList<>();
        adapter = new PaperAdapter(R.layout.listitem_paper, paperList);
        adapter.setOnCardEditListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // One popup is built here and refilled by onClickCardType before each showing.
        popuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem, "请选择证件类型", this);



    }

    /**
     * Leaves at once when nothing was added, edited or deleted, and otherwise asks before leaving.
     * Picking a type also sets isChanged.
     */
    private void showDialog(){
        if(!isChanged){
            finish();
            return;
        }
        DialogUtil.showDialog(this, "", "信息未保存，是否离开？", "取消", null, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }
    @OnClick({R.id.tv_comfirm, R.id.iv_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comfirm:
                if(!verify()){
                    return;
                }
                mvpPresenter.AddCardInfo(getBody());
                break;
            case R.id.iv_add:
                // isChanged is set before the limit check, so even a refused add makes leaving ask
                // first.
                isChanged=true;
                // With six names the toast shows once the list holds seven rows; at six rows the
                // add goes through.
                if (paperList.size() -1 == arr.length) {
                    ToastUtil.show(getApplicationContext(), "最多增加" + arr.length + "个证件信息");
                } else {
                    // A new row starts from the stored KeyID string with no type name or number,
                    // and getBody leaves it out until both are set.
                    PaperModel model=new PaperModel(SharedUtil.getString(getApplicationContext(), "KeyID"));
                    paperList.add(model);
                    adapter.setNewData(paperList);
                    recyclerView.scrollToPosition(paperList.size()-1);
                    break;
                }
                break;
                default:
                    break;
        }
    }

    private boolean verify(){
        // Fails only when there is nothing to add and nothing to delete; a list emptied by deletes
        // still passes, so the deletions can be sent.
        if((paperList==null||paperList.size()<=0)&&(deleteList==null||deleteList.size()<=0)){
            ToastUtil.show(getApplicationContext(),"请先添加证件信息");
            return  false;
        }
        // Rows are checked in order and the first problem stops the loop with a single toast; a
        // row with neither type name nor number skips the first two checks.
        for(PaperModel model:paperList){
            if(TextUtils.isEmpty(model.getCardTypeName())&&!TextUtils.isEmpty(model.getCardNo())){
                ToastUtil.show(getApplicationContext(),"证件类型不能为空");
                return false;
            }else if(!TextUtils.isEmpty(model.getCardTypeName())&&TextUtils.isEmpty(model.getCardNo())){
                if (model.getCardType()==7) {
                    ToastUtil.show(getApplicationContext(),"证件号不能为空" );
                }else {
                    ToastUtil.show(getApplicationContext(), model .getCardTypeName()+"不能为空" );
                }
                return false;
            }else if(model.getCardType()==1){
                Result result = IDCardUtil.validateIDNum(model.getCardNo());
                if (!result.isLegal()) {
                    ToastUtil.show(getApplicationContext(), result.getError());
                    return false;
                }
            }

        }
        return  true;
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_papers;
    }

    @Override
    protected void initData() {
        mvpPresenter.QueryCardInfoListByLinkID(SharedUtil.getString(getApplicationContext(), "KeyID"));
    }

    @Override
    public void onGetSucc(PaperListModel paperListModel) {
        multiplestatusview.showContent();
        // A null result leaves the previous rows and popup data untouched.
        if(paperListModel==null)return;
        paperList.clear();
        paperList.addAll(paperListModel.getData());
        adapter.setNewData(paperList);
        //初始化弹出框的数据源
        popuModels=new ArrayList<>();
        for(String name:arr){
            PopuModel model=new PopuModel(false,name,PaperModel.getCardTypeByName(name));
            for(PaperModel paperModel:paperList){
                if(model.getId()==paperModel.getCardType()){
                    model.setChecked(true);
                }
            }
            popuModels.add(model);
        }
        // With zero or one row there is nothing to reorder.
        if(paperList.size()<=1)return;
        //将身份证放在指定为第一位
        PaperModel model=null;
        // Breaking right after remove keeps the for-each from advancing its iterator over the
        // changed list, which would throw ConcurrentModificationException.
        for(PaperModel item:paperList){
            if(item.getCardType()==1){
                paperList.remove(item);
                model=item;
                break;
            }
        }
        // Only the first type-1 row found moves to the front; the others keep their loaded order.
        if(model!=null)
        paperList.add(0,model);
    }

    @Override
    public void onGetFail(String msg) {
        multiplestatusview.showError();
    }

    @Override
    public void onLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void onSubmitSucc(BaseModel baseModel) {
        // Success closes the screen directly, with no unsaved-changes prompt.
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(),"提交成功");
        finish();
    }

    @Override
    public void onSubmitFail(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(),msg);
    }

    @Override
    public void onSubmit() {
        loadDialog.setMessage("正在提交...");
        loadDialog.show();
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplication(),getString(R.string.reset_login_hint));
        startActivity(LoginAty.class,null);
        finish();
    }


    @Override
    public void onPopItemClickListener(int position) {

        //删除上次选择的数据
        if(selectedPopu!=null){
            // The previous type is unchecked only when its id is in curr and differs from the
            // clicked one. A selectedPopu left over from another row is checked and so absent from
            // curr, which keeps it checked; picking the row's own type again also leaves it
            // checked.
            for(PopuModel model:curr){
                if(model.getId()==selectedPopu.getId()&&(curr.get(position).getId()!=selectedPopu.getId())) {
                   selectedPopu.setChecked(false);
                }
            }
        }
        // Stays 0 if no popuModels entry has the clicked id.
        int cardType = 0;
        //设置当前点击的数据
        for(PopuModel model:popuModels){
            if(model.getId()==curr.get(position).getId()){
                cardType = model.getId();
                model.setChecked(true);
                selectedPopu=model;
            }
        }
        if(currPaper!=null){//根据当前所点击的数据去改变adapter的数据源
            isChanged=true;
            currPaper.setCardTypeName(curr.get(position).getName());
            currPaper.setCardType(cardType);
        }
        adapter.setNewData(paperList);
        popuwindow.dismiss();
    }

    @Override
    public void onClickCardType(int position) {
        hideKeyboard();
        // getCurrType runs before the popup shows and sets currPaper, which the later pick writes
        // into.
        popuwindow.updata(getCurrType(position));
        popuwindow.showAtLocation((View) findViewById(R.id.layout_parent), Gravity.BOTTOM, 0, 0);
    }

    public List<PopuModel> getCurrType(int position){
        // Holds the row's current type plus every unchecked type, in arr order; when no entry
        // matches the row's type, selectedPopu keeps its earlier value.
        curr.clear();
        currPaper = paperList.get(position);//拿到当前点击的item的情况
        for(PopuModel model:popuModels){
            if(model.getId()==currPaper.getCardType()){
                selectedPopu=model;
                curr.add(model);
            }else if(!model.isChecked()){
                curr.add(model);
            }
        }
        return  curr;
    }

    @Override
    public void onEdit(int position) {
        // Only flags the change; the row's data is not touched here.
        isChanged=true;
    }

    @Override
    public void onDelete(int position) {
        isChanged=true;
        PaperModel paperModel=paperList.get(position);
        // Frees the deleted row's type so other rows can pick it again.
        for(PopuModel model:popuModels){
            if(model.getId()==paperModel.getCardType()){
               model.setChecked(false);
            }
        }
        if(!TextUtils.isEmpty(paperModel.getKeyID())){
            paperModel.setIsDelete(1);
            deleteList.add(paperModel);
        }
        // Removal is by the position the adapter reports, so adapter positions must match
        // paperList.
        paperList.remove(position);
        adapter.setNewData(paperList);

    }

    @Override
    public void onEditPassPort(int position) {

    }

    /**
     * Builds the JSON array sent by AddCardInfo. With an empty paperList it sends deleteList
     * alone. Otherwise deleted rows not found in paperList are sent as they are, without being
     * added to paperList. Only rows of paperList with both type name and number are sent.
     */
    public RequestBody getBody(){
        List<PaperModel> list = new ArrayList<>();
        if (paperList != null && paperList.size() > 0) {
            if(deleteList!=null&&deleteList.size()>0){
               for(PaperModel model:deleteList){
                   // contains and indexOf rely on PaperModel's equals; on a match the live row
                   // takes the deleted row's key ID and the deleted copy is not sent.
                   if(paperList.contains(model)){
                       paperList.get(paperList.indexOf(model)).setKeyID(model.getKeyID());
                   }else {
                       list.add(model);
                   }
               }
            }
            for (PaperModel m : paperList) {
                if (!TextUtils.isEmpty(m.getCardTypeName()) && !TextUtils.isEmpty(m.getCardNo())) {
                    list.add(m);
                }

            }
        }else {
            // When called after verify, this branch runs only with deleteList non-empty, since
            // verify rejects both lists empty.
            list.addAll(deleteList);
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(list));
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(list));
    }

    @Override
    public void onBackPressed() {
        // The back key gets the same unsaved-changes check as the title bar.
        showDialog();
    }
}
