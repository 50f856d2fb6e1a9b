/*
 * Displays and edits the signed-in user's profile. Each onResume fetches the profile, and showInfo
 * fills the views and caches headImg for the portrait screen. Every edit goes through modify,
 * which posts a single key/value pair and then fetches the whole profile again, so the screen
 * shows what the server stored rather than what was typed. Nickname, age and address are edited in
 * a text dialog, and sex in a two-item list. onDestroy cancels the OkGo requests tagged with this
 * activity.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.Urls;
import com.valsarix.zkzntravelapp.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息：显示并修改头像、昵称、性别、年龄、地址
 */
public class UserInfoActivity extends BaseActivity {
    /**
     * These views are assigned by ButterKnife.bind(this) in onCreate and are null before that
     * call.
     */
    LinearLayout back;
    TextView titleName;
    ImageView portrait;
    RelativeLayout rlUserPortrait;
    TextView tvNickName;
    RelativeLayout rlUserNick;
    TextView tvName;
    TextView tvIsRealName;
    RelativeLayout rlUserName;
    TextView tvSex;
    RelativeLayout rlUserSex;
    TextView tvAge;
    RelativeLayout rlUserAge;
    TextView tvPhone;
    RelativeLayout rlUserPhone;
    LinearLayout llUserAge;
    LinearLayout llUserPhone;
    TextView tvAddress;
    RelativeLayout rlAddress;
    /**
     * Portrait URL from the latest profile response, or "" when the field is absent. It is null
     * until the first response arrives.
     */
    private String headImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        titleName.setText("个人信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate also refreshes the screen after returning from the
        // portrait screen.
        getUserInfo();
    }

    /**
     * Ids without a case, such as rl_user_name and rl_user_phone, do nothing, so name and phone
     * have no edit action here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_user_portrait:
                startActivity(new Intent(this, UserProtraitModifyActivity.class).putExtra("headImg", headImg));
                break;
            case R.id.rl_user_nick:
                input("修改昵称", "nickName", tvNickName);
                break;
            case R.id.rl_user_sex:
                new XPopup.Builder(this).asCenterList("请选择性别", new String[]{"男", "女"},
                        (position, text) -> modify("sex", String.valueOf(position + 1))).show();
                break;
            case R.id.rl_user_age:
                input("修改年龄", "age", tvAge);
                break;
            case R.id.rl_address:
                input("修改地址", "address", tvAddress);
                break;
        }
    }

    /** 输入框，确定后修改 key 对应的资料 */
    private void input(String title, final String key, TextView current) {
        // The field starts with the view's current text. The positive button closes the dialog
        // even when the value is rejected, so the user must reopen it to retry.
        final EditText editText = new EditText(this);
        editText.setText(current.getText());
        new AlertDialog.Builder(this).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The value is trimmed first, so input of only spaces counts as empty and no
                    // request is sent.
                    String value = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        modify(key, value);
                    }
                }).show();
    }

    private void modify(String key, String value) {
        // The request carries only the one edited key, for example {"age": "25"}.
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                Toast.makeText(UserInfoActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                // The profile is re-read instead of copying value into the view, so the display
                // reflects the stored data.
                getUserInfo();
            }
        }.post(Urls.ModifyInfo, params);
    }

    private void getUserInfo() {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                showInfo((Map) result);
            }
        }.post(Urls.GetUserInfo, new HashMap<>());
    }

    private void showInfo(Map result) {
        // text() turns missing keys into "", so an absent field blanks its view rather than
        // leaving old text.
        headImg = text(result, "headImg");
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.mine_portrait)
                .error(R.mipmap.mine_portrait);
        // An empty URL loads the bundled portrait directly. The placeholder and error images cover
        // loading and a failed URL, and CircleCrop makes every result round.
        Glide.with(this).load(TextUtils.isEmpty(headImg) ? R.mipmap.mine_portrait : headImg).apply(options).into(portrait);
        tvNickName.setText(text(result, "nickName"));
        // The flag is compared as text, so a numeric 1 also matches because text() converts it to
        // "1".
        boolean realName = "1".equals(text(result, "isRealName"));
        // The real name is shown only when verified and is cleared otherwise.
        tvName.setText(realName ? text(result, "name") : "");
        tvIsRealName.setText(realName ? "已实名" : "未实名");
        String sex = text(result, "sex");
        // "1" shows 男 and "2" shows 女. Anything else, including "" for a missing field, shows 未设置.
        tvSex.setText("1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "未设置");
        tvAge.setText(text(result, "age"));
        tvPhone.setText(text(result, "phone"));
        tvAddress.setText(text(result, "address"));
    }

    /**
     * Returns "" for a missing or null value and String.valueOf otherwise, so 25 becomes "25".
     */
    private static String text(Map result, String key) {
        Object value = result.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
