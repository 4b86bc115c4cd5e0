/*
 * A bottom sheet dialog that offers two choices, taking a photo or picking from the album, each
 * shown with an icon. Every constructor runs initUI. initUI fills listems from the parallel name
 * and pic arrays, wraps them in a SimpleAdapter and inflates the layout. It then sets the sheet's
 * peek height to the content's measured height, so the whole list shows at once. A tap reports the
 * row position to the listener set through setOnMyChooseListener.
 */
package com.talritix.renda.common.chooseimg.pop;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlwyChoosePicDialog extends BottomSheetDialog implements AdapterView.OnItemClickListener {
    private View view;
    private SimpleAdapter adapter;
    private MyListView mChooseList;
    /**
     * name and pic are parallel arrays that initData pairs by index, so they must keep the same
     * length and order.
     */
    private String name[]={"拍照","相册"};
    private int pic[]={R.mipmap.icon_camera,R.mipmap.icon_pic};
    /**
     * Row data for the SimpleAdapter, with one map per option under the keys "name" and "icon".
     */
    private List<Map<String,Object>>listems =new ArrayList<>();
    private OnMyChooseListener onMyChooseListener;
    public SlwyChoosePicDialog(@NonNull Context context) {
        super(context);
        initUI(context);
    }

    public SlwyChoosePicDialog(@NonNull Context context, @StyleRes int theme) {
        super(context,theme);
        initUI(context);
    }

    protected SlwyChoosePicDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initUI(context);
    }

    /**
     * 初始化UI
      * @param context
     */
    private void initUI(Context context) {
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //可以取消
        setCanceledOnTouchOutside(true);

        //可以点击返回键取消
        setCancelable(true);

        // The data must be filled before the adapter is built, since the adapter wraps this same
        // list.
        initData();
        initAdapter(context);

        view=LayoutInflater.from(context).inflate(R.layout.dialog_choose_pic_layout,null);
        setContentView(view);

        mChooseList = (MyListView) view.findViewById(R.id.mChooseList);
        mChooseList.setAdapter(adapter);
        mChooseList.setOnItemClickListener(this);

        //处理高度问题
        view.measure(0,0);
        // After setContentView the view sits inside the bottom sheet container, so its parent
        // carries the BottomSheetBehavior.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height equals the measured content height, so the collapsed sheet shows every
        // row.
        bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());

        // Applies the same peek height to the design_bottom_sheet view found in the dialog window.
        BottomSheetBehavior.from(getWindow().findViewById(R.id.design_bottom_sheet)).setPeekHeight(view.getMeasuredHeight());

        //消失的时候恢复为折叠状态
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Collapsing on dismiss makes the next show start from the peek height rather than
                // from the last dragged state.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });


    }

    private void initAdapter(Context context) {
        // Binds the key "name" to tv_name and "icon" to iv_icon; SimpleAdapter sets the text and
        // uses the integer resource id as the ImageView's image.
        adapter=new SimpleAdapter(context,listems,R.layout.item_choose_pic,new String[]{"name","icon"},new int[]{R.id.tv_name,R.id.iv_icon});
    }


    private void initData() {
        for (int i=0;i<name.length;i++){
            Map<String,Object>map=new HashMap<>();
            map.put("name",name[i]);
            map.put("icon",pic[i]);
            listems.add(map);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // position is the row index: 0 for the camera entry and 1 for the album entry, following
          // the order of name.
          onMyChooseListener.OnMyChoose(position);
    }

    public void setOnMyChooseListener(OnMyChooseListener onMyChooseListener){
        this.onMyChooseListener=onMyChooseListener;
    }

    public interface OnMyChooseListener{
         void OnMyChoose(int position);
    }


}
