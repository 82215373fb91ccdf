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
import java.util.List;

public class ImageDataSource implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final int LOADER_ALL = 0;         //加载所有图片
    public static final int LOADER_CATEGORY = 1;    //分类加载图片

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
    private ArrayList<ImageFolder> imageFolders = new ArrayList<>();   //所有的图片文件夹

    /**
     * @param path           null for every picture, else only the pictures under this directory
     * @param loadedListener told on the main thread once the pictures are listed
     */
    public ImageDataSource(FragmentActivity activity, String path, OnImagesLoadedListener loadedListener) {
        this.activity = activity;
        this.loadedListener = loadedListener;

        LoaderManager loaderManager = activity.getSupportLoaderManager();
        if (path == null) {
            loaderManager.initLoader(LOADER_ALL, null, this);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            loaderManager.initLoader(LOADER_CATEGORY, bundle, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == LOADER_CATEGORY) {
            return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                    IMAGE_PROJECTION[1] + " like ?", new String[]{args.getString("path") + "%"}, IMAGE_PROJECTION[6] + " DESC");
        }
        return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, IMAGE_PROJECTION[6] + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        imageFolders.clear();
        if (data != null) {
            ArrayList<ImageItem> allImages = new ArrayList<>();   //所有图片的集合,不分文件夹
            while (data.moveToNext()) {
                ImageItem imageItem = new ImageItem();
                imageItem.name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                imageItem.path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                imageItem.size = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                imageItem.width = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
                imageItem.height = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
                imageItem.mimeType = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[5]));
                imageItem.addTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[6]));
                if (imageItem.path == null) continue;
                allImages.add(imageItem);

                //根据父路径分类存放图片
                File imageParentFile = new File(imageItem.path).getParentFile();
                ImageFolder imageFolder = new ImageFolder();
                imageFolder.name = imageParentFile.getName();
                imageFolder.path = imageParentFile.getAbsolutePath();

                int index = imageFolders.indexOf(imageFolder);
                if (index < 0) {
                    imageFolder.cover = imageItem;
                    imageFolder.images = new ArrayList<>();
                    imageFolder.images.add(imageItem);
                    imageFolders.add(imageFolder);
                } else {
                    imageFolders.get(index).images.add(imageItem);
                }
            }
            //防止没有图片报异常
            if (allImages.size() > 0) {
                //构造所有图片的集合
                ImageFolder allImagesFolder = new ImageFolder();
                allImagesFolder.name = activity.getResources().getString(R.string.ip_all_images);
                allImagesFolder.path = "/";
                allImagesFolder.cover = allImages.get(0);
                allImagesFolder.images = allImages;
                imageFolders.add(0, allImagesFolder);  //确保第一条是所有图片
            }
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
