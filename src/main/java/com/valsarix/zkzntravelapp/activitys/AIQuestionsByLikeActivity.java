/*
 * Reuses the question list screen for a search: it fixes the title, switches to the search
 * endpoint and sends the questionLike extra in place of typeId.
 */
package com.valsarix.zkzntravelapp.activitys;

import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;
import java.util.Map;

/*
 * 人工智能客服-搜索问题结果
 * */
public class AIQuestionsByLikeActivity extends AIQuestionsActivity {

    @Override
    protected String title() {
        return "搜索结果";
    }

    @Override
    protected String url() {
        return Urls.AiQuestionByLike;
    }

    @Override
    protected Map params() {
        Map params = new HashMap();
        params.put("questionLike", getIntent().getStringExtra("questionLike"));
        return params;
    }
}
