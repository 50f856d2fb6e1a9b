/*
 * Travel screen that takes its layout from layout() and the rest of its behavior from
 * FunctionFragment. The only addition is a tap handler that asks the host MainActivity to switch
 * to the bus page.
 */
package com.valsarix.zkzntravelapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 出行：火车票、飞机票、景点门票、酒店、导航，以及去公交页
 */
public class TravelFragment extends FunctionFragment {
    @Override
    protected int layout() {
        return R.layout.fragment_travel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The cast requires the host to be MainActivity. With any other host, the tap throws
        // ClassCastException.
        view.findViewById(R.id.tv_to_bus).setOnClickListener(v -> ((MainActivity) getActivity()).TravelJumpToBusFragment());
        return view;
    }
}
