/*
 * Runs the feedback screen through four server calls made with ResultCallback: help text, the list
 * of problem types, the user's past feedback and the submit call. Each problem type becomes a
 * radio button whose tag holds the type id. On submit, the checked button's tag and the trimmed
 * text are posted. A success clears the text box and reloads the records through getRecords.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈：帮助说明，选择问题类型提交反馈，我的反馈记录
 */
public class AdviceFaceBackActivity extends BaseActivity {
    private RadioGroup rgType;
    private EditText etContent;
    private ListView lvRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_face_back);
        ((TextView) findViewById(R.id.title_name)).setText("意见反馈");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        final TextView tvBangzhu = findViewById(R.id.tv_bangzhu);
        rgType = findViewById(R.id.rg_type);
        etContent = findViewById(R.id.et_content);
        lvRecord = findViewById(R.id.lv_record);
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                tvBangzhu.setText(String.valueOf(((Map) result).get("content")));
            }
        }.post(Urls.AdviceFaceBack, new HashMap<>());
        //问题类型
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                for (Object type : (List) result) {
                    RadioButton radioButton = new RadioButton(AdviceFaceBackActivity.this);
                    radioButton.setText(String.valueOf(((Map) type).get("name")));
                    // The tag carries the type id, so the submit handler can read it back from
                    // whichever button is checked.
                    radioButton.setTag(((Map) type).get("id"));
                    rgType.addView(radioButton);
                }
            }
        }.post(Urls.AdviceFaceList, new HashMap<>());
        getRecords();
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            // When no button is checked, getCheckedRadioButtonId returns -1 and findViewById gives
            // null, so typeId is sent as an empty string.
            RadioButton checked = findViewById(rgType.getCheckedRadioButtonId());
            params.put("typeId", checked == null ? "" : String.valueOf(checked.getTag()));
            params.put("content", etContent.getText().toString().trim());
            new ResultCallback(this) {
                @Override
                protected void onResult(Object result) {
                    Toast.makeText(AdviceFaceBackActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    etContent.setText("");
                    // Reloads the records so the new feedback appears in the list.
                    getRecords();
                }
            }.post(Urls.AdviceSubmit_problem, params);
        });
    }

    /** 我的反馈记录 */
    private void getRecords() {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                List<Map<String, String>> data = new ArrayList<>();
                for (Object o : (List) result) {
                    Map record = (Map) o;
                    Map<String, String> item = new HashMap<>();
                    // Each record becomes a two-line row: text1 joins typeName and createTime with
                    // two spaces, and text2 holds the content.
                    item.put("title", record.get("typeName") + "  " + record.get("createTime"));
                    String reply = String.valueOf(record.get("reply"));
                    // The reply line is added only when the string form of reply is non-empty; for
                    // example, content "late bus" with reply "noted" shows as two lines in text2.
                    item.put("content", record.get("content") + (TextUtils.isEmpty(reply) ? "" : "\n回复：" + reply));
                    data.add(item);
                }
                // A new adapter is set on every load, replacing the previous rows entirely.
                lvRecord.setAdapter(new SimpleAdapter(AdviceFaceBackActivity.this, data, android.R.layout.simple_list_item_2,
                        new String[]{"title", "content"}, new int[]{android.R.id.text1, android.R.id.text2}));
            }
        }.post(Urls.AdviceFBRecord, new HashMap<>());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests tagged with this activity, so their callbacks do not reach a
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
