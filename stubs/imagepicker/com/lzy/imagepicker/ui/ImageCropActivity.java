// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served):
// ImageCropActivity, which crops the first selected picture with the picker's frame settings,
// makes the crop the only selected picture and returns it (RESULT_CODE_ITEMS, EXTRA_RESULT_ITEMS).
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.util.BitmapUtil;
import com.lzy.imagepicker.view.CropImageView;

public class ImageCropActivity extends ImageBaseActivity implements View.OnClickListener {

    CropImageView cropImageView;
    Button backButton;
    Button okButton;
    ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePicker = ImagePicker.getInstance();
        setTitle(R.string.ip_photo_crop);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        cropImageView = new CropImageView(this);
        cropImageView.setFocusStyle(imagePicker.getStyle());
        cropImageView.setFocusWidth(imagePicker.getFocusWidth());
        cropImageView.setFocusHeight(imagePicker.getFocusHeight());
        root.addView(cropImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bottomBar = new LinearLayout(this);
        backButton = new Button(this);
        backButton.setText(android.R.string.cancel);
        backButton.setOnClickListener(this);
        bottomBar.addView(backButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        okButton = new Button(this);
        okButton.setText(R.string.ip_complete);
        okButton.setOnClickListener(this);
        bottomBar.addView(okButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bottomBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        cropImageView.setImagePath(imagePicker.getSelectedImages().get(0).path);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v == okButton) {
            boolean circle = imagePicker.getStyle() == CropImageView.Style.CIRCLE && !imagePicker.isSaveRectangle();
            Bitmap bitmap = cropImageView.getCropBitmap(imagePicker.getOutPutX(), imagePicker.getOutPutY(), imagePicker.isSaveRectangle());
            ImageItem imageItem = new ImageItem();
            imageItem.path = BitmapUtil.saveBitmap("IMG_", bitmap, circle ? ".png" : ".jpg");
            imagePicker.clearSelectedImages();
            imagePicker.addSelectedImageItem(0, imageItem, true);

            Intent intent = new Intent();
            intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, imagePicker.getSelectedImages());
            setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
            finish();
        }
    }
}
