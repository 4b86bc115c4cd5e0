/*
 * Shows the notices of one meeting as a list and lets the user confirm a meal for meal-type
 * notices. initView reads the meeting id from the intent and sets up a MultiTypeAdapter. The
 * adapter sends each DataBean to one of two inner binders according to its type field. initData
 * asks the presenter for the list using the stored "KeyID" and that id, and the getMeetingNotice*
 * callbacks switch MultipleStatusView between loading, content and error. A confirmation from the
 * meal binder goes out through ensureHaveMeals, and the ensureSign* callbacks show or dismiss
 * loadDialog; on success they reload the list.
 */
package com.talritix.renda.meeting.aty

import android.content.DialogInterface
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView

import com.cc.lenovo.mylibray.util.DialogUtil
import com.cc.lenovo.mylibray.util.SharedUtil
import com.cc.lenovo.mylibray.util.ToastUtil
import com.talritix.renda.R
import com.talritix.renda.main.aty.MvpActivity
import com.talritix.renda.main.presenter.BasePresenter
import com.talritix.renda.meeting.model.MeetingNoticeModel
import com.talritix.renda.meeting.model.MeetingRequestModel
import com.talritix.renda.meeting.presenter.MeetingNoticePresenter
import com.talritix.renda.meeting.view.MeetingNoticeView
import com.talritix.renda.ui.custumview.MultipleStatusView

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class MeetingNoticeActivity : MvpActivity<MeetingNoticePresenter>(), MeetingNoticeView {

    @BindView(R.id.content_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.empty)
    lateinit var emptyView: View
    @BindView(R.id.multiplestatusview)
    lateinit var multipleStatusView: MultipleStatusView

    /**
     * Backing list shared with the adapter; success refills it in place so the adapter keeps the
     * same reference, and it stays null until initView runs, in which case success silently
     * changes nothing.
     */
    private var items: Items? = null
    /**
     * Meeting id from the KEY_ID extra, used both to fetch the list and as linkMeetID when
     * confirming a meal.
     */
    var id = ""
    private var multiTypeAdapter: MultiTypeAdapter? = null


    override fun ensureSignIning() {
        loadDialog?.show()
    }

    override fun ensureSignInSuccess() {
        loadDialog?.dismiss()
        ToastUtil.show(this, "确认成功")
        // Re-fetches the whole list so each row's button state comes from the fresh dealstatus
        // values.
        initData()
    }

    override fun ensureSignFailed(str: String) {
        ToastUtil.show(this, str)
        loadDialog?.dismiss()
    }

    override fun createPresenter(): MeetingNoticePresenter {
        return MeetingNoticePresenter(this)
    }

    override fun initView() {
        setTitle("通知")
        val intent = intent
        // The !! throws if the activity was started without a KEY_ID extra.
        id = intent?.getStringExtra(KEY_ID)!!
        multiTypeAdapter = MultiTypeAdapter()
        recyclerView.adapter = multiTypeAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        items = Items()
        // Type 0 is a plain meeting notice, any other type is a meal notice that can be confirmed
        multiTypeAdapter?.register(MeetingNoticeModel.DataBean::class.java)?.to(MeetingItemViewBinder(), EatItemViewBinder())?.withClassLinker(
                { _, model ->
                    if (model.type == 0) MeetingItemViewBinder::class.java else EatItemViewBinder::class.java
                })

        multiTypeAdapter?.items = items as Items
        multiTypeAdapter?.notifyDataSetChanged()
        // The error state's retry runs the same fetch again.
        multipleStatusView.setOnRetryClickListener { initData() }
    }

    override fun initData() {
        // The user key is read from shared storage under "KeyID", the same key used when
        // confirming a meal.
        val string = SharedUtil.getString(this, "KeyID")
        mvpPresenter.getMeetingNoticeList(string, id)
    }

    override fun getMeetingNoticeing() {
        multipleStatusView.showLoading()
    }

    override fun getMeetingNoticeSuccess(model: MeetingNoticeModel) {
        val data = model.data
        // A null or zero-size list shows the empty view; the old items are then not cleared but
        // stay hidden with the RecyclerView.
        if (data != null && data.size > 0) {
            items?.clear()
            items?.addAll(data)
            multiTypeAdapter?.notifyDataSetChanged()
            recyclerView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        } else {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
        // Called in both branches so the status view leaves the loading state whether the result
        // is empty or not.
        multipleStatusView.showContent()
    }

    override fun getMeetingNoticeFailed(str: String) {
        ToastUtil.show(this, str)
        multipleStatusView.showError()
    }


    override fun getContentView(): Int {
        return R.layout.aty_meeting_notice_layout
    }

    /**
     * Binds plain notices with title, time and content only, and no action.
     */
    inner class MeetingItemViewBinder : ItemViewBinder<MeetingNoticeModel.DataBean, MeetingItemViewBinder.Holder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
            val view = inflater.inflate(R.layout.meeting_notice_one_item_layout, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, item: MeetingNoticeModel.DataBean) {
            holder.tvTitle.text = item.title
            holder.tvTime.text = item.datetime
            holder.tvContent.text = item.content
        }

        /**
         * Looks up the row's text views once when the holder is created, so binding only sets
         * text.
         */
        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val tvTitle: TextView
            val tvTime: TextView
            val tvContent: TextView

            init {
                tvTitle = itemView.findViewById(R.id.tv_title)
                tvTime = itemView.findViewById(R.id.tv_time)
                tvContent = itemView.findViewById(R.id.tv_content)
            }
        }
    }

    /**
     * Binds meal notices, which add a confirm button driven by dealstatus.
     */
    inner class EatItemViewBinder : ItemViewBinder<MeetingNoticeModel.DataBean, EatItemViewBinder.Holder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
            val view = inflater.inflate(R.layout.meeting_notice_two_item_layout, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, item: MeetingNoticeModel.DataBean) {
            holder.tvTitle.text = item.title
            holder.tvTime.text = item.datetime
            holder.tvContent.text = item.content
            // Only dealstatus 0 gives an active button; any other value, for example 1, shows the
            // confirmed text disabled. Both branches set text and enabled state because holders
            // are recycled between rows.
            if (item.dealstatus == 0) {
                holder.tvSure.text = "确认用餐"
                holder.tvSure.isEnabled = true
                holder.tvSure.setOnClickListener {
                    // Choosing "要用餐" sends the request; "不用餐" has no listener and only closes the
                    // dialog.
                    DialogUtil.showDialog(this@MeetingNoticeActivity, "", "请您确认是否要用餐？", "要用餐", DialogInterface.OnClickListener { _, _ ->
                        val model = MeetingRequestModel()
                        model.linkNoticeID = item.noticeid
                        model.linkMeetID = id
                        val string = SharedUtil.getString(this@MeetingNoticeActivity, "KeyID")
                        val name = SharedUtil.getString(this@MeetingNoticeActivity, "userName")
                        model.userID = string
                        model.userName = name
                        // The map repeats the model's four fields so both can be passed to
                        // getSignMap together.
                        val map = HashMap<String, Any>()
                        map["linkMeetID"] = model.linkMeetID
                        map["userID"] = model.userID
                        map["userName"] = model.userName
                        map["linkNoticeID"] = model.linkNoticeID

                        // The button is not disabled here; the row changes only after a reload
                        // returns a new dealstatus.
                        mvpPresenter.ensureHaveMeals(BasePresenter.getSignMap(map, model))
                    }, "不用餐", null)
                }
            } else {
                holder.tvSure.text = "已确认用餐"
                holder.tvSure.isEnabled = false
            }
        }
        /**
         * Same lookup as the plain holder, plus the confirm button tv_sure.
         */
        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: TextView
            val tvTime: TextView
            val tvContent: TextView
            val tvSure: TextView

            init {
                tvTitle = itemView.findViewById(R.id.tv_title)
                tvTime = itemView.findViewById(R.id.tv_time)
                tvContent = itemView.findViewById(R.id.tv_content)
                tvSure = itemView.findViewById(R.id.tv_sure)
            }
        }
    }

    companion object {
        /**
         * Extra key callers must put the meeting id under when starting this activity.
         */
        @JvmStatic
        val KEY_ID = "id"
    }
}
