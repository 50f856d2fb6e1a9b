/*
 * Passes context and orientation unchanged to the support-library DividerItemDecoration.
 */
package com.valsarix.zkzntravelapp.decoration;

import android.content.Context;

/**
 * 列表分割线（orientation 1 为竖向列表）
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
