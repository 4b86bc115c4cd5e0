/*
 * Shows an approval tab with no data: it inflates the fgt_approval_child_hotel layout, and its
 * lazyLoad and requestData do nothing.
 */
package com.talritix.renda.others.approval.ui.fgt;

import com.talritix.renda.R;
import com.talritix.renda.main.fgt.BaseFragment;

/**
 * @功能：审批会议
 */
public class ApprovalChildMeetingFgt extends BaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.fgt_approval_child_hotel;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void requestData() {

    }
}
