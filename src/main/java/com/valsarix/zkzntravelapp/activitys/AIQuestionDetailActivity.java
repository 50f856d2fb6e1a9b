/*
 * Shows one question's answer, lets the user mark it useful or not, and lists related questions.
 * onCreate starts getQuestionDetail with the id from the intent; the callback stores answers and
 * relevanceQuests and signals mHandler. The handler joins the answers into tvAnswer and refills
 * the related list. Both feedback buttons post the same id, with type 1 or 0. Tapping a related
 * question opens another instance of this activity for that question.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 人工智能客服-问题详情
* */
public class AIQuestionDetailActivity extends BaseActivity {
    /**
     * Only message id that mHandler acts on.
     */
    public static final int getAnswers = 1122;

    private SharedPreferences logininfo;
    private TextView tvQuestion,tvQuestionUseful,tvQuestionUseless,tvAnswer;
    private RecyclerView rv;
    /**
     * List shared by reference with questionAdapter and refilled in place by mHandler.
     */
    private List<Map> Questions = new ArrayList<>();
    private QuestionsAdapter questionAdapter;
    /**
     * Filled by the detail response callback and read only in mHandler.
     */
    private List<String> answers;
    private List<Map> relevanceQuests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);

        logininfo = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        mLoginId = logininfo.getString("loginId", "");
        mTicket = logininfo.getString("ticket", "");

        // The question text is shown at once while the answer is still loading.
        String id = getIntent().getStringExtra("id");
        String question = getIntent().getStringExtra("question");

        // The request starts before the views are looked up. The views are used only in mHandler,
        // which runs after a successful response sends its message.
        getQuestionDetail(id);
        tvQuestion =findViewById(R.id.tv_question);
        tvQuestionUseful =findViewById(R.id.tv_question_useful);
        tvQuestionUseless =findViewById(R.id.tv_question_useless);
        tvAnswer =findViewById(R.id.tv_answer);

        tvQuestion.setText(question);
        rv =findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        questionAdapter =new QuestionsAdapter(this,Questions);
        rv.setAdapter(questionAdapter);

        tvQuestionUseful.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 1 marks the answer useful and 0 useless. Nothing stops repeated presses, so
                // each press sends another request.
                questionUsefulOrNot(id,1);
            }
        });
        tvQuestionUseless.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questionUsefulOrNot(id,0);
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Posts {params:{questionId:id}} with the login headers. On code 000 the result's answers
     * (strings) and relevanceQuest (rows) are kept for mHandler; any other code shows the server's
     * msg.
     */
    private void getQuestionDetail(String id) {
        Map params = new HashMap();
        params.put("questionId", id);

        Map map = new HashMap();
        map.put("params", params);
        String json = new Gson().toJson(map);
        OkGo.<String>post("https://api.example:9080/zkcx_api/cusServQuest/getKeFuAnswer").tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Map maptemp = new Gson().fromJson(response.body(), Map.class);
                        String code = String.valueOf(maptemp.get("code"));
                        String msg = String.valueOf(maptemp.get("msg"));
                        //000表示数据请求成功
                        if ("000".equals(code)) {

                            Map result = (Map) maptemp.get("result");
                            answers = (List<String>) result.get("answers");
                            relevanceQuests = (List<Map>) result.get("relevanceQuest");
                            mHandler.sendEmptyMessage(getAnswers);
                        }else {
                            Toast.makeText(AIQuestionDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(AIQuestionDetailActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Posts {params:{questionId, type}} with type as a JSON number, unlike the string page values
     * in the list screen. Success only shows a thank-you toast and changes no view.
     */
    private void questionUsefulOrNot(String id,int type) {
        Map params = new HashMap();
        params.put("questionId", id);
        params.put("type", type);

        Map map = new HashMap();
        map.put("params", params);
        String json = new Gson().toJson(map);
        OkGo.<String>post("https://api.example:9080/zkcx_api/cusServQuest/likeQuestion").tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Map maptemp = new Gson().fromJson(response.body(), Map.class);
                        String code = String.valueOf(maptemp.get("code"));
                        String msg = String.valueOf(maptemp.get("msg"));
                        //000表示数据请求成功
                        if ("000".equals(code)) {
                            Toast.makeText(AIQuestionDetailActivity.this, "感谢你的反馈！", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(AIQuestionDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(AIQuestionDetailActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Joins the answers after the prefix with a line break between items but none after
            // the last: answers A and B give the prefix, A, a line break, then B. An empty list
            // leaves only the prefix.
            if(msg.what == getAnswers){
                String answer ="解决方法：";
                for (int i = 0; i < answers.size(); i++) {
                    if (i == (answers.size()-1)){
                        answer =answer+answers.get(i);
                    }else {
                        answer =answer+answers.get(i)+"\n";
                    }
                }
                tvAnswer.setText(answer);

                // Replaces any previous related questions rather than appending to them.
                Questions.clear();
                Questions.addAll(relevanceQuests);
                questionAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Same row layout and click behaviour as the nested question adapter on the customer-service
     * screen. A tap opens a new detail screen for the related question, reading the row through
     * getAdapterPosition at click time.
     */
    static class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.QuestionsViewHolder> {
        private Activity mContext;
        private List<Map> datas;

        public QuestionsAdapter(Activity context, List<Map> datas) {
            this.datas = datas;
            mContext = context;
        }

        @Override
        public QuestionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questions, parent, false);
            return new QuestionsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionsViewHolder holder, int position) {
            holder.itemView.setTag(position);
            holder.tvQuestion.setText("" + datas.get(position).get("questionName"));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, AIQuestionDetailActivity.class)
                            .putExtra("id", "" + datas.get(holder.getAdapterPosition()).get("id"))
                            .putExtra("question", "" + datas.get(holder.getAdapterPosition()).get("questionName"))
                    );
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        private class QuestionsViewHolder extends RecyclerView.ViewHolder {

            TextView tvQuestion;

            public QuestionsViewHolder(@NonNull View itemView) {
                super(itemView);

                tvQuestion = itemView.findViewById(R.id.tv_question);
            }
        }
    }
}
