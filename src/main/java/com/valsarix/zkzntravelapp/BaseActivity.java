/*
 * Common parent activity that locks portrait orientation, registers itself with AppManager for its
 * lifetime, and loads the login and city values from the "logininfo" and "locaiton" preference
 * files into public fields for subclasses. It also applies a shared immersive status-bar style and
 * pins font scaling. onCreate fills all five fields and onResume refreshes four of them, so
 * subclasses see values that other screens wrote once they come back to the foreground. It also
 * provides alert helpers built on CommonUtil.
 */
package com.valsarix.zkzntravelapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.valsarix.zkzntravelapp.nfc.utils.CommonUtil;

public class BaseActivity extends AppCompatActivity {
	/**
	 * Reassigned in both onCreate and onResume; each read below falls back to an empty string when
	 * a key is absent, so subclasses must test for "" rather than null.
	 */
	SharedPreferences logininfo;
	/**用户uid*/
	public String mLoginId;
	/**用户ticket*/
	public String mTicket;
	/**用户手机号*/
	public String phone;
	/**城市编码*/
	public String cityCode;
	/**城市名字*/
	public String mCityName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//保持屏幕竖屏，屏蔽横屏
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//将Activity加入堆栈
		AppManager.getAppManager().addActivity(this);
		//获取用户信息
		logininfo = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
		mLoginId = logininfo.getString("loginId","");
		mTicket = logininfo.getString("ticket","");
		phone = logininfo.getString("phone","");
		//获取城市编码
		SharedPreferences locaiton = getSharedPreferences("locaiton", Context.MODE_PRIVATE);
		cityCode = locaiton.getString("cityCode","");//区县编码
		mCityName = locaiton.getString("city","");
		//初始化沉浸式
		initImmersionBar();
	}
	/**
	 * Re-reads the login and city values so that changes saved while this activity was in the
	 * background are picked up; phone is not re-read here, so it keeps the value loaded in
	 * onCreate.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		//获取用户信息
		logininfo = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
		mLoginId = logininfo.getString("loginId","");
		mTicket = logininfo.getString("ticket","");
		//获取城市编码
		SharedPreferences locaiton = getSharedPreferences("locaiton", Context.MODE_PRIVATE);
		cityCode = locaiton.getString("cityCode","");//区县编码
		mCityName = locaiton.getString("city","");
	}
	/**
	 * 初始化沉浸式
	 */
	protected void initImmersionBar() {
		Log.i("沉浸式状态","initImmersionBar:执行方法 " );
		//设置共同沉浸式样式
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Both SDK branches apply the same style: content fitted below the system bars, the
			// status bar tinted with app_all_bg, status-bar icon darkness chosen automatically,
			// and the layout adjusted when the soft keyboard opens.
			ImmersionBar.with(this)
					//使用该属性,必须指定状态栏颜色
					//不写默认为白色
					.fitsSystemWindows(true)
					.statusBarColor(R.color.app_all_bg)
					.autoDarkModeEnable(true)
					.keyboardEnable(true)
					.init();
		}else{
			ImmersionBar.with(this)
					//使用该属性,必须指定状态栏颜色
					//不写默认为白色
					.fitsSystemWindows(true)
					.statusBarColor(R.color.app_all_bg)
					.autoDarkModeEnable(true)
					.keyboardEnable(true)
					.init();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//结束Activity从堆栈中移除
		AppManager.getAppManager().finishActivity(this);
	}

    /**
     * Every resource lookup resets a fresh Configuration to defaults, which sets fontScale to 1.0,
     * so text sizes ignore the system font-size setting; the update is applied to the whole
     * Resources object on each call.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        //设置字体大小不跟随系统字体大小设置
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    protected void showAlertDialog(String message, boolean needFinish) {
        // Returns early once the activity is finishing, so no dialog is attached to a window that
        // is going away.
        if (isFinishing())
            return;
        // With needFinish set, the dialog's click also finishes this activity; otherwise the
        // dialog gets no listener and only closes.
        if (needFinish) {
            CommonUtil.alert(this, message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.this.finish();
                }
            });
        } else {
            CommonUtil.alert(this, message, null);
        }
    }

    protected void showAlertDialog(String message) {
        showAlertDialog(message, false);
    }

    /**
     * Unlike showAlertDialog, this does not check isFinishing before showing.
     */
    protected void showAlertDialogWarn(String message) {
        CommonUtil.alertWarn(this, message, null);
    }

}
