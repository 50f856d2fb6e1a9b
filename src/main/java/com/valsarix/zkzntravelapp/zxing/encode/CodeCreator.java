/*
 * Turns text into a square black-and-white QR code bitmap with the given side length in pixels.
 */
package com.valsarix.zkzntravelapp.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * 生成二维码图片
 */
public class CodeCreator {

    public static Bitmap createQRCode(String content, int size) {
        BitMatrix matrix;
        try {
            // The UTF-8 hint lets non-Latin text be encoded; zxing otherwise assumes ISO-8859-1.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {//内容超出二维码容量
            // Rethrown unchecked, so callers need no try block.
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Row-major layout: with size 200, the module at x=3, y=2 lands at index 2·200+3 =
                // 403.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
