// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served): SuperCheckBox,
// the numbered check box of a grid cell (adapter_image_list_item1); the cell's checkView takes its clicks.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class SuperCheckBox extends AppCompatCheckBox {

    public SuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
