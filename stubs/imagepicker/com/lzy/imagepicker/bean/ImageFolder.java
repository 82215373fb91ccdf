// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served): ImageFolder,
// the pictures of one directory (or of all directories) as the media store lists them.
package com.lzy.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolder implements Serializable {

    public String name;                 //当前文件夹的名字
    public String path;                 //当前文件夹的路径
    public ImageItem cover;             //当前文件夹需要要显示的缩略图，默认为最近的一次图片
    public ArrayList<ImageItem> images; //当前文件夹下所有图片的集合

    /** Two folders are the same when path and name agree. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageFolder)) return false;
        ImageFolder folder = (ImageFolder) o;
        return (path == null ? folder.path == null : path.equals(folder.path))
                && (name == null ? folder.name == null : name.equals(folder.name));
    }

    @Override
    public int hashCode() {
        return (path == null ? 0 : path.hashCode()) * 31 + (name == null ? 0 : name.hashCode());
    }
}
