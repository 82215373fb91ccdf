/*
 * Backs a RecyclerView grid of picture cells, with a camera cell in front when ImagePicker's
 * isShowCamera() is on. getItemCount, getItemViewType and getItem all shift positions by one for
 * that cell, so adapter position p reads images index p-1 while the camera cell is shown. Cells do
 * not act on taps themselves: thumbnail taps go to the OnItemClickListener and check-corner taps
 * go to the OnCheckListener, each with the cell's adapter position. selectedPosition decides which
 * cell shows its mask, and check marks come from the list imagePicker.getSelectedImages() returned
 * at construction.
 */
package com.lzy.imagepicker.adapter;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageBaseActivity;
import com.lzy.imagepicker.view.SuperCheckBox;

import java.util.ArrayList;

public class ImageRecyclerAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 means no cell is masked. bind compares this value with the adapter position, camera cell
     * included, so no cell matches until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    /**
     * Serves as the cell height and also as the requested thumbnail width and height, so cells
     * come out square at the width Utils.getImageItemWidth computes.
     */
    private int itemHeight;
    private boolean showCamera;
    private ArrayList<ImageItem> images;          //当前需要显示的所有的图片数据
    private ArrayList<ImageItem> selectedImages;  //全局保存的已经选中的图片数据
    private LayoutInflater inflater;
    Activity activity;
    ImagePicker imagePicker;
    private int firstOffset = 0;

    public interface OnItemClickListener {
        void onItemClick(View view, ImageItem item, int position, boolean isAdd);
    }

    OnItemClickListener onItemClickListener;

    public interface OnCheckListener {
        void onCheckChanged(SuperCheckBox cb, ImageItem item, int position, boolean isCb);
    }

    OnCheckListener checkListener;


    public ImageRecyclerAdapter1(Activity activity, ArrayList<ImageItem> images) {
        this.activity = activity;
        // A null or empty list is replaced with a new empty list, so getItemCount and getItem
        // never see null. A non-empty list is kept by reference.
        if (images == null || images.size() == 0) this.images = new ArrayList<>();
        else this.images = images;
        itemHeight = com.lzy.imagepicker.util.Utils.getImageItemWidth(activity);  //每个条目的高度
        imagePicker=ImagePicker.getInstance();
        // Read once here, so a later change to ImagePicker's camera setting does not change this
        // adapter's count or view types.
        showCamera = imagePicker.isShowCamera();
        selectedImages = imagePicker.getSelectedImages();
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Returns null for the camera cell. Otherwise, with the camera on, position 3 reads images
     * index 2; positions past the list throw from ArrayList.get.
     */
    public ImageItem getItem(int position) {
        if (showCamera) {
            if (position == 0) return null;
            return images.get(position - 1);
        } else {
            return images.get(position);
        }
    }

    @Override
    public int getItemCount() {
        return showCamera?images.size() + 1: images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the camera cell and 1 is a picture cell; onCreateViewHolder inflates by
        // these same two values.
        return (showCamera && position == 0)?0:1;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids follow positions rather than images.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class, which matches the view type because onCreateViewHolder picks
        // the class from it.
        if(holder instanceof CameraViewHolder){
            ((CameraViewHolder)holder).bindCamera();
        }else if(holder instanceof ImageViewHolder){
            ((ImageViewHolder)holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0) return new CameraViewHolder(inflater.inflate(R.layout.adapter_camera_item,parent,false));
        else
            return new ImageViewHolder(inflater.inflate(R.layout.adapter_image_list_item1,parent,false));
    }


    class CameraViewHolder extends RecyclerView.ViewHolder {
        View view;

        CameraViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindCamera() {
            // The camera cell is sized on every bind, at full width and itemHeight, and gets a new
            // click listener each time.
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            view.setTag(null);
            view.setOnClickListener(new CameraClickListener(this));
        }
    }


    class ImageViewHolder extends RecyclerView.ViewHolder {
        View container;
        ImageView thumbnail;
        View mask;
        View checkView;
        SuperCheckBox checkBox;

        ImageViewHolder(View view) {
            super(view);
            container = view;
            thumbnail = view.findViewById(R.id.iv_thumb);
            mask = view.findViewById(R.id.mask);
            checkView = view.findViewById(R.id.checkView);
            checkBox = view.findViewById(R.id.cb_check);
            // Picture cells are sized once, at creation, unlike the camera cell.
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }

        void bind(final int position) {
            // Never null here, because picture holders are only created for view type 1, which
            // excludes the camera position.
            final ImageItem item = getItem(position);
            // 处理单选和多选状态
            thumbnail.setOnClickListener(new ThumbClickListener(this,item,position));
            checkView.setOnClickListener(new CheckClickListener(this,item,position));

            if (imagePicker.isMultiMode()) {
                checkBox.setVisibility(View.VISIBLE);
                // Checked means contained in the selected list, as decided by that list's
                // contains.
                if (selectedImages.contains(item)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else {
                // In single mode the box is hidden but still holds a state; its isChecked is what
                // ThumbClickListener passes on as isAdd.
                checkBox.setVisibility(View.GONE);
            }

            imagePicker.getImageLoader().displayImagePreview(activity, item.path, thumbnail, itemHeight, itemHeight);

            // Only the cell at selectedPosition shows the mask. After selectedPosition changes,
            // the old and new cells must be rebound before the mask moves.
            if(selectedPosition==position)
            mask.setVisibility(View.VISIBLE);
            else
            mask.setVisibility(View.GONE);
        }
    }

    public void setCheckListener(OnCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setOnImageItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setImages(ArrayList<ImageItem> images) {
        if (images == null || images.size() == 0) this.images = new ArrayList<>();
        else this.images = images;
        // Rebinds every cell; selectedPosition is left unchanged.
        notifyDataSetChanged();
    }

    /**
     * Only stores the value. Callers must notify the adapter themselves so the mask is redrawn.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Opens the camera (result 1001), or first asks for the camera permission (request 2); both
     * are answered in ImageGrid1Activity.
     */
    class CameraClickListener implements View.OnClickListener {
        final CameraViewHolder holder;

        CameraClickListener(CameraViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // The activity is cast to ImageBaseActivity, so this adapter must be built with such
            // an activity before the camera cell is tapped.
            if (!((ImageBaseActivity) activity).checkPermission(Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 2);
            } else {
                imagePicker.takePicture(activity, 1001);
            }
        }
    }

    /** A tap on the thumbnail goes to onItemClickListener with the cell's adapter position. */
    class ThumbClickListener implements View.OnClickListener {
        final ImageViewHolder holder;
        final ImageItem item;
        final int position;

        ThumbClickListener(ImageViewHolder holder, ImageItem item, int position) {
            this.holder = holder;
            this.item = item;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // isAdd is the box state at tap time, before any toggle.
            if (onItemClickListener != null) onItemClickListener.onItemClick(holder.container, item, position, holder.checkBox.isChecked());
        }
    }

    /** A tap on the check corner goes to checkListener, which toggles the box itself. */
    class CheckClickListener implements View.OnClickListener {
        final ImageViewHolder holder;
        final ImageItem item;
        final int position;

        CheckClickListener(ImageViewHolder holder, ImageItem item, int position) {
            this.holder = holder;
            this.item = item;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Passes the state from before the listener toggles the box.
            if (checkListener != null) checkListener.onCheckChanged(holder.checkBox, item, position, holder.checkBox.isChecked());
        }
    }
}
