// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served): ImageItem,
// one picture of the device's media store, passed between screens as an extra.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String name;       //图片的名字
    public String path;       //图片的路径
    public long size;         //图片的大小
    public int width;         //图片的宽度
    public int height;        //图片的高度
    public String mimeType;   //图片的类型
    public long addTime;      //图片的创建时间

    /** Two items are the same picture when path and time added agree. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageItem)) return false;
        ImageItem item = (ImageItem) o;
        return addTime == item.addTime && (path == null ? item.path == null : path.equals(item.path));
    }

    @Override
    public int hashCode() {
        return (path == null ? 0 : path.hashCode()) * 31 + (int) (addTime ^ (addTime >>> 32));
    }
}
