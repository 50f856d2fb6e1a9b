/*
 * Both public methods build the same dialog that cannot be cancelled, differing only in title. The
 * caller's listener runs after the confirm button dismisses it.
 */
package com.valsarix.zkzntravelapp.nfc.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * 提示框：显示消息，点击确定后执行传入的监听（可为空）
 */
public class CommonUtil {

    public static void alert(Activity activity, String message, View.OnClickListener listener) {
        show(activity, "提示", message, listener);
    }

    public static void alertWarn(Activity activity, String message, View.OnClickListener listener) {
        show(activity, "温馨提示", message, listener);
    }

    private static void show(Activity activity, String title, String message, final View.OnClickListener listener) {
        // setCancelable(false) means back or an outside tap cannot close it. The positive button
        // gets a null listener because its click handling is replaced once the dialog shows.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", null)
                .create();
        // The button exists only after show(), so its listener is attached here. Without this
        // step, the caller's listener would never run.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // A null listener is allowed; the dialog then just closes.
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    }
                });
            }
        });
        dialog.show();
    }
}
