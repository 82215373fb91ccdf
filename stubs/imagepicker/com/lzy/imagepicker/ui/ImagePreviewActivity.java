// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served):
// ImagePreviewActivity, the selected pictures one per page. Back returns RESULT_CODE_BACK with the
// "isOrigin" flag of the original-size box; the complete button returns RESULT_CODE_ITEMS with the
// selection in EXTRA_RESULT_ITEMS.
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImagePreviewActivity extends ImageBaseActivity implements View.OnClickListener {

    ImagePicker imagePicker;
    ArrayList<ImageItem> images;      //预览的图片，一页一张
    CheckBox originBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePicker = ImagePicker.getInstance();
        images = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewPager viewPager = new ViewPager(this);
        // The pager always opens on the first page. The library starts at the position passed in
        // EXTRA_SELECTED_IMAGE_POSITION; this stub reads no start position.
        viewPager.setAdapter(new ImagePageAdapter());
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bottomBar = new LinearLayout(this);
        // The original-size box is the only control. The library's preview also has a box for each
        // picture to add it to or drop it from the selection, so here the selection cannot change.
        originBox = new CheckBox(this);
        originBox.setText(getString(R.string.ip_origin));
        originBox.setChecked(getIntent().getBooleanExtra("isOrigin", false));
        bottomBar.addView(originBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button completeButton = new Button(this);
        completeButton.setText(getString(R.string.ip_complete));
        completeButton.setOnClickListener(this);
        bottomBar.addView(completeButton);
        root.addView(bottomBar);
        setContentView(root);
    }

    /** 完成：返回选中的图片 */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, imagePicker.getSelectedImages());
        setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
        finish();
    }

    /** 返回：只带回是否原图 */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isOrigin", originBox.isChecked());
        setResult(ImagePicker.RESULT_CODE_BACK, intent);
        finish();
    }

    class ImagePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImagePreviewActivity.this);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            imagePicker.getImageLoader().displayImagePreview(ImagePreviewActivity.this, images.get(position).path, imageView, metrics.widthPixels, metrics.heightPixels);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
