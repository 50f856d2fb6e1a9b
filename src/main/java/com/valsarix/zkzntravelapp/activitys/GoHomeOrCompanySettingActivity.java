/*
 * Saves the current position as home or company and starts the commute route page. The position is
 * read from the SPLocation preferences, which this screen only reads. setHere copies address,
 * latitude and longitude into HomeAndCompany under keys prefixed with home or company. go merges
 * every HomeAndCompany entry with the current coordinates into one JSON data extra for
 * WebViewActivity.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 上下班：把当前位置设为家或公司（存在 HomeAndCompany），再打开上下班路线页
 */
public class GoHomeOrCompanySettingActivity extends BaseActivity {
    private SharedPreferences homeAndCompany;
    private SharedPreferences location;
    private TextView tvHome;
    private TextView tvCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_home_or_company);
        ((TextView) findViewById(R.id.title_name)).setText("上下班");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        homeAndCompany = getSharedPreferences("HomeAndCompany", MODE_PRIVATE);
        location = getSharedPreferences("SPLocation", MODE_PRIVATE);
        tvHome = findViewById(R.id.tv_home);
        tvCompany = findViewById(R.id.tv_company);
        findViewById(R.id.tv_set_home).setOnClickListener(v -> setHere("home"));
        findViewById(R.id.tv_set_company).setOnClickListener(v -> setHere("company"));
        findViewById(R.id.tv_go).setOnClickListener(v -> go());
        showAddress();
    }

    private void showAddress() {
        tvHome.setText(homeAndCompany.getString("homeAddress", "未设置"));
        tvCompany.setText(homeAndCompany.getString("companyAddress", "未设置"));
    }

    /** 当前定位设为家（home）或公司（company） */
    private void setHere(String which) {
        // Latitude is the readiness test: with no stored latitude nothing is copied, so home or
        // company keys appear only once a position exists.
        if (TextUtils.isEmpty(location.getString("Latitude", ""))) {
            Toast.makeText(this, "暂未获取到当前位置，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Keys are built from the prefix, e.g. which = "home" gives homeAddress, homeLatitude and
        // homeLongitude, the names that showAddress and go look up.
        homeAndCompany.edit()
                .putString(which + "Address", location.getString("xiangxidizhi", ""))
                .putString(which + "Latitude", location.getString("Latitude", ""))
                .putString(which + "Longitude", location.getString("Longitude", ""))
                .commit();
        showAddress();
    }

    private void go() {
        // Uses contains rather than an emptiness check, so an address saved as "" still counts as
        // set.
        if (!homeAndCompany.contains("homeAddress") || !homeAndCompany.contains("companyAddress")) {
            Toast.makeText(this, "请先设置家和公司的地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // getAll copies every stored entry, so the JSON carries both addresses and their
        // coordinates (e.g. homeLatitude) plus the four entries added below.
        Map<String, Object> data = new HashMap<>(homeAndCompany.getAll());
        data.put("locationLatitude", location.getString("Latitude", ""));
        data.put("locationLongitude", location.getString("Longitude", ""));
        data.put("trafficType", "公交");
        data.put("cityName", mCityName);
        startActivity(new Intent(this, WebViewActivity.class).putExtra("item", "上下班").putExtra("data", new Gson().toJson(data)));
    }
}
