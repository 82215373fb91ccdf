// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served): ImageFolder,
// the pictures of one directory (or of all directories) as the media store lists them, newest first.
package com.lzy.imagepicker.bean;

import java.util.ArrayList;

public class ImageFolder {

    public String name;                 //当前文件夹的名字
    public ArrayList<ImageItem> images; //当前文件夹下所有图片的集合，第一张是封面
}
