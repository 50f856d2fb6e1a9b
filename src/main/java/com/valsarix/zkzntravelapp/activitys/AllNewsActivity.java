/*
 * Hosts a NewsFragmentbackup in the frame container below a fixed title bar.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.fragment.backup.NewsFragmentbackup;

/**
 * 全部新闻
 */
public class AllNewsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_news);
        ((TextView) findViewById(R.id.title_name)).setText("全部新闻");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Adds the fragment only on first creation; after a configuration change the fragment
        // manager restores the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, new NewsFragmentbackup()).commit();
        }
    }
}
