/*
 * Collects a star rating and optional text for an order and submits them through
 * EvaluatePresenter; the EvaluateView callbacks show progress and the result. The submit button
 * starts dimmed and unclickable. Each text change or rating change re-checks it, and it is enabled
 * at five stars or when the text has non-blank content. verify applies the same rule again on
 * click, and success returns RESULT_OK and closes the screen.
 */
package com.talritix.renda.car.ui.aty;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.car.presenter.EvaluatePresenter;
import com.talritix.renda.car.view.EvaluateView;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.model.BaseResult;
import com.talritix.renda.ui.custumview.CustumRatingBar;

public class CarEvaluateAty extends MvpActivity<EvaluatePresenter> implements EvaluateView {

    @BindView(R.id.star)
    CustumRatingBar star;
    @BindView(R.id.tv_bottom_btn)
    TextView tvBottomBtn;
    @BindView(R.id.tv_evaluate_desc)
    TextView tvEvaluateDesc;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Read from the launching intent and passed to submit unchanged.
     */
    private String orderId;

    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_use_car_evaluate;
    }

    @Override
    protected void initView() {
        setTitle("评价");
        tvBottomBtn.setAlpha(0.5f);
        tvBottomBtn.setClickable(false);
        orderId = getIntent().getStringExtra("orderId");
        // Limits the input to 100 characters.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnClickEnable();
            }
        });
        star.setOnRatingChangeListener(new CustumRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float v) {
                setBtnClickEnable();
            }
        });
    }

    /**
     * Same rule as verify. For example, 3 stars with only spaces stays dimmed, 3 stars with "ok"
     * is enabled, and 5 stars with empty text is enabled.
     */
    private void setBtnClickEnable() {
        if (star.getStarStep() == 5 || !TextUtil.isEmpty(etContent.getText().toString().trim())) {
            tvBottomBtn.setAlpha(1f);
            tvBottomBtn.setClickable(true);
        } else {
            tvBottomBtn.setAlpha(0.5f);
            tvBottomBtn.setClickable(false);
        }
    }

    @OnClick(R.id.tv_bottom_btn)
    public void onClick() {
        if (verify()) {
            // Sends the untrimmed text, although blankness was checked on the trimmed form.
            mvpPresenter.submit(orderId, star.getStarStep(), etContent.getText().toString());
        }
    }

    private boolean verify() {
        // Below five stars, blank text is refused with a prompt to leave a suggestion; at five
        // stars, the text is optional.
        if (star.getStarStep() < 5) {
            if (TextUtil.isEmpty(etContent.getText().toString().trim())) {
                ToastUtil.show(getApplicationContext(), "请留下您的建议，谢谢");
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public void onSubmitStart() {
        // Dismissed again by whichever of the success or failure callbacks arrives.
        loadDialog.show();
    }

    @Override
    public void onSubmitSuccess(BaseResult baseResult) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), "评价成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSubmitFail(String errMsg) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), errMsg);
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期，请重新登录");
        startActivity(LoginAty.class, null);
        finish();
    }

}
