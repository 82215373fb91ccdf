// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served): ImagePicker,
// the process-wide picker settings and the current selection, plus the camera hand-off. The settings the
// project only ever sets one way (multi mode, camera cell, crop, rectangle frame) are fixed that way.
package com.lzy.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.lzy.imagepicker.bean.ImageFolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";

    private static final ImagePicker instance = new ImagePicker();

    /**
     * Starts at 0 here, as do the crop output and frame sizes below. The library starts them at 9,
     * 800 by 800 and 280 by 280, so each must be set before a picker screen uses it.
     */
    private int selectLimit;             //最大选择图片数量
    private int outPutX;                 //裁剪保存宽度
    private int outPutY;                 //裁剪保存高度
    private boolean crop = true;         //选择单张图片后是否裁剪
    private boolean showCamera = true;   //是否显示拍照按钮
    private int focusWidth;              //焦点框的宽度
    private int focusHeight;             //焦点框的高度
    private ImageLoader imageLoader;     //图片加载器
    private File takeImageFile;

    private ArrayList<ImageItem> selectedImages = new ArrayList<>();   //选中的图片集合
    private final List<OnImageSelectedListener> imageSelectedListeners = new ArrayList<>();    // 图片选中的监听回调

    public static ImagePicker getInstance() {
        return instance;
    }

    public boolean isMultiMode() {
        return true;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /** Matters only for a circle frame, which the project never asks for. */
    public void setSaveRectangle(boolean isSaveRectangle) {
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** The frame is always the rectangle (CropImageView.Style.RECTANGLE). */
    public void setStyle(CropImageView.Style style) {
    }

    /** The file the camera was last asked to write (takePicture). */
    public File getTakeImageFile() {
        return takeImageFile;
    }

    /** Nothing reads the folders back from here. */
    public void setImageFolders(List<ImageFolder> imageFolders) {
    }

    public int getSelectImageCount() {
        return selectedImages.size();
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public void setSelectedImages(ArrayList<ImageItem> selectedImages) {
        // A null list is stored here, so later selection calls throw; the library ignores null and
        // keeps the current list.
        this.selectedImages = selectedImages;
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    /** Forgets the listeners and the selection; called when a picker screen opens. */
    public void clear() {
        imageSelectedListeners.clear();
        selectedImages.clear();
    }

    /**
     * Starts the camera app, asking it to write into a new file in DCIM/camera of the external
     * storage (see getTakeImageFile). Android 7+ needs the file handed over through the
     * FileProvider declared in the manifest with the authority "<package>.provider", whose paths
     * cover the external storage.
     */
    public void takePicture(Activity activity, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/camera");
        folder.mkdirs();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        takeImageFile = new File(folder, "IMG_" + timeStamp + ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(takeImageFile);
        } else {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", takeImageFile);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(takePictureIntent, requestCode);
    }

    /** Asks the media scanner to add a new picture file to the gallery. */
    public static void galleryAddPic(Context context, File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(mediaScanIntent);
    }

    /** 图片选中的监听 */
    public interface OnImageSelectedListener {
        void onImageSelected(int position, ImageItem item, boolean isAdd);
    }

    public void addOnImageSelectedListener(OnImageSelectedListener listener) {
        imageSelectedListeners.add(listener);
    }

    public void removeOnImageSelectedListener(OnImageSelectedListener listener) {
        imageSelectedListeners.remove(listener);
    }

    /** Adds item to (isAdd) or removes it from the selection, then tells every listener. */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) selectedImages.add(item);
        else selectedImages.remove(item);
        for (OnImageSelectedListener listener : imageSelectedListeners) {
            listener.onImageSelected(position, item, isAdd);
        }
    }
}
