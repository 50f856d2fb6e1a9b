// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: its confirm and list dialogs
// really show, as platform AlertDialogs, and call the app back. Only the members the app calls.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean autoDismiss = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Here autoDismiss only sets whether a touch outside closes the dialog, and the buttons
         * and list items always close it; in XPopup it decides whether clicking them closes the
         * popup.
         */
        public Builder autoDismiss(Boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, final OnConfirmListener confirmListener,
                                       final OnCancelListener cancelListener, boolean isHideCancel) {
            AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setCancelable(false)
                    .setPositiveButton(confirmText, (d, w) -> {
                        if (confirmListener != null) confirmListener.onConfirm();
                    });
            if (!isHideCancel) {
                b.setNegativeButton(cancelText, (d, w) -> {
                    if (cancelListener != null) cancelListener.onCancel();
                });
            }
            return new BasePopupView(b.create(), autoDismiss);
        }

        public BasePopupView asCenterList(CharSequence title, final String[] data, final OnSelectListener listener) {
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title)
                    .setItems(data, (d, which) -> listener.onSelect(which, data[which])).create();
            return new BasePopupView(dialog, autoDismiss);
        }
    }
}
