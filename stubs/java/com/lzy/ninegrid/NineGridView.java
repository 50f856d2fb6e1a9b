// Stand-in for NineGridView (com.lzy.ninegrid), which no registry serves: a grid of up to nine
// images, three to a row, each shown through the image loader the app sets; hidden when there is
// no image. Only the members the app calls.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.util.List;

public class NineGridView extends GridLayout {
    private static ImageLoader mImageLoader;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        removeAllViews();
        List<ImageInfo> imageInfo = adapter.getImageInfo();
        setVisibility(imageInfo.isEmpty() ? GONE : VISIBLE);
        int size = getResources().getDisplayMetrics().widthPixels / 4;
        for (int i = 0; i < Math.min(9, imageInfo.size()); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(0, 0, 8, 8);
            addView(imageView, params);
            if (mImageLoader != null) mImageLoader.onDisplayImage(getContext(), imageView, imageInfo.get(i).getThumbnailUrl());
        }
    }

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);
    }
}
