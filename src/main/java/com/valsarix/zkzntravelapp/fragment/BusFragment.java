/*
 * Supplies the bus layout to FunctionFragment, which wires its tiles.
 */
package com.valsarix.zkzntravelapp.fragment;

import com.valsarix.zkzntravelapp.R;

/**
 * 公交
 */
public class BusFragment extends FunctionFragment {
    @Override
    protected int layout() {
        return R.layout.fragment_bus;
    }
}
