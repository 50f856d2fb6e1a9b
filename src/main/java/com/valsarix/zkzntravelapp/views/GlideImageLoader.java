/*
 * Lets the image picker library show local image files through Glide.
 */
package com.valsarix.zkzntravelapp.views;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;
import com.valsarix.zkzntravelapp.R;

import java.io.File;

/**
 * 图片选择器用Glide加载图片
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Loads the file at the given path downsampled to width by height, showing the
        // user_protrait_modify_moren mipmap until it arrives; the request follows the activity's
        // lifecycle.
        Glide.with(activity).load(new File(path))
                .apply(new RequestOptions().override(width, height).placeholder(R.mipmap.user_protrait_modify_moren))
                .into(imageView);
    }
}
