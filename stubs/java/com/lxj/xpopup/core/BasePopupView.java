// Stand-in for XPopup's BasePopupView (see com.lxj.xpopup.XPopup): the dialog it shows.
package com.lxj.xpopup.core;

import android.app.AlertDialog;

public class BasePopupView {
    private final AlertDialog dialog;

    public BasePopupView(AlertDialog dialog, boolean autoDismiss) {
        this.dialog = dialog;
        dialog.setCanceledOnTouchOutside(autoDismiss);
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
