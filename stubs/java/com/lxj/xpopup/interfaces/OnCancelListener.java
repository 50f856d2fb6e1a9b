// Stand-in for XPopup's OnCancelListener (see com.lxj.xpopup.XPopup).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
