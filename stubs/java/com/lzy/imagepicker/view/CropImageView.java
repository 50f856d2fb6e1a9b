// Stand-in for lzy ImagePicker's CropImageView (see com.lzy.imagepicker.ImagePicker): its crop styles.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
