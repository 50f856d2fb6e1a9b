package com.valsarix.zkzntravelapp.activitys;

import com.valsarix.zkzntravelapp.utils.Urls;

/**
 * 我的邀请记录：邀请注册成功的好友和注册时间
 */
public class MyWelcomeRecordActivity extends TextListActivity {
    public MyWelcomeRecordActivity() {
        super("我的邀请", Urls.UserInviteRecordList, "暂无邀请记录", "phone", "createTime");
    }
}
