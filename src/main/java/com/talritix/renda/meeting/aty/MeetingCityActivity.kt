/*
 * Lets the user pick a city from a list that the presenter loads, and returns the choice to the
 * caller as the "city" extra with RESULT_OK. The presenter reports back through the loading,
 * success and failure callbacks, and each one switches the status view. On success, each city is
 * copied into two lists that share the same SortModel objects. dataList keeps the full set, while
 * mSourceList is the list the adapter shows and is rebuilt in place by the search box. Side bar
 * jumps and item clicks therefore work on positions in the filtered list.
 */
package com.talritix.renda.meeting.aty

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import butterknife.BindView
import com.cc.lenovo.mylibray.util.ToastUtil
import com.jakewharton.rxbinding.widget.RxTextView
import com.talritix.renda.R
import com.talritix.renda.main.aty.MvpActivity
import com.talritix.renda.meeting.model.MeetingCityModel
import com.talritix.renda.meeting.presenter.MeetingCityPresenter
import com.talritix.renda.meeting.view.MeetingCityView
import com.talritix.renda.ui.adapter.SortAdapter
import com.talritix.renda.ui.custumview.MultipleStatusView
import com.talritix.renda.ui.custumview.sortlist.SideBar
import com.talritix.renda.ui.custumview.sortlist.SortModel
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MeetingCityActivity : MvpActivity<MeetingCityPresenter>(), MeetingCityView {
    /**
     * Full city list from the last successful load; the search filter reads it but never changes
     * it.
     */
    internal var dataList :ArrayList<SortModel> = ArrayList()
    /**
     * Rows currently shown; the adapter was given this same list, so it is cleared and refilled in
     * place and then followed by notifyDataSetChanged rather than being replaced.
     */
    internal var mSourceList :ArrayList<SortModel> = ArrayList()
    private var adapter : SortAdapter? = null
    @BindView(R.id.multiplestatusview)
    lateinit var multipleStatusView : MultipleStatusView
    @BindView(R.id.dialog)
    lateinit var dialog : TextView
    @BindView(R.id.slide_bar)
    lateinit var sideBar: SideBar
    @BindView(R.id.sortlist)
    lateinit var sortListView: ListView
    @BindView(R.id.filter_edit)
    lateinit var clearEditText : TextView
    /**
     * 当你的listview没有数据时才显示在listview上
     */
    @BindView(R.id.empty)
    lateinit var empty: View

    override fun getContentView(): Int {
        return R.layout.aty_meeting_city_layout
    }

    override fun createPresenter(): MeetingCityPresenter {
        return MeetingCityPresenter(this)
    }

    override fun initView() {
        // 设置标题
        setTitle("会议", "全国"){
            // Tapping the title action ends the screen with the fixed city text passed to setTitle
            // instead of a list entry.
            val intent = Intent()
            intent.putExtra("city","全国")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }


        // Retry simply asks the presenter to load the cities again.
        multipleStatusView.setOnRetryClickListener { initData() }

        sideBar.setTextView(dialog)
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                //该字母首次出现的位置
                val position = adapter?.getPositionForSection(s[0])
                if (position != -1) {
                    sortListView.setSelection(position!!)
                }
            }
        })
        sortListView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val intent = Intent()
            // Read from mSourceList, the filtered list the adapter shows, so the clicked position
            // matches the visible row.
            val model = mSourceList[position]
            intent.putExtra("city",model.name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        //实例化适配器
        adapter = SortAdapter(applicationContext,true,mSourceList)
        sortListView.emptyView = empty
        sortListView.adapter = adapter
        // Search runs 300 ms after the last keystroke; clearing the text restores the full list at
        // once and stops there, while any other text goes on to the filter below.
        RxTextView.textChanges(clearEditText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(300, TimeUnit.MILLISECONDS,AndroidSchedulers.mainThread())
                .filter(Func1 { charSequence ->
                    if (TextUtils.isEmpty(charSequence.toString())) {
                        mSourceList.clear()
                        mSourceList.addAll(dataList)
                        adapter!!.notifyDataSetChanged()
                        return@Func1 false
                    } else {
                        return@Func1 true
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(Func1 { charSequence ->
                    mSourceList.clear()
                    for (filterType in dataList) {
                        if (!TextUtils.isEmpty(filterType.name)) {
                            // The query is uppercased, so typing "bj" becomes "BJ" and matches a
                            // pinyin "beijing" uppercased to "BEIJING"; the name itself is checked
                            // against the uppercased query without being uppercased. Entries with
                            // an empty name are skipped.
                            if (filterType.name!!.contains(charSequence.toString().toUpperCase()) || filterType.cityPinYin!!.toUpperCase().contains(charSequence.toString().toUpperCase())) {
                                mSourceList.add(filterType)
                            }
                        }
                    }
                    // Emits the already rebuilt mSourceList once, so the observer only has to
                    // refresh the adapter.
                    Observable.create(Observable.OnSubscribe<List<SortModel>> { subscriber ->
                        subscriber.onNext(mSourceList)
                        subscriber.onCompleted()
                    })
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<SortModel>> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        adapter?.notifyDataSetChanged()
                    }

                    // The list passed in is mSourceList itself, so a refresh is enough.
                    override fun onNext(multiItemEntities: List<SortModel>) {
                        adapter?.notifyDataSetChanged()
                    }
                })
    }

    override fun initData() {
        mvpPresenter.getMeetingCityList()
    }

    override fun getMeetingCityDataLoading() {
        multipleStatusView.showLoading()
    }

    override fun getMeetingCityDataSuc(model: MeetingCityModel?) {
        dataList.clear()
        mSourceList.clear()
        // A null model, null data or an empty city list all count as no data and show the empty
        // state.
        if ((model?.data?.allCitys?.size ?: 0) > 0){
            for(data in model!!.data!!.allCitys!!){
                val sortModel = SortModel()
                sortModel.name = data.areaName
                sortModel.sortLetters = data.pyfs
                sortModel.cityPinYin = data.areaNamePY
                dataList.add(sortModel)
                mSourceList.add(sortModel)
            }
            // Side bar letters come from the server's index array, not from the rows that were
            // built.
            sideBar.setIndexItems(model.data!!.indexArray)
            adapter?.notifyDataSetChanged()

            multipleStatusView.showContent()
        }else{
            multipleStatusView.showEmpty("暂无数据")
        }
    }

    /**
     * Shows the error state, whose retry reloads the list, and shows the server message as a
     * toast.
     */
    override fun getMeetingCityDataFail(msg: String?) {
        multipleStatusView.showError()
        ToastUtil.show(this,msg)
    }
}
