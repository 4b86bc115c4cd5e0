/*
 * Builds rows for MeetingModel items from the meeting_item_main layout. Each bound row sizes its
 * image to a third of the screen height, with a top margin of 10.
 */
package com.talritix.renda.others.meeting.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.others.meeting.model.MeetingModel;

import java.util.List;

public class MeetingMainAdapter extends BaseQuickAdapter<MeetingModel> {
    private Context context;
    /**
     * One LayoutParams instance is reused for every row's image. convert sets the same height and
     * margin each time; for example, a screen 1920 pixels high gives 640.
     */
    private LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    public MeetingMainAdapter(Context context, List<MeetingModel> data) {
        super(R.layout.meeting_item_main, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MeetingModel meetingModel) {
        ImageView imageView = (ImageView) baseViewHolder.getConvertView().findViewById(R.id.iv_main_meeting);
        params.height = ScreenUtils.getScreenHeight(context) / 3;
        params.topMargin = 10;
        imageView.setLayoutParams(params);
    }
}
