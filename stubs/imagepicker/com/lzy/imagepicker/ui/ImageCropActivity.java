// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served):
// ImageCropActivity, which crops the camera's picture (the selection's only item) with the picker's
// frame settings, makes the crop the only selected picture and returns it (RESULT_CODE_ITEMS,
// EXTRA_RESULT_ITEMS).
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.util.BitmapUtil;
import com.lzy.imagepicker.view.CropImageView;

public class ImageCropActivity extends ImageBaseActivity implements View.OnClickListener {

    CropImageView cropImageView;
    ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePicker = ImagePicker.getInstance();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        cropImageView = new CropImageView(this, null);
        cropImageView.setFocusWidth(imagePicker.getFocusWidth());
        cropImageView.setFocusHeight(imagePicker.getFocusHeight());
        root.addView(cropImageView);
        Button okButton = new Button(this);
        okButton.setText(R.string.ip_complete);
        okButton.setOnClickListener(this);
        root.addView(okButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        cropImageView.setImagePath(imagePicker.getSelectedImages().get(0).path);
    }

    @Override
    public void onClick(View v) {
        ImageItem imageItem = new ImageItem();
        // The stub crops and saves synchronously on the main thread as soon as the button is
        // tapped. The library instead saves the crop in the background and sets the result from
        // its save callback.
        imageItem.path = BitmapUtil.saveBitmap("IMG_", cropImageView.getCropBitmap(imagePicker.getOutPutX(), imagePicker.getOutPutY()), ".jpg");
        imagePicker.clearSelectedImages();
        imagePicker.addSelectedImageItem(0, imageItem, true);
        Intent intent = new Intent();
        intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, imagePicker.getSelectedImages());
        setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
        finish();
    }
}
