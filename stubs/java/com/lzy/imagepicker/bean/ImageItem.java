// Stand-in for lzy ImagePicker's ImageItem (see com.lzy.imagepicker.ImagePicker): a picked picture.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
