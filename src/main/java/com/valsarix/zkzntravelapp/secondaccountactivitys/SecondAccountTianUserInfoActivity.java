/*
 * Form for opening the account, where the user enters identity, ID validity dates, job, card
 * number, issuing bank, phone and an SMS code, then submits. Job and bank come back from other
 * screens through onActivityResult, dates come from a date picker, and sex comes from two image
 * toggles. One post helper sends both the SMS request and the opening request, and its callback
 * tells them apart by url. On a successful opening, the returned account fields are saved to the
 * userOpenAccountInfo preferences before the success screen opens; the other screens read the
 * medium id from there.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.valsarix.zkzntravelapp.utils.Urls;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 二类户开户：填写开户信息
 */
public class SecondAccountTianUserInfoActivity extends BaseActivity {

    /**
     * Request code for the job picker. The bank picker is launched with 600.
     */
    public static final int REQUEST_JOB = 700;
    ImageView back;
    RelativeLayout title;
    EditText edName;
    LinearLayout llName;
    TextView oneLine;
    LinearLayout llSex;
    TextView twoLine;
    EditText edIdcard;
    LinearLayout llIdcard;
    TextView threeLine;
    TextView edIdcardvalitateQian;
    TextView edIdcardvalitateHou;
    LinearLayout llIdcardvalitate;
    TextView fourLine;
    TextView edJob;
    LinearLayout llJob;
    TextView fiveLine;
    EditText edCardno;
    LinearLayout llCardno;
    TextView sixLine;
    EditText edUserphone;
    LinearLayout llUserphone;
    TextView sevenLine;
    EditText edUsersms;
    TextView getSms;
    LinearLayout llUsersms;
    CheckBox checkbox;
    TextView tvCodeXieYi;
    Button btnOpenAccount;
    ImageView ivSexNan;
    ImageView ivSexNv;
    TextView tvKaiHuHang;
    /**
     * Stays empty until a sex icon is tapped. It becomes "1" for iv_sex_nan or "2" for iv_sex_nv
     * and is sent unchanged.
     */
    private String sex = "";
    /**
     * Bank name returned by the bank picker. It is passed back to the picker as the kaihuhang
     * extra and sent as bankName.
     */
    private String kaihuhang = "";
    /**
     * Set only when the open request starts; the SMS request creates no dialog. That is why post's
     * callbacks check for null.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_account_tian_user_info);
        ButterKnife.bind(this);
        // phone comes from BaseActivity and prefills the mobile field, which the user can still
        // edit.
        edUserphone.setText(phone);
        tvKaiHuHang = findViewById(R.id.tvKaiHuHang);
        // Launches the bank picker with request code 600. onActivityResult matches its reply on
        // the result code.
        tvKaiHuHang.setOnClickListener(v -> startActivityForResult(new Intent(this, SAccountChooseKaiHuBankActivity.class).putExtra("kaihuhang", kaihuhang), 600));
        findViewById(R.id.tvSupportBank).setOnClickListener(v -> startActivity(new Intent(this, SecondAccountBankCardActivity.class)));
    }

    /**
     * One handler for every clickable view in the form. Ids not listed fall through and do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ed_idcardvalitate_qian:
            case R.id.ed_idcardvalitate_hou:
                chooseDate((TextView) view);
                break;
            case R.id.ed_job:
                startActivityForResult(new Intent(this, UserJobChooseActivity.class), REQUEST_JOB);
                break;
            case R.id.getSms:
                Map<String, Object> map = new HashMap<>();
                map.put("mobileNo", edUserphone.getText().toString().trim());
                // Sends only the mobile number. A 000 reply just shows a toast and changes no
                // state.
                post(Urls.secondSmsVerity, map);
                break;
            case R.id.checkbox:
                // Keeps the open button enabled only while the agreement checkbox is checked.
                btnOpenAccount.setEnabled(checkbox.isChecked());
                break;
            case R.id.btnOpenAccount:
                // Values are sent as entered, trimmed where shown. A refusal comes back as a
                // non-000 code, and its msg is toasted.
                Map<String, Object> params = new HashMap<>();
                params.put("custName", edName.getText().toString().trim());
                params.put("sex", sex);
                params.put("certNo", edIdcard.getText().toString().trim());
                // Holds the text the date picker wrote, in year-month-day form, or whatever the
                // view showed before any pick.
                params.put("certStartDate", edIdcardvalitateQian.getText().toString());
                params.put("certEndDate", edIdcardvalitateHou.getText().toString());
                params.put("job", edJob.getText().toString());
                params.put("bindMedium", edCardno.getText().toString().trim());
                params.put("bankName", kaihuhang);
                params.put("mobileNo", edUserphone.getText().toString().trim());
                params.put("smsCode", edUsersms.getText().toString().trim());
                dialog = MyDialog.getInstance(this);
                dialog.show();
                post(Urls.secondAccountOpen, params);
                break;
            case R.id.iv_sex_nan:
            case R.id.iv_sex_nv:
                // Sets the sex code and marks only the tapped icon as selected, so the two icons
                // behave as a radio pair.
                sex = view.getId() == R.id.iv_sex_nan ? "1" : "2";
                ivSexNan.setSelected(view == ivSexNan);
                ivSexNv.setSelected(view == ivSexNv);
                break;
        }
    }

    /**
     * Opens a picker preset to today and writes the chosen date into tv. The picker's month is
     * 0-based, so month 0 and day 5 are written as "01" and "05".
     */
    private void chooseDate(final TextView tv) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) -> tv.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no intent came back, because the extras reads below need one.
        if (data == null) {
            return;
        }
        // The bank reply is matched on result code 600 alone, while the job reply needs both
        // REQUEST_JOB and RESULT_OK.
        if (resultCode == 600) {
            kaihuhang = data.getStringExtra("bankName");
            tvKaiHuHang.setText(kaihuhang);
        } else if (requestCode == REQUEST_JOB && resultCode == RESULT_OK) {
            edJob.setText(data.getStringExtra("job"));
        }
    }

    /** 获取验证码 / 开户 */
    private void post(final String url, Map<String, Object> map) {
        // Wraps the fields under params as the server expects, as in
        // {"params":{"mobileNo":"..."}}.
        Map<String, Object> map_params = new HashMap<>();
        map_params.put("params", map);
        OkGo.<String>post(url)
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(new Gson().toJson(map_params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // dialog is null before the first open attempt, because the SMS request
                        // shows none.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Map resultMap = new Gson().fromJson(response.body(), Map.class);
                        String code = (String) resultMap.get("code");
                        String msg = (String) resultMap.get("msg");
                        // The url decides which request this reply answers. A 000 from the SMS
                        // endpoint only shows a toast.
                        if ("000".equals(code) && url.equals(Urls.secondSmsVerity)) {
                            Toast.makeText(SecondAccountTianUserInfoActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                        } else if ("000".equals(code)) {
                            Map result = (Map) resultMap.get("result");
                            SharedPreferences.Editor edit = getSharedPreferences("userOpenAccountInfo", MODE_PRIVATE).edit();
                            // Each value is stored through string concatenation. A missing key is
                            // therefore saved as the text "null", and a number as Gson parsed it,
                            // so 12 is saved as "12.0".
                            for (String key : new String[]{"certNo", "bindMedium", "bindMediumid", "custName"}) {
                                edit.putString(key, result.get(key) + "");
                            }
                            // createDate is saved under the key creatrTime, and readers must use
                            // that exact key.
                            edit.putString("creatrTime", result.get("createDate") + "");
                            // commit writes synchronously, so bindMediumid is stored before the
                            // success screen or any later screen reads it.
                            edit.commit();
                            startActivity(new Intent(SecondAccountTianUserInfoActivity.this, SecondAccountOpenSuccessActivity.class)
                                    .putExtra("ticketNum", (String) result.get("ticketNum")));
                            finish();
                        } else if ("109".equals(code)) {
                            Utils.getDeviceAuth(SecondAccountTianUserInfoActivity.this, msg);
                        } else {
                            Toast.makeText(SecondAccountTianUserInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Toast.makeText(SecondAccountTianUserInfoActivity.this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
