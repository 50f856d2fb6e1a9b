/*
 * Saves a bitmap as a full-quality JPEG file, creating the parent folders first.
 */
package com.valsarix.zkzntravelapp.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具
 */
public class Util {

    /** 把图片存为 JPEG 文件，所在目录不存在时先建好；成功返回 true */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        // The mkdirs result is ignored; if the folder still can't be made, opening the stream
        // fails and the catch returns false.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
