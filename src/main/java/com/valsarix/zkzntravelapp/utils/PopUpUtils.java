/*
 * Creates a full-screen, focusable popup around the given view with a half-transparent black
 * background behind it. It shows the popup centred on the activity's window and returns it so the
 * caller can dismiss it.
 */
package com.valsarix.zkzntravelapp.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 居中弹窗：创建并显示
 */
public class PopUpUtils {

    public static PopupWindow getPopUp(View view, Activity activity) {
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popupWindow;
    }
}
