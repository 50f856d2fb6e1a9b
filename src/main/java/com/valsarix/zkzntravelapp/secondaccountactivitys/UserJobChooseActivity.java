/*
 * Lets the user pick a job from the second_jobs string array. The choice is returned to the caller
 * as the job extra with RESULT_OK, and the screen closes. Back closes it without setting a result.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

/**
 * 选择职业
 */
public class UserJobChooseActivity extends BaseActivity {
    ImageView back;
    RelativeLayout title;
    ListView lvJob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_job_choose);
        ButterKnife.bind(this);
        final String[] jobs = getResources().getStringArray(R.array.second_jobs);
        lvJob.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, jobs));
        lvJob.setOnItemClickListener((parent, view, position, id) -> {
            // Returns the chosen string itself, which the form then shows in its job field and
            // sends as job.
            setResult(RESULT_OK, new Intent().putExtra("job", jobs[position]));
            finish();
        });
    }

    public void onViewClicked() {
        finish();
    }
}
