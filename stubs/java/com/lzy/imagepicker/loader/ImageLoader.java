// Stand-in for lzy ImagePicker's ImageLoader (see com.lzy.imagepicker.ImagePicker): the app's way
// to show a picture in the picker's grid.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
