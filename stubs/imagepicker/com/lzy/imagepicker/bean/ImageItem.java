// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served): ImageItem,
// one picture file, passed between screens as an extra.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;       //图片的路径
}
