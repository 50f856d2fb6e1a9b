/*
 * Loading dialog that shows only a spinner. The back key and outside taps cannot cancel it, so
 * callers must dismiss it themselves.
 */
package com.valsarix.zkzntravelapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中对话框
 */
public class MyDialog extends Dialog {

    private MyDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }

    public static MyDialog getInstance(Context context) {
        return new MyDialog(context);
    }
}
