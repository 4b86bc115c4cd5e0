/*
 * Shows one meeting's details, taken from the launching intent, and opens related screens from six
 * entries. initView reads the meeting model once from the KEY_DATA extra and fills the cover
 * image, the date and area line, the title, and the visibility of an extra block. onClick later
 * builds each destination's Bundle from that same model, so it depends on initView having run
 * first.
 */
package com.talritix.renda.meeting.aty

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.cc.lenovo.mylibray.util.GlideUtil
import com.talritix.renda.R
import com.talritix.renda.common.retrofit.HttpConfig
import com.talritix.renda.main.aty.BaseActivity
import com.talritix.renda.main.aty.CommonWebViewActivity
import com.talritix.renda.meeting.model.MeetingListModel

import java.io.Serializable

class MeetingDetailActivity : BaseActivity() {
    @BindView(R.id.iv)
    lateinit var iv: ImageView
    @BindView(R.id.tv)
    lateinit var tv: TextView
    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.ly)
    lateinit var ly: View
    @BindView(R.id.tv_1)
    lateinit var tv1: TextView
    @BindView(R.id.tv_2)
    lateinit var tv2: TextView
    @BindView(R.id.tv_3)
    lateinit var tv3: TextView
    @BindView(R.id.tv_4)
    lateinit var tv4: TextView
    @BindView(R.id.tv_5)
    lateinit var tv5: TextView
    @BindView(R.id.tv_6)
    lateinit var tv6: TextView

    /**
     * Stays null when the extra is absent; every read goes through a safe call.
     */
    var model: MeetingListModel.DataBean.MeetingDetailModel? = null

    //返回页面布局的id
    override fun getContentView(): Int = R.layout.aty_meet_detail_layout

    @SuppressLint("SetTextI18n")
    override fun initView() {
        title = "会议详情"
        // A missing extra gives null here, but an extra of another type throws ClassCastException.
        model = intent?.getSerializableExtra(KEY_DATA) as MeetingListModel.DataBean.MeetingDetailModel?
        GlideUtil.loadImg(this, model?.coverurl, iv, R.mipmap.icon_meeting_loading, R.mipmap.icon_meeting_loading)
        tv.text = model?.startdate + "  " + model?.areaname


        tvTitle.text = model?.meettheme

        // The block shows only when isshowtheme is exactly 1. Any other value, or no model, sets
        // it to GONE so it takes no space.
        if (model != null && model?.isshowtheme == 1) {
            ly.visibility = View.VISIBLE
        } else {
            ly.visibility = View.GONE
        }
    }

    @OnClick(R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6)
    fun onClick(v: View) {
        val bundle = Bundle()
        // tv_1 to tv_3 open the shared web screen with "Title" and "WebUrl". tv_4 passes the same
        // keys to MeetingServiceActivity, tv_5 passes only the meeting id, and tv_6 passes the
        // whole model.
        when (v.id) {
            R.id.tv_1 -> {
                bundle.putString("Title", "参会指南")
                // For example, keyid "12" gives API_JS followed by "meet/Guideline?keyid=12".
                bundle.putString("WebUrl", HttpConfig.API_JS + "meet/Guideline?keyid=" + model?.keyid)
                startActivity(CommonWebViewActivity::class.java, bundle)
            }
            R.id.tv_2 -> {
                bundle.putString("Title", "会议日程")
                bundle.putString("WebUrl", HttpConfig.API_JS + "meet/Agenda?keyid=" + model?.keyid)
                startActivity(CommonWebViewActivity::class.java, bundle)
            }
            R.id.tv_3 -> {
                bundle.putString("Title", "会议内容")
                bundle.putString("WebUrl", HttpConfig.API_JS + "meet/ConferenceContent?keyid=" + model?.keyid)
                startActivity(CommonWebViewActivity::class.java, bundle)
            }
            R.id.tv_4 -> {
                bundle.putString("Title", "服务指南")
                bundle.putString("WebUrl", HttpConfig.API_JS + "meet/ServiceInformation?keyid=" + model?.keyid)
                startActivity(MeetingServiceActivity::class.java, bundle)
            }
            R.id.tv_5 -> {
                bundle.putString(MeetingNoticeActivity.KEY_ID, model?.keyid)
                startActivity(MeetingNoticeActivity::class.java, bundle)
            }
            R.id.tv_6 -> {
                bundle.putSerializable(MeetingSignInActivity.KEY_DATA, model as Serializable?)
                startActivity(MeetingSignInActivity::class.java, bundle)
            }
        }
    }

    companion object {
        @JvmStatic
        val KEY_DATA = "data"
    }
}
