package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.decoration.DividerItemDecoration;
import com.valsarix.zkzntravelapp.utils.Urls;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 人工智能客服-某一类的问题列表
 * */
public class AIQuestionsActivity extends BaseActivity {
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
        rv.addItemDecoration(new DividerItemDecoration(this, 1));
        questionsAdapter = new AIQuestionDetailActivity.QuestionsAdapter(this, questions);
        rv.setAdapter(questionsAdapter);
        getQuestions();
    }

    protected String title() {
        return getIntent().getStringExtra("questiontype");
    }

    protected String url() {
        return Urls.AiQuestionByType;
    }

    protected Map params() {
        Map params = new HashMap();
        params.put("typeId", getIntent().getStringExtra("id"));
        return params;
    }

    private void getQuestions() {
        Map map = new HashMap();
        map.put("params", params());
        OkGo.<String>post(url()).tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(new Gson().toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Map maptemp = new Gson().fromJson(response.body(), Map.class);
                        String code = String.valueOf(maptemp.get("code"));
                        String msg = String.valueOf(maptemp.get("msg"));
                        if ("000".equals(code)) {
                            questions.clear();
                            questions.addAll((List<Map>) maptemp.get("result"));
                            questionsAdapter.notifyDataSetChanged();
                            if (questions.isEmpty()) {
                                Toast.makeText(AIQuestionsActivity.this, "暂无相关问题", Toast.LENGTH_SHORT).show();
                            }
                        } else if ("109".equals(code)) {
                            Utils.getDeviceAuth(AIQuestionsActivity.this, msg);
                        } else {
                            Toast.makeText(AIQuestionsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(AIQuestionsActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
