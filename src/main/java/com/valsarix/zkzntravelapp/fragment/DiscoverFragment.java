/*
 * Supplies FunctionFragment with the discover layout; all other behaviour is inherited unchanged.
 */
package com.valsarix.zkzntravelapp.fragment;

import com.valsarix.zkzntravelapp.R;

/**
 * 发现
 */
public class DiscoverFragment extends FunctionFragment {
    @Override
    protected int layout() {
        return R.layout.fragment_discover;
    }
}
