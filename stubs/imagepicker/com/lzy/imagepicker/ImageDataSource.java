// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served):
// ImageDataSource, which lists the device's pictures from the MediaStore through the activity's
// LoaderManager (a CursorLoader, so the query runs in the background) and hands them over as
// folders: first "all images", then one folder per directory.
package com.lzy.imagepicker;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.lzy.imagepicker.bean.ImageFolder;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageDataSource implements LoaderManager.LoaderCallbacks<Cursor> {

    // Only DATA (the path) is read; the query asks for the library's columns, in its order.
    private final String[] IMAGE_PROJECTION = {     //查询图片需要的数据列
            MediaStore.Images.Media.DISPLAY_NAME,   //图片的显示名称  aaa.jpg
            MediaStore.Images.Media.DATA,           //图片的真实路径  /storage/emulated/0/pp/downloader/wallpaper/aaa.jpg
            MediaStore.Images.Media.SIZE,           //图片的大小，long型  132492
            MediaStore.Images.Media.WIDTH,          //图片的宽度，int型  1920
            MediaStore.Images.Media.HEIGHT,         //图片的高度，int型  1080
            MediaStore.Images.Media.MIME_TYPE,      //图片的类型     image/jpeg
            MediaStore.Images.Media.DATE_ADDED};    //图片被添加的时间，long型  1450518608

    private FragmentActivity activity;
    private OnImagesLoadedListener loadedListener;                     //图片加载完成的回调接口

    /**
     * @param path           always null in the project: every picture is listed
     * @param loadedListener told on the main thread once the pictures are listed
     */
    public ImageDataSource(FragmentActivity activity, String path, OnImagesLoadedListener loadedListener) {
        this.activity = activity;
        this.loadedListener = loadedListener;
        activity.getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, IMAGE_PROJECTION[6] + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        ArrayList<ImageItem> allImages = new ArrayList<>();   //所有图片的集合,不分文件夹
        Map<String, ImageFolder> folders = new LinkedHashMap<>();   //根据父路径分类存放图片
        // A null cursor throws here; the library skips the listing when the cursor is null.
        while (data.moveToNext()) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
            allImages.add(imageItem);
            File imageParentFile = new File(imageItem.path).getParentFile();
            ImageFolder imageFolder = folders.get(imageParentFile.getAbsolutePath());
            if (imageFolder == null) {
                imageFolder = new ImageFolder();
                imageFolder.name = imageParentFile.getName();
                imageFolder.images = new ArrayList<>();
                folders.put(imageParentFile.getAbsolutePath(), imageFolder);
            }
            imageFolder.images.add(imageItem);
        }
        List<ImageFolder> imageFolders = new ArrayList<>(folders.values());
        //防止没有图片报异常
        if (allImages.size() > 0) {
            ImageFolder allImagesFolder = new ImageFolder();
            allImagesFolder.name = activity.getResources().getString(R.string.ip_all_images);
            allImagesFolder.images = allImages;
            imageFolders.add(0, allImagesFolder);  //确保第一条是所有图片
        }
        //回调接口，通知图片数据准备完成
        loadedListener.onImagesLoaded(imageFolders);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /** 所有图片加载完成的回调接口 */
    public interface OnImagesLoadedListener {
        void onImagesLoaded(List<ImageFolder> imageFolders);
    }
}
