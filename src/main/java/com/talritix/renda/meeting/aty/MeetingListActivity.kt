/*
 * Shows meetings for one city in an auto-turning banner above a vertical list, both filled from a
 * single MeetingListModel response. initView sets up the views and the adapter, then calls
 * initData, which asks the presenter for data using the stored user ID and the current city. The
 * presenter answers through the loading, success and failure callbacks, which switch
 * MultipleStatusView between its states. Choosing another city in MeetingCityActivity replaces
 * city and reloads. Tapping a banner page or a list row opens MeetingDetailActivity with that
 * meeting.
 */
package com.talritix.renda.meeting.aty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.cc.lenovo.mylibray.util.GlideUtil
import com.cc.lenovo.mylibray.util.SharedUtil
import com.cc.lenovo.mylibray.util.ToastUtil
import com.talritix.renda.R
import com.talritix.renda.main.aty.MvpActivity
import com.talritix.renda.meeting.model.MeetingListModel
import com.talritix.renda.meeting.presenter.MeetingListPresenter
import com.talritix.renda.meeting.view.MeetingListView
import com.talritix.renda.ui.custumview.MultipleStatusView

import java.io.Serializable

import me.drakeet.multitype.ClassLinker
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class MeetingListActivity : MvpActivity<MeetingListPresenter>(), MeetingListView {

    /**
     * Holds the city shown in tvRight and sent with every request. It is replaced only in
     * onActivityResult, and the retry button reuses it.
     */
    private var city = "全国"

    @BindView(R.id.convenientBanner)
    lateinit var banner: ConvenientBanner<MeetingListModel.DataBean.MeetingDetailModel>

    @BindView(R.id.tv_call_me)
    lateinit var tvRight: TextView

    @BindView(R.id.iv_back)
    lateinit var ivBack: View

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.multiplestatusview)
    lateinit var multipleStatusView: MultipleStatusView
    private var multiTypeAdapter: MultiTypeAdapter? = null

    /**
     * This is the same Items instance handed to the adapter in initView, so clearing or adding to
     * it and then notifying refreshes the list.
     */
    private var items: Items? = null


    override fun createPresenter() = MeetingListPresenter(this)

    override fun getMeetingListDataLoading() {
        multipleStatusView.showLoading()
    }

    /**
     * The list is refreshed on every success; the empty state is shown only when both bannerList
     * and meetList are empty.
     */
    override fun getMeetingListDataSuc(model: MeetingListModel) {
        //设置banner
        if (model.data.bannerList?.size ?: 0 > 0) {
            banner.setPages(object : CBViewHolderCreator<LocalImageHolderView> {
                override fun createHolder(): LocalImageHolderView {
                    return LocalImageHolderView()
                }
            }, model.data.bannerList)
                    .startTurning(4000)
                    .setCanLoop(model.data.bannerList?.size ?: 0 > 1)//多于一张时才循环
            banner.notifyDataSetChanged()//更新一下
        }


            // The safe calls only matter before initView has created items. Every request is
            // started from initView or later, so the list exists by the time results arrive.
            items?.clear()
            if (model.data.meetList?.size ?: 0 > 0) {
                items?.addAll(model.data.meetList)
            }

            multiTypeAdapter?.notifyDataSetChanged()


        // For example, 0 banners and 3 meetings still show the content.
        if (model.data.bannerList?.size ?: 0 > 0 || model.data.meetList?.size ?: 0 > 0) {
            multipleStatusView.showContent()
        } else {
            multipleStatusView.showEmpty()
        }

    }

    override fun getMeetingListDataFail(errMsg: String) {
        ToastUtil.show(this, errMsg)
        // After the error state appears, the retry listener from initView reloads with the current
        // city.
        multipleStatusView.showError()
    }

    //页面展示
    override fun initView() {
        recyclerView.isNestedScrollingEnabled = false
        tvRight.text = city
        tvRight.setOnClickListener {
            // Request code 1 must match the check in onActivityResult, or the chosen city is
            // ignored.
            startActivityForResult(MeetingCityActivity::class.java, null, 1)
        }
        ivBack.setOnClickListener { finish() }

        multiTypeAdapter = MultiTypeAdapter()
        recyclerView.adapter = multiTypeAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        items = Items()
        // Only one class and one binder are registered, and the linker always returns
        // OtherItemViewBinder. Every MeetingDetailModel row therefore uses the same layout. The
        // cast matches the type that to() expects.
        multiTypeAdapter?.register(MeetingListModel.DataBean.MeetingDetailModel::class.java)?.to(OtherItemViewBinder() as ItemViewBinder<MeetingListModel.DataBean.MeetingDetailModel, *>)
                ?.withClassLinker(object : ClassLinker<MeetingListModel.DataBean.MeetingDetailModel> {
                    override fun index(position: Int, t: MeetingListModel.DataBean.MeetingDetailModel): Class<out ItemViewBinder<MeetingListModel.DataBean.MeetingDetailModel, *>> {
                        return OtherItemViewBinder::class.java
                    }

                })
        multiTypeAdapter?.items = items as Items
        multiTypeAdapter?.notifyDataSetChanged()

        multipleStatusView.setOnRetryClickListener {
            initData(city)
        }

        // Starts the first load. It runs after the adapter and the retry listener are in place.
        initData(city)
    }


    fun initData(city: String) {
        // The user ID is read from shared storage under "KeyID" and sent with the city.
        val userID = SharedUtil.getString(this, "KeyID")
        mvpPresenter.getMeetingListByUserId(userID, city)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null Intent are checked, not resultCode. Any returned
        // data with a "city" extra switches the city and reloads.
        if (requestCode == 1 && data != null) {
            city = data.getStringExtra("city")
            tvRight.text = city
            initData(city)
        }
    }


    override fun getContentView() = R.layout.aty_meet_list_layout


    /**
     * Builds each banner page. createView inflates the page and caches its child views, and
     * UpdateUI fills them for the meeting at that position.
     */
    inner class LocalImageHolderView : Holder<MeetingListModel.DataBean.MeetingDetailModel> {
        private var iv: ImageView?=null
        private var tvTitle: TextView ?=null
        private var tv: TextView ?=null
        private var root: View?=null
        private var ly: View ?=null

        override fun createView(context: Context?): View {
            val view = LayoutInflater.from(context).inflate(R.layout.meeting_banner_layout,null)
            tvTitle = view.findViewById(R.id.tv_title)
            tv = view.findViewById(R.id.tv)
            iv = view.findViewById(R.id.iv)
            root = view.findViewById(R.id.root)
            ly = view.findViewById(R.id.ly)

            return view
        }

        override fun UpdateUI(context: Context?, position: Int, data: MeetingListModel.DataBean.MeetingDetailModel) {
            tvTitle?.setVisibility(View.VISIBLE)

            // Loads the full coverurl. The same loading drawable is passed for both trailing image
            // arguments.
            GlideUtil.loadImg(this@MeetingListActivity, data.coverurl, iv, R.mipmap.icon_meeting_loading, R.mipmap.icon_meeting_loading)
            // Shows the start date and the area name joined by two spaces.
            tv?.setText(data.startdate + "  " + data.areaname)
            tvTitle?.setText(data.meettheme)

            root?.setOnClickListener {
                val bundle = Bundle()
                // The meeting travels under MeetingDetailActivity.KEY_DATA as a Serializable.
                bundle.putSerializable(MeetingDetailActivity.KEY_DATA, data as Serializable)
                startActivity(MeetingDetailActivity::class.java, bundle)
            }

            // Only the value 1 shows ly, and any other value hides it.
            if(data.isshowtheme ==1){
                ly?.setVisibility(View.VISIBLE)
            }else{
                ly?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Binds one meeting per list row. Unlike the banner, it loads littercoverurl and puts the area
     * and the date in separate views.
     */
    internal inner class OtherItemViewBinder : ItemViewBinder<MeetingListModel.DataBean.MeetingDetailModel, OtherItemViewBinder.Holder>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
            val root = inflater.inflate(R.layout.meeting_other_item_layout, parent, false)
            return Holder(root)
        }

        override fun onBindViewHolder(holder: Holder, item: MeetingListModel.DataBean.MeetingDetailModel) {
            GlideUtil.loadImg(this@MeetingListActivity, item.littercoverurl, holder.iv, R.mipmap.icon_meeting_list_loading, R.mipmap.icon_meeting_list_loading)
            holder.tvTitle.text = item.meettheme
            holder.tvLeft.text = item.areaname
            holder.tvRight.text = item.startdate

            holder.root.setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable(MeetingDetailActivity.KEY_DATA, item as Serializable)
                startActivity(MeetingDetailActivity::class.java, bundle)
            }
        }

        /**
         * The row's child views are looked up once, when the holder is created, and reused on
         * every bind.
         */
        internal inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val root: View = itemView.findViewById(R.id.root)
            val iv: ImageView = itemView.findViewById(R.id.iv)
            val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
            val tvLeft: TextView = itemView.findViewById(R.id.tv_left)
            val tvRight: TextView = itemView.findViewById(R.id.tv_right)
        }
    }

}
