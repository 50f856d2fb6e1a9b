/*
 * Invite records list: loadList posts an empty map and passes the result to showList with the keys
 * phone, createTime and reward to display.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.os.Bundle;

import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.util.HashMap;

/**
 * 我的邀请记录：邀请注册成功的好友、注册时间和所得乘车券
 */
public class MyWelcomeRecordActivity extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("我的邀请");
    }

    @Override
    protected void loadList() {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                showList(result, "phone", "createTime", "reward");
            }
        }.post(Urls.UserInviteRecordList, new HashMap<String, String>());
    }
}
