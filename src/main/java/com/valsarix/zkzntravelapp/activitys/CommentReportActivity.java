/*
 * Lets the user submit a report on a reply: onCreate binds the views and keeps the id from the
 * intent, a submit click checks the text and posts it with that id as JSON, and the response
 * either finishes the screen, passes a 109 code to Utils.getDeviceAuth, or shows the server's
 * message.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.MyDialog;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class CommentReportActivity extends BaseActivity {

  LinearLayout back;
  TextView titleName;
  EditText editReport;
  Button btnSubmit;
  /**
   * Read from the intent's "id" extra and sent as replyId; null when the extra is missing.
   */
  private String mId;
  private Dialog dialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_comment_report);
    // Must follow setContentView, since the binding searches the window's decor view.
    ButterKnife.bind(this);
    mId = getIntent().getStringExtra("id");
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.btnSubmit:
        // An empty report stops here with a toast, before any dialog or request.
        if (TextUtils.isEmpty(editReport.getText().toString())) {
          Toast.makeText(this, "请输入举报内容", Toast.LENGTH_SHORT).show();
          return;
        }
        // When Utils.isFastClick returns true the click is dropped, so no second dialog or request
        // starts.
        if (!Utils.isFastClick()) {
          dialog = MyDialog.getInstance(CommentReportActivity.this);
          dialog.show();
          getCommentReport();
        }
        break;
    }
  }

  private void getCommentReport() {
    Map<String, String> params = new HashMap<>();
    params.put("reportContent", editReport.getText().toString());
    params.put("replyId", mId);
    // Gives a body shaped {"params":{"reportContent":…,"replyId":…}}.
    Map<String, Map<String, String>> body = new HashMap<>();
    body.put("params", params);

    String json = new Gson().toJson(body);
    // mLoginId, mTicket and cityCode are inherited fields sent as headers; the tag ties the
    // request to this activity.
    OkGo.<String>post("https://travel-api.example:9080/zkcx_api/circle/saveCircleReport")
        .tag(this)
        .headers("loginId", mLoginId)
        .headers("ticket", mTicket)
        .headers("cityCode", cityCode)
        .upJson(json)
        .execute(new StringCallback() {
          @Override
          public void onSuccess(final Response<String> response) {
            Log.i("举报信息:", "onSuccess: " + response.body());
            // Dismissed before parsing, so the dialog closes whatever code comes back.
            dialog.dismiss();
            Map map = new Gson().fromJson(response.body(), Map.class);
            String code = (String) map.get("code");
            final String msg = (String) map.get("msg");
            // Only "000" finishes the screen after a success toast; any code other than "000" or
            // "109" shows the server's msg.
            if (code.equals("000")) {
              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  Toast.makeText(CommentReportActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                  CommentReportActivity.this.finish();
                }
              });
            } else if (code.equals("109")) {

              Utils.getDeviceAuth(CommentReportActivity.this, msg);

            } else {
              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  Toast.makeText(CommentReportActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
              });

            }
          }

          @Override
          public void onError(Response<String> response) {
            super.onError(response);
            // A failed request shows a generic network error string rather than a server message.
            dialog.dismiss();
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                Toast.makeText(CommentReportActivity.this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
              }
            });
          }
        });

  }
}
