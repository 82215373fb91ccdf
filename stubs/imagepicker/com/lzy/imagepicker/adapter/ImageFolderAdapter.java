// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served):
// ImageFolderAdapter, the rows of the folder list (cover, name, picture count, a mark on the
// selected folder).
package com.lzy.imagepicker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageFolder;
import com.lzy.imagepicker.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ImageFolderAdapter extends BaseAdapter {

    private Activity activity;
    private List<ImageFolder> imageFolders = new ArrayList<>();
    private int lastSelected = 0;

    /** folders is always null in the project: the list comes with refreshData. */
    public ImageFolderAdapter(Activity activity, List<ImageFolder> folders) {
        // The folders argument is dropped and the list stays empty until refreshData, unlike
        // ImagePicker's adapter, which starts from folders when that list is not empty.
        this.activity = activity;
    }

    public void refreshData(List<ImageFolder> folders) {
        imageFolders = folders;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageFolders.size();
    }

    @Override
    public ImageFolder getItem(int position) {
        return imageFolders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_folder_list_item, parent, false);
        }
        ImageFolder folder = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_folder_name)).setText(folder.name);
        ((TextView) convertView.findViewById(R.id.tv_image_count)).setText(activity.getString(R.string.ip_folder_image_count, folder.images.size()));
        int imageSize = Utils.dp2px(activity, 60);
        ImagePicker.getInstance().getImageLoader().displayImage(activity, folder.images.get(0).path,
                convertView.findViewById(R.id.iv_cover), imageSize, imageSize);
        convertView.findViewById(R.id.iv_folder_check).setVisibility(lastSelected == position ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    public void setSelectIndex(int i) {
        lastSelected = i;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return lastSelected;
    }
}
