/*
 * Shows a list of AI customer-service questions fetched from the server, and lets subclasses
 * change the title, endpoint and request body by overriding title, url and params. onCreate gives
 * the RecyclerView a QuestionsAdapter declared in AIQuestionDetailActivity that shares the
 * questions list. It then calls getQuestions, which posts through ApiCall and refills that same
 * list in place.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.decoration.DividerItemDecoration;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 人工智能客服-某一类的问题列表
 * */
public class AIQuestionsActivity extends BaseActivity {
    /**
     * Shared by reference with questionsAdapter, so it is cleared and refilled rather than
     * replaced.
     */
    private List<Map> questions = new ArrayList<>();
    private AIQuestionDetailActivity.QuestionsAdapter questionsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_questions);
        ((TextView) findViewById(R.id.title_name)).setText(title());
        findViewById(R.id.back).setOnClickListener(v -> finish());

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        questionsAdapter = new AIQuestionDetailActivity.QuestionsAdapter(this, questions);
        rv.setAdapter(questionsAdapter);
        getQuestions();
    }

    protected String title() {
        // The title comes from the questiontype extra of the launching intent.
        return getIntent().getStringExtra("questiontype");
    }

    protected String url() {
        return Urls.AiQuestionByType;
    }

    protected Map params() {
        Map params = new HashMap();
        // The typeId sent is the id extra of the launching intent.
        params.put("typeId", getIntent().getStringExtra("id"));
        return params;
    }

    private void getQuestions() {
        // No page map and no failure callback are passed, so on error ApiCall.post only shows its
        // own toast.
        ApiCall.post(this, url(), params(), null, response -> {
            questions.clear();
            // The reply's result is taken as a list of maps, and the adapter shows the new rows
            // only after notifyDataSetChanged.
            questions.addAll((List<Map>) response.get("result"));
            questionsAdapter.notifyDataSetChanged();
            if (questions.isEmpty()) {
                Toast.makeText(this, "暂无相关问题", Toast.LENGTH_SHORT).show();
            }
        }, null);
    }
}
