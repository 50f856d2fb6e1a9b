/*
 * Shows the customer-service home screen: a greeting built from the stored nickname, a paged list
 * of question categories with their questions nested inside, a search box and a feedback entry.
 * getData posts the current mPageNo with a page size of 3, keeps the returned rows in resultList
 * and signals mHandler, which replaces AllQuestions and refreshes the adapter. The
 * change-questions button advances mPageNo before fetching. After the last page loads, the handler
 * sets mPageNo to 0, so the next press wraps to page 1. A 109 response clears the saved login and
 * opens the login screen.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.AppManager;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 人工智能客服
* */
public class AICustomerServiceActivity extends BaseActivity {

    /**
     * Message id checked in mHandler's switch, sent when the loaded page is not the last one; the
     * handler only refreshes the list.
     */
    public static final int getQuestionList = 1122;//非最后一页问题数据加载完成
    /**
     * Sent instead when the loaded page is the last one, so the handler also rewinds mPageNo.
     */
    public static final int getQuestionList_lastPage = 1133;//最后一页记载完成
    private SharedPreferences logininfo;
    private RecyclerView rv;
    private TextView tvName;
    private String nickName;
    /**
     * Backing list shared by reference with questionDataAdapter. It is cleared and refilled in
     * place rather than replaced, so the adapter keeps seeing the same list object.
     */
    private List<Map> AllQuestions = new ArrayList<>();
    private QuestionDataAdapter questionDataAdapter;
    /**
     * 1-based page requested by getData. It is set to 0 after the last page so the next increment
     * yields 1. Example with pages = 2: start at 1, press to load 2 (the last page, reset to 0),
     * press again to load 1.
     */
    int mPageNo = 1;
    /**
     * Rows from the latest successful response, handed from the network callback to mHandler
     * through this field and overwritten by each success.
     */
    private List<Map> resultList;
    private EditText etQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai);

        // Login id and ticket go into inherited fields that getData sends as request headers, so
        // they must be read before the first getData call below.
        logininfo = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        mLoginId = logininfo.getString("loginId", "");
        mTicket = logininfo.getString("ticket", "");
        nickName = logininfo.getString("nickName", "");

        findViewById(R.id.back).setOnClickListener((view) -> {
            finish();
        });

        rv = findViewById(R.id.rv);
        tvName = findViewById(R.id.tv_name);
        //设置用户昵称
        if (TextUtils.isEmpty("" + nickName)) {
            tvName.setText("Hi");
        } else {
            tvName.setText("Hi," + nickName);
        }

        //初始化问题列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // The adapter keeps a reference to AllQuestions, which is still empty here and is filled
        // once the first response arrives.
        questionDataAdapter = new QuestionDataAdapter(this, AllQuestions);
        rv.setAdapter(questionDataAdapter);
        // Initial load asks for page 1.
        getData();

        findViewById(R.id.tv_ai_changequestion).setOnClickListener((v) -> {
            // Increments before fetching so each press asks for the next page; after the last page
            // mPageNo is 0, so this yields 1.
            mPageNo++;
            getData();
        });

        etQuestion = findViewById(R.id.et_question);
        findViewById(R.id.ll_question_search).setOnClickListener((v) -> {
            // The raw text is not trimmed. An empty query only shows a toast; otherwise the text
            // is passed to the search screen as the questionLike extra.
            String questionLike = etQuestion.getText().toString();
            if (TextUtils.isEmpty(questionLike)) {
                Toast.makeText(this, "请输入问题", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(this, AIQuestionsByLikeActivity.class).putExtra("questionLike", questionLike));
            }
        });
        findViewById(R.id.tv_ai_feedback).setOnClickListener((v) -> {
            startActivity(new Intent(this, AdviceFaceBackActivity.class));
        });
    }

    /**
     * Builds the body {page:{pageNo, pageSize}, params:{}} with the numbers as strings, e.g.
     * {"page":{"pageNo":"2","pageSize":"3"},"params":{}}, and posts it with the login and city
     * headers. The request is tagged with this activity, so OkGo can find or cancel it by that
     * tag.
     */
    private void getData() {
        Map page = new HashMap();
        page.put("pageNo", "" + mPageNo);
        page.put("pageSize", "3");

        Map params = new HashMap();

        Map map = new HashMap();
        map.put("page", page);
        map.put("params", params);
        String json = new Gson().toJson(map);
        OkGo.<String>post("https://api.example:9080/zkcx_api/cusServQuestType/getQuestTypes").tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson parses into a generic Map, so numbers such as pages arrive as
                        // Double. String.valueOf turns a missing code or msg into the text "null",
                        // which then falls through to the last branch.
                        Map maptemp = new Gson().fromJson(response.body(), Map.class);
                        String code = String.valueOf(maptemp.get("code"));
                        String msg = String.valueOf(maptemp.get("msg"));
                        //000表示数据请求成功，109表示被踢下线
                        if ("000".equals(code)) {

                            Map pageTemp = (Map) maptemp.get("page");
                            // Going through a string accepts whatever number type Gson produced; a
                            // page count of 4 becomes 4.0, and mPageNo is compared against it as a
                            // double.
                            Double pages = new Double("" + pageTemp.get("pages"));
                            resultList = (List<Map>) maptemp.get("result");
                            //到达（或连点越过）最后一页后重置页码，下次从第一页开始
                            if (mPageNo >= pages) {
                                mHandler.sendEmptyMessage(getQuestionList_lastPage);
                            } else {
                                mHandler.sendEmptyMessage(getQuestionList);
                            }
                        } else if (code.equals("109")) {
                            Toast.makeText(AICustomerServiceActivity.this, msg, Toast.LENGTH_SHORT).show();
                            //清空登录信息数据
                            SharedPreferences preferences = AICustomerServiceActivity.this.getSharedPreferences("logininfo", Context.MODE_PRIVATE);
                            // commit writes synchronously, so the cleared login data is stored
                            // before the login screen is started.
                            preferences.edit().clear().commit();
                            //清空Activity栈，跳转到登录界面
                            AppManager.getAppManager().finishAllActivityButMain();
                            Intent intent = new Intent(AICustomerServiceActivity.this, LoginEntryActivity.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(AICustomerServiceActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(AICustomerServiceActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Bound to the thread that created the activity. Both cases replace the whole list, so only
     * one page of categories is shown at a time.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case getQuestionList:
                    AllQuestions.clear();
                    AllQuestions.addAll(resultList);
                    questionDataAdapter.notifyDataSetChanged();
                    break;
                case getQuestionList_lastPage:
                    AllQuestions.clear();
                    AllQuestions.addAll(resultList);
                    questionDataAdapter.notifyDataSetChanged();
                    // Rewinds so the next change-questions press requests page 1 again.
                    mPageNo = 0;
                    break;
            }
        }
    };

    @Override
    protected void initImmersionBar() {
        Log.i("沉浸式状态", "initImmersionBar:执行方法 ");
        // On API 23 and above the status bar uses the question page colour, below that white;
        // every other bar setting is the same in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.question_topcolor)
                    .autoDarkModeEnable(true)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.transparent)
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .autoDarkModeEnable(true)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.transparent)
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    .init();
        }
    }

    /**
     * Outer list adapter with one row per category. Each row hosts its own nested RecyclerView of
     * that category's questions.
     */
    public static class QuestionDataAdapter extends RecyclerView.Adapter<QuestionDataAdapter.QuestionDataViewHolder> implements View.OnClickListener {

        private Activity mContext;
        private List<Map> datas;
        private OnItemClickListener mItemClickListener;

        public QuestionDataAdapter(Activity mContext, List<Map> datas) {
            this.datas = datas;
            this.mContext = mContext;
        }

        /**
         * Reports the row position that onBindViewHolder stored as the view tag, and does nothing
         * until a listener has been set.
         */
        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick((Integer) v.getTag());
            }
        }

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        public void setItemClickListener(OnItemClickListener itemClickListener) {
            this.mItemClickListener = itemClickListener;
        }

        @Override
        public QuestionDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_questionlist, parent, false);
            QuestionDataViewHolder viewHolder = new QuestionDataViewHolder(view);
            // The adapter itself is the row click listener, so taps are dispatched through onClick
            // above.
            view.setOnClickListener(this);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionDataViewHolder holder, int position) {
            // Stores the position as an Integer tag, which onClick casts back.
            holder.itemView.setTag(holder.getAdapterPosition());
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.loading_img_more)
                    .error(R.mipmap.loading_img_more);
            // The "" prefix turns a missing img into the string "null" rather than passing null;
            // the placeholder and error image configured above cover the load.
            Glide.with(mContext).load("" + datas.get(position).get("img")).apply(options).into(holder.ivQuestionIcon);
            holder.tvQuestlistTitle.setText("" + datas.get(position).get("typeName"));
            List<Map> questionLists = (List<Map>) datas.get(position).get("quesVOS");
            // A fresh child adapter is created on every bind from the row's quesVOS list; the
            // child layout manager and divider were set once in the view holder.
            holder.rvQuestlist.setAdapter(new QuestionsAdapter(mContext, questionLists));

            holder.llQuestionType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the row through getAdapterPosition at click time rather than the bound
                    // position, so the id and type name match the row's current place in the list.
                    mContext.startActivity(new Intent(mContext, AIQuestionsActivity.class)
                            .putExtra("id", "" + datas.get(holder.getAdapterPosition()).get("id"))
                            .putExtra("questiontype", "" + datas.get(holder.getAdapterPosition()).get("typeName"))
                    );
                }
            });
        }

        @Override
        public void onViewRecycled(@NonNull QuestionDataViewHolder holder) {
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class QuestionDataViewHolder extends RecyclerView.ViewHolder {

            ImageView ivQuestionIcon;
            TextView tvQuestlistTitle;
            RecyclerView rvQuestlist;
            LinearLayout llQuestionType;

            public QuestionDataViewHolder(@NonNull View itemView) {
                super(itemView);

                ivQuestionIcon = itemView.findViewById(R.id.iv_questlist_icon);
                tvQuestlistTitle = itemView.findViewById(R.id.tv_questlist_title);
                llQuestionType = itemView.findViewById(R.id.ll_question_type);
                rvQuestlist = itemView.findViewById(R.id.rv_questlist);
                // The layout manager and divider are added once per holder here, not per bind, so
                // rebinding does not stack extra dividers.
                rvQuestlist.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                rvQuestlist.addItemDecoration(new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.VERTICAL));
            }
        }

        /**
         * Inner adapter for the questions of one category; a tap opens the detail screen with that
         * question's id and name.
         */
        private class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.QuestionsViewHolder> {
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
                        // Also reads getAdapterPosition at click time, so the extras follow the
                        // row's current position.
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

}
