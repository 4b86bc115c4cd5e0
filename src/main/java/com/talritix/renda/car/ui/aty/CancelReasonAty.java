/*
 * Lets the user cancel an order by picking a reason from a list, typing free text, or both, then
 * confirming through CancelPresenter. initData reads the order id and the arrival flag from the
 * intent and loads the matching reasons from the local database on an io thread, building the
 * adapter back on the main thread. The bottom button becomes active once a reason is picked or
 * text is typed; a confirm dialog then sends a ParamCancel with force 0. If the presenter reports
 * a fee, a second dialog shows it and resends the same request with force 1. On success the screen
 * returns RESULT_OK, or RESULT_CODE_HAS_COST with the fee under RESULT_COST.
 */
package com.talritix.renda.car.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.car.adapter.CancelReasonAdapter;
import com.talritix.renda.car.model.ParamCancel;
import com.talritix.renda.car.model.ResultCancel;
import com.talritix.renda.car.model.SZCancelReasonInfoBean;
import com.talritix.renda.car.presenter.CancelPresenter;
import com.talritix.renda.car.view.CancelView;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**取消原因
 */
public class CancelReasonAty extends MvpActivity<CancelPresenter> implements CancelReasonAdapter.OnItemSelectListener,CancelView {

    @BindView(R.id.tv_bottom_btn)
    TextView tvBottomBtn;
    @BindView(R.id.et_content)
    ClearEditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private String orderId;
    /**
     * -1 means no reason picked; otherwise an index into reasonList, set by the adapter through
     * onItemSelected.
     */
    private int clickPosition = -1;
    private List<SZCancelReasonInfoBean> reasonList;
    /**
     * Taken from the intent extra with default false, and chooses which reason list the database
     * returns.
     */
    private boolean arrival;
    private CancelReasonAdapter adapter;

    /**
     * Its value 1 matches Activity.RESULT_FIRST_USER and differs from RESULT_OK (-1), so a caller
     * can tell a fee-bearing cancel from a plain one.
     */
    public static int RESULT_CODE_HAS_COST = 1;
    public static String RESULT_COST = "cost";

    /**
     * Stays 0 unless cancelFailHasPrice stores a fee, and cancelSuccess uses it to choose the
     * result code.
     */
    private double cost;
    /**
     * Both the input length limit and the starting value of the remaining-character counter.
     */
    private int max = 50;
    /**
     * Kept so the fee dialog can resend the same request with force set to 1.
     */
    private ParamCancel paramCancel;

    @Override
    protected CancelPresenter createPresenter() {
        return new CancelPresenter(this);
    }

    private Subscription subscription;

    @Override
    protected void initData() {
        reasonList = new ArrayList<>();
        orderId = getIntent().getStringExtra("orderId");
        arrival = getIntent().getBooleanExtra("arrival", false);

        // Runs the database query off the main thread and emits a single placeholder item only to
        // signal that reasonList has been replaced.
        subscription = Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                reasonList = DbManager.getInstance().getCancelReasonListByArrival(arrival);
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
                // Runs after onNext, so the loading dialog is dismissed again here.
                loadDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loadDialog.dismiss();
                // On a load error the list is hidden, but typed text alone still lets the user
                // cancel.
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Object o) {
                // Runs on the main thread, so building the adapter and attaching it to the
                // RecyclerView here is allowed.
                loadDialog.dismiss();
                adapter = new CancelReasonAdapter(reasonList);
                recyclerView.setLayoutManager(new LinearLayoutManager(CancelReasonAty.this));
                recyclerView.setAdapter(adapter);
                adapter.setSelectedListener(CancelReasonAty.this);

            }
        });
    }

    @Override
    protected void initView() {
        setTitle("取消原因");

        // The button starts faded and unclickable until setBtnState sees a reason or some text.
        tvBottomBtn.setAlpha(0.5f);
        tvBottomBtn.setClickable(false);
        etContent.setCustomMaxLength(max);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters left out of max, counting the trimmed text: with "  hi  "
                // typed the counter reads 50 - 2 = 48.
                tvCount.setText((max - etContent.getText().toString().trim().length()) + "");
                setBtnState();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_use_car_cancel;
    }

    @OnClick(R.id.tv_bottom_btn)
    public void onClick() {
        // verify must pass before the confirm dialog appears.
        if (verify()) {
            DialogUtil.showDialog(this, "您要取消订单吗？", "", "继续用车", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Choosing 继续用车 closes this screen without cancelling.
                    finish();
                }
            }, "确认取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelOrder();
                }
            });
        }
    }

    private void cancelOrder() {

        // The chosen reason's id as a string, or empty when only free text was given.
        String cameraTypeId = "";
        if (clickPosition != -1)
            cameraTypeId = reasonList.get(clickPosition).getId() + "";
        String cancel = "";
        // Emptiness is tested on the trimmed text, but non-blank text is sent as typed,
        // surrounding spaces included.
        if (!TextUtil.isEmpty(etContent.getText().toString().trim())) {
            cancel = etContent.getText().toString();
        }
        // The first attempt always uses force 0; the stored KeyID value goes into the request as
        // well.
        paramCancel = new ParamCancel(orderId,0,cancel,cameraTypeId,SharedUtil.getString(getApplicationContext(), "KeyID"));
        mvpPresenter.cancelOrder(paramCancel);
    }

    private boolean verify() {
        // True when a reason is picked or the trimmed text is non-empty.
        boolean b = clickPosition != -1 || !TextUtil.isEmpty(etContent.getText().toString().trim());

        return b;
    }

    @Override
    public void onItemSelected(int position) {
        this.clickPosition = position;
        setBtnState();
    }

    private void setBtnState() {
        // Checks the untrimmed length, while verify checks the trimmed text.
        if (clickPosition == -1 && etContent.getText().length() == 0) {
            tvBottomBtn.setAlpha(0.5f);
            tvBottomBtn.setClickable(false);
        } else {
            tvBottomBtn.setAlpha(1f);
            tvBottomBtn.setClickable(true);
        }
    }

    @Override
    public void cancelStart() {
        loadDialog.show();
    }

    @Override
    public void cancelSuccess(ResultCancel cancel) {
        loadDialog.dismiss();
        // cost is nonzero only after a fee was reported and then accepted with a forced retry.
        if (cost != 0){
            Intent intent = new Intent();
            intent.putExtra(RESULT_COST,cost);
            setResult(RESULT_CODE_HAS_COST,intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();

    }

    @Override
    public void cancelFailHasPrice(ResultCancel cancel) {
        // Stored before the dialog so that, if the forced retry succeeds, cancelSuccess can report
        // the fee. The message embeds the R.string.RMB text followed by the cost and 元.
        cost = cancel.getData().getCost();
        loadDialog.dismiss();
        DialogUtil.showDialog(this, "由于司机已到达，您要取消服务需要收取您的违约金" + getString(R.string.RMB) + cancel.getData().getCost() + "元"
                , "", "继续用车", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, "确认取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Mutates the stored request instead of building a new one, so the order
                        // id, reason and text stay exactly as first sent.
                        paramCancel.setForce(1);
                        mvpPresenter.cancelOrder(paramCancel);
                    }
                });
    }

    @Override
    public void cancelFail(String message) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(),message);
    }

    @Override
    public void resetLogin() {
        // An expired login sends the user to LoginAty and closes this screen.
        ToastUtil.show(getApplicationContext(), "登录过期，请重新登录");
        startActivity(LoginAty.class, null);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a still-running reason load from delivering to this destroyed
        // activity's views.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }
}
