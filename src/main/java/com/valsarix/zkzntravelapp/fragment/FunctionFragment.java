/*
 * Base for tab pages built from static tiles. A subclass only supplies a layout. onCreateView
 * inflates it and makes each child of ll_tiles open the function dispatcher with that child's own
 * text as the key.
 */
package com.valsarix.zkzntravelapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;

/**
 * 功能页：布局中 ll_tiles 里每个功能按其文字交给功能分发
 */
public abstract class FunctionFragment extends Fragment {

    /**
     * The layout must contain ll_tiles, and every child of ll_tiles must be a TextView. Otherwise
     * onCreateView throws.
     */
    protected abstract int layout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        ViewGroup tiles = view.findViewById(R.id.ll_tiles);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            final TextView tile = (TextView) tiles.getChildAt(i);
            // The text is read at click time, so relabeling a tile changes what it opens.
            tile.setOnClickListener(v -> ActivityUtils.JumpToFuncationActivity(getActivity(), tile.getText().toString()));
        }
        return view;
    }
}
