/*
 * Shows the stopping stations of one train in a list. initView reads the train as JSON and the
 * departure date from the intent, then asks the presenter for the stops between the train's from
 * and to stations. The presenter reports back through the TrainStopView callbacks, which switch
 * MultipleStatusView between loading, content and error; retry runs the same request again.
 * resetLogin sends the user to the login screen.
 */
package com.talritix.renda.train.ui.aty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.ToastUtil;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.train.adapter.TrainStopAdapter;
import com.talritix.renda.train.model.TrainQueryModel;
import com.talritix.renda.train.model.TrainStopModel;
import com.talritix.renda.train.presenter.TrainStopPresenter;
import com.talritix.renda.train.view.TrainStopView;
import com.talritix.renda.ui.custumview.DividerItemDecoration;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class TrainStopInfoAty extends MvpActivity<TrainStopPresenter> implements TrainStopView {

	@BindView(R.id.content_view)
	RecyclerView recyclerView;

	@BindView(R.id.multiplestatusview)
	MultipleStatusView multipleStatusView;

	private TrainStopAdapter adapter;

	private List<TrainStopModel.DataBean.StationsBean> mList;//经停站

	private TrainQueryModel.DataBean.TrainsBean mTrainsBean;//车次信息

	private String startDate;//出发日期



	@Override
	protected void initView() {
		// The adapter is built before the request starts, so the success callback always has a
		// list to fill.
		initAdatper();
		Bundle extras = getIntent().getExtras();
		// The extras must hold "transBean" as TrainsBean JSON, and "fromDate". The parsed bean is
		// used without a null check.
		mTrainsBean = new Gson().fromJson(extras.getString("transBean"), TrainQueryModel.DataBean.TrainsBean.class);
		setTitle(mTrainsBean.getTrainNo() + "经停站");
		startDate = extras.getString("fromDate");

		initEvent();
		loadData();
	}

	public void initEvent(){
		multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadData();
			}
		});
	}

	public void loadData(){
		// Every retry sends the same four values, taken from the bean that was parsed once in
		// initView.
		mvpPresenter.getTrainStopInfo(mTrainsBean.getFromStation(),mTrainsBean.getToStation(),mTrainsBean.getTrainNo(),startDate);
	}


	private void initAdatper() {
		mList = new ArrayList<>();
		adapter = new TrainStopAdapter(mList);
		recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), 1));
		recyclerView.setAdapter(adapter);
		// Inflated with no parent, so its layout params are set by hand to fill the list area.
		View emptyview = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
		emptyview.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
		adapter.setEmptyView(emptyview);
		adapter.openLoadMore(10, true);
	}

	@OnClick(R.id.iv_back)
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			default:
				break;
		}
	}


	@Override
	protected int getContentView() {
		return R.layout.aty_train_stop_info;
	}


	@Override
	protected TrainStopPresenter createPresenter() {
		return new TrainStopPresenter(this);
	}


	@Override
	public void getTrainStopSuccess(TrainStopModel trainStopModel) {
		// If stations is null, the old rows stay and the content view is still shown. The from and
		// to stations go along too, for the adapter's use.
		if(trainStopModel.getData().getStations() != null){
			adapter.setNewData(trainStopModel.getData().getStations(),mTrainsBean.getFromStation(),mTrainsBean.getToStation());
		}
		multipleStatusView.showContent();
	}

	@Override
	public void getTrainStopFail(String msg) {
		multipleStatusView.showError();
	}

	@Override
	public void getTrainStopLoading() {
		multipleStatusView.showLoading();
	}

	@Override
	public void resetLogin() {
		ToastUtil.show(getApplicationContext(),"登录过期,请重新登录");
		// Opens the login screen without finishing this one.
		startActivity(LoginAty.class, null);
	}


}
