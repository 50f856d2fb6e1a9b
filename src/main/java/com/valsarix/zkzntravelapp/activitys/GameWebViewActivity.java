/*
 * Fills in the intent before WebViewActivity reads it: when there is no item extra (the game-list
 * path), it sets item and copies extra s into url.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.os.Bundle;

/**
 * 游戏：首页功能带 item="游戏" 打开游戏首页；游戏列表页通过 jumpToGame(s) 打开地址为 s 的游戏
 */
public class GameWebViewActivity extends WebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.getStringExtra("item") == null) {
            intent.putExtra("item", "游戏页").putExtra("url", intent.getStringExtra("s"));
        }
        super.onCreate(savedInstanceState);
    }
}
