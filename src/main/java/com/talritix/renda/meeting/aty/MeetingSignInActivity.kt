/*
 * Shows the sign-in screen for one meeting and submits the current user's sign-in. initView fills
 * the header from the meeting passed in the intent, and initData shows the unsigned panel with the
 * stored user name and account. Tapping sign-in asks for confirmation before it hands a request
 * map to the presenter. The presenter gets this activity as its view, and signInLoading,
 * signInSuccess and signInFailed toggle the loading dialog and swap the signed and unsigned
 * panels.
 */
package com.talritix.renda.meeting.aty

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.cc.lenovo.mylibray.util.DialogUtil
import com.cc.lenovo.mylibray.util.GlideUtil
import com.cc.lenovo.mylibray.util.SharedUtil
import com.talritix.renda.R
import com.talritix.renda.main.aty.MvpActivity
import com.talritix.renda.main.presenter.BasePresenter
import com.talritix.renda.meeting.model.MeetingListModel
import com.talritix.renda.meeting.model.MeetingRequestModel
import com.talritix.renda.meeting.presenter.MeetingSignInPresenter
import com.talritix.renda.meeting.view.MeetingSignInView
import com.talritix.renda.ui.custumview.MultipleStatusView

class MeetingSignInActivity : MvpActivity<MeetingSignInPresenter>(), MeetingSignInView {

    /**
     * Meeting read from the intent in initView; its keyid identifies the meeting in each sign-in
     * request.
     */
    var model: MeetingListModel.DataBean.MeetingDetailModel? = null
    @BindView(R.id.multiplestatusview)
    lateinit var multipleStatusView: MultipleStatusView
    @BindView(R.id.rl_unsign)
    lateinit var rlUnsign: View
    @BindView(R.id.tv)
    lateinit var tv: TextView
    @BindView(R.id.tv_name)
    lateinit var tvName: TextView
    @BindView(R.id.tv_phone)
    lateinit var tvPhone: TextView
    @BindView(R.id.tv_sign_in)
    lateinit var tvSignIn: TextView
    @BindView(R.id.iv)
    lateinit var iv: ImageView
    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView
    @BindView(R.id.ly)
    lateinit var ly: View
    /**
     * rlSign and rlUnsign are toggled as a pair: initData shows rlUnsign, and signInSuccess shows
     * rlSign.
     */
    @BindView(R.id.rl_signed)
    lateinit var rlSign: View

    companion object {
        @JvmStatic
        val KEY_DATA = "data"
    }

    override fun getContentView(): Int = R.layout.aty_meeting_sign_in_layout

    override fun createPresenter(): MeetingSignInPresenter = MeetingSignInPresenter(this)

    override fun initView() {
        setTitle("签到")
        // The cast is to a nullable type, so a missing extra gives null rather than throwing.
        model = intent?.getSerializableExtra(MeetingDetailActivity.KEY_DATA) as MeetingListModel.DataBean.MeetingDetailModel?
        GlideUtil.loadImg(this, model?.coverurl, iv, R.mipmap.icon_meeting_loading, R.mipmap.icon_meeting_loading)
        tv.text = "${model?.startdate}  ${model?.areaname}"
        tvTitle.text = model?.meettheme
        // The theme block appears only when isshowtheme is exactly 1; any other value, or a null
        // model, hides it.
        if (model?.isshowtheme == 1)
            ly.visibility = View.VISIBLE
        else
            ly.visibility = View.GONE
        // Retry reruns initData, which resets the screen to the unsigned panel.
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
    }

    override fun initData() {
        var model = MeetingRequestModel()
        with(model) {
            linkNoticeID = ""
            linkMeetID = this@MeetingSignInActivity.model?.keyid
            userID = SharedUtil.getString(this@MeetingSignInActivity, "KeyID")
            userName = SharedUtil.getString(this@MeetingSignInActivity, "userName")
        }
        var paramsMap = hashMapOf<String, Any>()
        paramsMap.put("linkMeetID",model.linkMeetID)
        paramsMap.put("userID",model.userID)
        paramsMap.put("userName",model.userName)
        paramsMap.put("linkNoticeID",model.linkNoticeID)
        // Each call resets to the unsigned state, so a retry after a successful sign-in shows the
        // unsigned panel again.
        rlSign.visibility=View.GONE
        rlUnsign.visibility=View.VISIBLE
        // Name and phone come from shared preferences under the keys "userName" and "Account".
        tvName.text = SharedUtil.getString(this, "userName")
        tvPhone.text = SharedUtil.getString(this, "Account")
        multipleStatusView.showContent()
    }

    override fun signInLoading() {
        loadDialog?.show()
    }

    override fun signInSuccess() {
        loadDialog?.dismiss()
        rlSign.visibility=View.VISIBLE
        rlUnsign.visibility=View.GONE
    }

    override fun signInFailed(errMsg: String) {
        loadDialog?.dismiss()
        // Only an error dialog with one button and no listener is shown; the panels stay as they
        // were, so the user can tap sign-in again.
        DialogUtil.showDialog(this, "", errMsg, "确定", null, "", null)
    }

    @OnClick(R.id.tv_sign_in, R.id.tv_4)
    fun onClick(view: View) {
        when (view.id) {
            // Nothing is sent until the user confirms; the cancel button has no listener.
            R.id.tv_sign_in -> DialogUtil.showDialog(this, "", "请您确认是否要签到？", "确认", DialogInterface.OnClickListener { _, _ ->
                var model = MeetingRequestModel()
                with(model) {
                    linkNoticeID = ""
                    // The qualified this is needed because the local model shadows the activity's
                    // meeting field.
                    linkMeetID = this@MeetingSignInActivity.model?.keyid
                    userID = SharedUtil.getString(this@MeetingSignInActivity, "KeyID")
                    userName = SharedUtil.getString(this@MeetingSignInActivity, "userName")
                }
                var paramsMap = hashMapOf<String, Any>()
                paramsMap.put("linkMeetID",model.linkMeetID)
                paramsMap.put("userID",model.userID)
                paramsMap.put("userName",model.userName)
                paramsMap.put("linkNoticeID",model.linkNoticeID)
                // Both the map and the request model go to getSignMap, and its result is what the
                // presenter receives.
                mvpPresenter.ensureMeetingSignIn(BasePresenter.getSignMap(paramsMap, model))
            }, "取消", null)
            // tv_4 closes the screen without signing in.
            R.id.tv_4 -> finish()
        }
    }
}
