/*
 * Grid of photo thumbnails, three per row, backed by a list of PhotoModel entries that the inner
 * adapter draws. Entries tagged URL show a drawable resource with no delete button and act as
 * placeholders; entries tagged URI show a bitmap and can be deleted. Taps go to the
 * dataSizeChangeListener, so setChangeListener must be called before addDefaultModel runs or any
 * thumbnail is tapped, since both call the listener without a null check.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talritix.renda.R;
import com.talritix.renda.common.chooseimg.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoListView extends LinearLayout {
    /**
     * Type tags stored in PhotoModel: URL marks a placeholder that holds a drawable resource id,
     * and URI marks a picked photo that holds a bitmap.
     */
    public static final int URL = 0;
    public static final int URI=1;
    private RecyclerView mPhotoListView;
    private List<PhotoModel> photoList=new ArrayList<>();
    private Context context;
    private PhotoAdapter adapter;
    private View view;
    private dataSizeChangeListener changeListener;

    public PhotoListView(Context context) {
        super(context);
        initUI(context);
    }

    public PhotoListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    /**
     * Appends a placeholder whose url is a drawable resource id, redraws the grid and reports the
     * whole list to the listener.
     */
    public void addDefaultModel(int url) {
        PhotoModel model = new PhotoModel();
        model.setType(PhotoListView.URL);
        model.setUrl(url);
        photoList.add(model);
        adapter.notifyDataSetChanged();
        changeListener.onChangeListener(photoList);
    }

    /**
     * Redraws the grid when entries handed out through the listener were changed outside this
     * view.
     */
    public void update() {
        adapter.notifyDataSetChanged();
    }

    private void initUI(Context context) {
        this.context=context;
        adapter = new PhotoAdapter();
        // The layout is inflated without a parent, so its layout params come from addView below,
        // not from the XML root.
        view = LayoutInflater.from(context).inflate(R.layout.photo_list_layout, null);
        mPhotoListView = (RecyclerView) view.findViewById(R.id.photo_list);
        mPhotoListView.setLayoutManager(new GridLayoutManager(context, 3));
        mPhotoListView.setAdapter(adapter);
        addView(view);
    }

    public PhotoListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);

    }

    public void setChangeListener(dataSizeChangeListener changeListener){
        this.changeListener=changeListener;
    }

    public interface dataSizeChangeListener {
        void onChangeListener(List<PhotoModel> photoList);
        void onImageClickListener(PhotoModel model);
        void onQuery(PhotoModel model,int position);
    }

    class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            final PhotoModel model = photoList.get(position);
            // Views are recycled, so both branches set the delete icon's visibility explicitly.
            if (model.getType()==URL) {
                holder.ivPhoto.setImageResource(model.getUrl());
                holder.ivDelete.setVisibility(GONE);
            } else if (model.getType()==URI){
                holder.ivDelete.setVisibility(VISIBLE);
                holder.ivPhoto.setImageBitmap(model.getBitmap());
            }
            holder.ivPhoto.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Placeholder taps go to onImageClickListener; photo taps go to onQuery with
                    // the adapter position captured at bind time.
                    if (model.getType()!=URI) {
                        changeListener.onImageClickListener(model);
                    } else {
                        changeListener.onQuery(model,position);
                    }
                }
            });
            holder.ivDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal is by object, then the tail is checked so that a placeholder stays
                    // last. Example: [photo, add] loses its photo, which leaves one URL entry, and
                    // its icon becomes the camera; [photo, photo, photo] loses one, the tail is a
                    // URI, so an add-image placeholder is appended and the listener is told.
                    photoList.remove(model);
                    if (photoList.get(photoList.size() - 1).getType()==URL) {
                        if (photoList.size() == 1) {
                            photoList.get(0).setUrl(R.mipmap.icon_default_camera);
                        }
                    } else {
                        addDefaultModel(R.mipmap.icon_default_add_img);
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return photoList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView ivPhoto, ivDelete;

            public MyViewHolder(View view) {
                super(view);
                ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
                ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
            }
        }
    }

}
