/*
 * Maps a function label picked in the UI to the screen, web page or external service it opens,
 * after per-city availability rules and a login check. JumpToFuncationActivity reads the cached
 * city and login values from SharedPreferences into static fields. It records a MobclickAgent
 * analytics event for most items, then either starts an Activity directly or hands off to a
 * private helper. LuoHeIsOpenCard, getCustomeStatus and openOutFood post to the backend with OkGo
 * and pick the next step from the JSON "code" field of the reply. The first two read cityCode,
 * mLoginId, mTicket and, for the card check, flagFrom from the static fields, so
 * JumpToFuncationActivity must fill them first in the same call. clickSpanUtils and
 * checkBlePermission are standalone public helpers; the second is also reached from the card-check
 * callback.
 */
package com.valsarix.zkzntravelapp.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.meituan.android.bus.external.core.BusCore;
import com.umeng.analytics.MobclickAgent;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.AICustomerServiceActivity;
import com.valsarix.zkzntravelapp.activitys.AdviceFaceBackActivity;
import com.valsarix.zkzntravelapp.activitys.AllCityStoryActivity;
import com.valsarix.zkzntravelapp.activitys.AllNewsActivity;
import com.valsarix.zkzntravelapp.activitys.CardBagsActivity;
import com.valsarix.zkzntravelapp.activitys.DSCardChongZhiActivity;
import com.valsarix.zkzntravelapp.activitys.DSCardListActivity;
import com.valsarix.zkzntravelapp.activitys.EditFunctionActivity;
import com.valsarix.zkzntravelapp.activitys.FaceGuideIdentificatActivity;
import com.valsarix.zkzntravelapp.activitys.GameWebViewActivity;
import com.valsarix.zkzntravelapp.activitys.GoHomeOrCompanySettingActivity;
import com.valsarix.zkzntravelapp.activitys.LoginEntryActivity;
import com.valsarix.zkzntravelapp.activitys.MonthBillActivity;
import com.valsarix.zkzntravelapp.activitys.MonthWeekWebViewActivity;
import com.valsarix.zkzntravelapp.activitys.OpenedLinesActivity;
import com.valsarix.zkzntravelapp.activitys.RealTimeBusWebViewActivity;
import com.valsarix.zkzntravelapp.activitys.TrafficTransferSearchActivity;
import com.valsarix.zkzntravelapp.activitys.TransitCodeActivity;
import com.valsarix.zkzntravelapp.activitys.TransitMainActivity;
import com.valsarix.zkzntravelapp.activitys.TransitRidingRecordActivity;
import com.valsarix.zkzntravelapp.activitys.WebViewActivity;
import com.valsarix.zkzntravelapp.activitys.WelcomeHasGiftActivity;
import com.valsarix.zkzntravelapp.activitys.XieYiGuideWebViewActivity;
import com.valsarix.zkzntravelapp.bluetooth.JzScanDeviceActivity;
import com.valsarix.zkzntravelapp.nfc.utils.CommonUtil;
import com.valsarix.zkzntravelapp.nfc.yw.hb.HbNFCReadCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.jz.JzNFCReadCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.lh.LhNFCReadCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.smx.SmxNFCReadCardActivity;
import com.valsarix.zkzntravelapp.nfc.yw.xc.XcNFCReadCardActivity;
import com.valsarix.zkzntravelapp.tb.TaoBaoMarketActivity;
import com.valsarix.zkzntravelapp.zxing.android.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static. The fields below carry values from JumpToFuncationActivity to the
 * asynchronous helpers it starts, whose callbacks read them only when a reply arrives.
 */
public class ActivityUtils {

    /**
     * Read with a default of "", so an empty string, not null, means the user is not logged in.
     * The id and the ticket below are sent as request headers by every helper.
     */
    private static String mLoginId;
    private static String mTicket;
    /**
     * Reassigned on every JumpToFuncationActivity and openOutFood call and read only right after
     * that.
     */
    private static SharedPreferences logininfo;
    /**
     * Holds one boolean per third-party item ("dianying", "waimai", "meishi", "jiudian") recording
     * that the user accepted the provider notice. The dialog listeners write to it after
     * JumpToFuncationActivity has returned.
     */
    private static SharedPreferences spThreePart;

    /**
     * The card-claim popup built by showIsLingKaOrNot, kept in a field so both of its button
     * listeners can dismiss it; each call replaces it with a new one.
     */
    static PopupWindow popupWindow;
    /**
     * Chooses which screen LuoHeIsOpenCard opens when the server reports a card exists. It must be
     * set right before each LuoHeIsOpenCard call, because the callback reads it only when the
     * reply comes back. Values used: "漯河NFC", "焦作NFC", "许昌NFC", "鹤壁NFC", "三门峡NFC", "焦作蓝牙充值",
     * "漯河刷脸认证".
     */
    private static String flagFrom;
    /**
     * cityCode drives every availability check in the switch and is sent by the helpers as a
     * header and a body value; cityName is only forwarded as an Intent extra.
     */
    private static String cityName;
    private static String cityCode;

    /**
     * 跳转相应的功能界面
     * @param mActivity
     * @param item
     */

    public static void JumpToFuncationActivity(final Activity mActivity,String item){

        // Reloaded on every call, so a city change saved elsewhere is seen at once. A missing
        // value becomes "", which matches none of the city codes tested below, so allow-list items
        // toast and block-list items go through.
        SharedPreferences locationSp = mActivity.getSharedPreferences("locaiton", Context.MODE_PRIVATE);
        cityName = locationSp.getString("city", "");
        cityCode = locationSp.getString("cityCode", "");

        // Login values are also read fresh. When logged out, loginId is "", which sends every
        // login-gated case below to LoginEntryActivity.
        logininfo = mActivity.getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        mLoginId = logininfo.getString("loginId", "");
        mTicket = logininfo.getString("ticket", "");
        // The phone number is used only as the "userphone" attribute of the analytics events.
        String phone = logininfo.getString("phone", "");

        // Read here but written only inside the consent-dialog listeners of the third-party cases.
        spThreePart = mActivity.getSharedPreferences("ThreePartExemptionSP", Context.MODE_PRIVATE);

        //友盟埋点
        final Map<String, Object> map = new HashMap<String, Object>();
        // Final because the anonymous dialog listeners below capture it and send the same
        // attributes when the user confirms later.
        map.put("userphone",phone);

        // Labels must match exactly, including Chinese text and punctuation, because a String
        // switch compares with equals. An unknown label reaches default. A return inside a case
        // ends the method just as break does, since nothing follows the switch.
        switch (item){

            case "实时公交":
                // The city check runs before the analytics call, so a blocked city only shows the
                // toast and records no event. For example, cityCode "410100" stops here even for a
                // logged-in user.
                if ("411122".equals(cityCode) || "410100".equals(cityCode)){
                    Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                    return;
                }
                //友盟
                MobclickAgent.onEventObject(mActivity,"hb_shishigongjiao",map);
                Intent realTimeBusIntent = new Intent(mActivity, RealTimeBusWebViewActivity.class);
                // The "item" extra is the only thing that tells the target screen which page this
                // is.
                realTimeBusIntent.putExtra("item","实时公交");
                mActivity.startActivity(realTimeBusIntent);
                break;
            //意见建议
            case "意见建议":
                // TextUtils.isEmpty is true for both null and "", so this single test covers the
                // logged-out case. The longer null-and-empty tests in other cases behave the same.
                if (TextUtils.isEmpty(mLoginId)){
                    mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                    return;
                }else {
                    //友盟
                    MobclickAgent.onEventObject(mActivity,"hb_yijianjianyi",map);
                    mActivity.startActivity(new Intent(mActivity, AdviceFaceBackActivity.class));
                }
                break;

            case "智能柜":
                // Here the login check wraps the city check. A logged-out user is sent to log in
                // before learning that the item opens only where cityCode is "410800".
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    if (!"410800".equals(cityCode)){
                        Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    MobclickAgent.onEventObject(mActivity,"hb_zhinenggui",map);
                    mActivity.startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("item","智能柜首页"));
                }else {
                    mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                    return;
                }
                break;

            case "路况":
                // No login check and no analytics event for this item.
                Intent roadConditionIntent = new Intent(mActivity, WebViewActivity.class);
                roadConditionIntent.putExtra("item","路况");
                mActivity.startActivity(roadConditionIntent);
                break;

            //火车票
            case "火车票":
                // Ticket items open without a login check; they differ only in the event key and
                // the "item" value.
                MobclickAgent.onEventObject(mActivity,"hb_trainticket",map);
                mActivity.startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("item","火车票"));
                break;
            //景点门票
            case "景点门票":
                MobclickAgent.onEventObject(mActivity,"hb_spotticket",map);
                mActivity.startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("item","景点门票"));
                break;
            //飞机票
            case "飞机票":
                MobclickAgent.onEventObject(mActivity,"hb_feijipiao",map);
                mActivity.startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("item","飞机票"));
                break;

            //公交网点
            case "公交网点":
                // Same two-code city block as "实时公交".
                if ("411122".equals(cityCode) || "410100".equals(cityCode)){
                    Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                    return;
                }
                MobclickAgent.onEventObject(mActivity,"hb_wangdian",map);
                mActivity.startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("item","公交网点"));
                break;

            //已开线路
            case "已开线路":
                if ("411122".equals(cityCode) || "410100".equals(cityCode)){
                    Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                    return;
                }
                MobclickAgent.onEventObject(mActivity,"hb_openline",map);
                mActivity.startActivity(new Intent(mActivity,OpenedLinesActivity.class));

                break;

            //优惠卡券
            case "首页卡券":
                // "首页卡券" and "卡券" behave the same apart from the "item" value passed to
                // WebViewActivity, and neither records an event.
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    Intent couponIntent = new Intent(mActivity, WebViewActivity.class);
                    couponIntent.putExtra("item","首页卡券");
                    mActivity.startActivity(couponIntent);
                }else {
                    mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                    return;
                }

                break;

            case "卡券":
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    Intent cardCouponIntent = new Intent(mActivity, WebViewActivity.class);
                    cardCouponIntent.putExtra("item","卡券");
                    mActivity.startActivity(cardCouponIntent);
                }else {
                    mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                    return;
                }

                break;

            //卡券分享有礼
            case "分享有礼":
                // Login-gated, with the event sent only after the check passes, so taps while
                // logged out are not counted.
                if (TextUtils.isEmpty(mLoginId))
                {
                    mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                }
                else
                {
                    MobclickAgent.onEventObject(mActivity,"hb_fenxiangyouli",map);
                    mActivity.startActivity(new Intent(mActivity, WelcomeHasGiftActivity.class));
                }
                break;

            //卡券意见反馈
            case "意见反馈":
                if (TextUtils.isEmpty(mLoginId))
                {
                    mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                }
                else
                {
                    MobclickAgent.onEventObject(mActivity,"hb_yijianfankui",map);
                    mActivity.startActivity(new Intent(mActivity, AdviceFaceBackActivity.class));
                }
                break;

            case "公交换乘":
                //友盟
                MobclickAgent.onEventObject(mActivity,"hb_gongjiaohuancheng",map);
                // Style "公交" is the same extra that "导航_公交" below passes to this screen, but only
                // this label records an event.
                Intent intent = new Intent(mActivity,TrafficTransferSearchActivity.class);
                intent.putExtra("style","公交");
                mActivity.startActivity(intent);
                break;

            //游戏
            case "游戏":
                // No login check here, while "休闲游戏" below needs login and opens WebViewActivity
                // instead.
                mActivity.startActivity(new Intent(mActivity,GameWebViewActivity.class).putExtra("item","游戏"));
                break;

            case "休闲游戏":
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    MobclickAgent.onEventObject(mActivity,"hb_youxi1",map);
                    mActivity.startActivity(new Intent(mActivity,WebViewActivity.class).putExtra("item","休闲游戏"));
                }else {
                    mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                    return;
                }
                break;

            case "扫一扫":
                mActivity.startActivity(new Intent(mActivity, CaptureActivity.class));
                break;

            // Three labels share one case, so any of these spellings reaches the same flow.
            case "电影/演出":
            case "电影演出":
            case "电影":

                // On first use the provider notice is shown. Only the listener passed here saves
                // the flag, records the event and opens the page. Once the flag is true, the
                // notice is skipped and the page opens directly.
                if (!spThreePart.getBoolean("dianying", false)) {
                    CommonUtil.alertWarn(mActivity, "本服务由美团提供。相关服务和责任将由该第三方承担。如有问题请咨询该公司客服。", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // commit writes synchronously, so the flag is stored before
                            // openOutFood starts its request. The type argument picks the product:
                            // 4 here, 2 for "外卖", 1 for "美食", 3 for "酒店".
                            spThreePart.edit().putBoolean("dianying", true).commit();
                            MobclickAgent.onEventObject(mActivity,"hb_movie",map);
                            openOutFood(mActivity,4);
                        }
                    });
                } else {
                    MobclickAgent.onEventObject(mActivity,"hb_movie",map);
                    openOutFood(mActivity,4);
                }

                break;

            case "外卖":
                // Same notice-then-open pattern as the movie case, with flag key "waimai" and
                // product type 2.
                if (!spThreePart.getBoolean("waimai", false)) {
                    CommonUtil.alertWarn(mActivity, "本服务由美团提供。相关服务和责任将由该第三方承担。如有问题请咨询该公司客服。", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            spThreePart.edit().putBoolean("waimai", true).commit();
                            MobclickAgent.onEventObject(mActivity,"hb_takeout",map);
                            openOutFood(mActivity,2);
                        }
                    });
                } else {
                    MobclickAgent.onEventObject(mActivity,"hb_takeout",map);
                    openOutFood(mActivity,2);
                }

                break;
            case "美食":
                // Flag key "meishi", product type 1.
                if (!spThreePart.getBoolean("meishi", false)) {
                    CommonUtil.alertWarn(mActivity, "本服务由美团提供。相关服务和责任将由该第三方承担。如有问题请咨询该公司客服。", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            spThreePart.edit().putBoolean("meishi", true).commit();
                            MobclickAgent.onEventObject(mActivity,"hb_finefood",map);
                            openOutFood(mActivity,1);
                        }
                    });
                } else {
                    MobclickAgent.onEventObject(mActivity,"hb_finefood",map);
                    openOutFood(mActivity,1);
                }

                break;

            case "酒店":
                // Flag key "jiudian", product type 3.
                if (!spThreePart.getBoolean("jiudian", false)) {
                    CommonUtil.alertWarn(mActivity, "本服务由美团提供。相关服务和责任将由该第三方承担。如有问题请咨询该公司客服。", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            spThreePart.edit().putBoolean("jiudian", true).commit();
                            MobclickAgent.onEventObject(mActivity,"hb_winehouse",map);
                            openOutFood(mActivity,3);
                        }
                    });
                } else {
                    MobclickAgent.onEventObject(mActivity,"hb_winehouse",map);
                    openOutFood(mActivity,3);
                }

                break;

            case "民宿":
                // These labels only show a toast and never open a screen.
                Toast.makeText(mActivity, "此功能暂未开发", Toast.LENGTH_SHORT).show();
                break;
            case "单车":
                Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                break;

            case "网约车":
                Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                break;

            case "骑行":
                // Hands straight to BusCore with a fixed page argument, with no login, city or
                // analytics step.
                BusCore.open(mActivity,"20000");
                break;

            case "步行":
                Intent walkIntent = new Intent(mActivity,TrafficTransferSearchActivity.class);
                // The label itself is passed as the style, so the extra here is "步行".
                walkIntent.putExtra("style",item);
                mActivity.startActivity(walkIntent);
                break;

            case "导航":
                Intent navIntent = new Intent(mActivity,TrafficTransferSearchActivity.class);
                navIntent.putExtra("style","导航");
                mActivity.startActivity(navIntent);
                break;

            case "导航_公交":
                Intent navBusIntent = new Intent(mActivity,TrafficTransferSearchActivity.class);
                navBusIntent.putExtra("style","公交");
                mActivity.startActivity(navBusIntent);
                break;

            case "公交":
                // Only "410100" is blocked here, unlike the two-code block on the other transit
                // items.
                if ("410100".equals(cityCode)){
                    Toast.makeText(mActivity, "当前城市暂未开通此服务", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent transitIntent = new Intent(mActivity, TransitMainActivity.class);
                transitIntent.putExtra("style","公交");
                mActivity.startActivity(transitIntent);
                break;

            case "乘车码":
                // City first, then login. With cityCode "411122" the toast appears whether or not
                // the user is logged in.
                if ("411122".equals(cityCode) || "410100".equals(cityCode)){
                    Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                        //点击乘车码友盟埋点
                        MobclickAgent.onEventObject(mActivity,"hb_erweima",map);
                        //点击乘车码直接弹出乘车码界面
                        Intent intentCHengCheMa = new Intent(mActivity, TransitCodeActivity.class).putExtra("flag", "公交码").putExtra("from", "点击公交码");
                        mActivity.startActivity(intentCHengCheMa);
                    }else {
                        mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                        return;
                    }

                }


                break;

            case "乘车券":
                // Only "411122" is blocked for this item, so users with "410100" may open it.
                if ("411122".equals(cityCode)){
                    Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                        //点击乘车券友盟埋点
                        MobclickAgent.onEventObject(mActivity,"hb_chengchequan",map);
                        Intent couponIntent1 = new Intent(mActivity, WebViewActivity.class);
                        couponIntent1.putExtra("item","乘车券");
                        mActivity.startActivity(couponIntent1);
                    }else {
                        mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                        return;
                    }

                }


                break;

            case "月账单":
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    MobclickAgent.onEventObject(mActivity,"hb_yuezhangdan",map);
                    mActivity.startActivity(new Intent(mActivity, MonthBillActivity.class));
                }else {
                    mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                    return;
                }
                break;

            case "特惠卡":
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    MobclickAgent.onEventObject(mActivity,"hb_tehuika",map);
                    Intent discountIntent = new Intent(mActivity, WebViewActivity.class);
                    discountIntent.putExtra("item","特惠卡");
                    mActivity.startActivity(discountIntent);
                }else {
                    mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                    return;
                }
                break;

            case "公交月卡":
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    //点击公交月卡友盟埋点
                    MobclickAgent.onEventObject(mActivity,"hb_yueka",map);
                    // The monthly, yearly and weekly card items all open MonthWeekWebViewActivity
                    // and differ only in the "item" extra and the event key; the yearly item
                    // passes "次卡".
                    Intent ykIntent = new Intent(mActivity, MonthWeekWebViewActivity.class);
                    ykIntent.putExtra("item","月卡");
                    mActivity.startActivity(ykIntent);
                }else {
                    mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                    return;
                }
                break;

            case "公交年卡":
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    //点击公交年卡友盟埋点
                    MobclickAgent.onEventObject(mActivity,"hb_nianka",map);
                    Intent cardIntent = new Intent(mActivity, MonthWeekWebViewActivity.class);
                    cardIntent.putExtra("item","次卡");
                    mActivity.startActivity(cardIntent);
                }else {
                    mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                    return;
                }
                break;

            case "公交周卡":
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    //点击公交周卡友盟埋点
                    MobclickAgent.onEventObject(mActivity,"hb_zhouka",map);
                    Intent zkIntent = new Intent(mActivity, MonthWeekWebViewActivity.class);
                    zkIntent.putExtra("item","周卡");
                    mActivity.startActivity(zkIntent);
                }else {
                    mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                    return;
                }
                break;

            case "失物招领":
                // Three city codes block this item; every other code, including "", goes on to the
                // login check.
                if ("411122".equals(cityCode) || "410100".equals(cityCode) || "410600".equals(cityCode)){
                    Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                        MobclickAgent.onEventObject(mActivity,"hb_shiwuzhaoling",map);
                        Intent lostIntent = new Intent(mActivity, WebViewActivity.class);
                        lostIntent.putExtra("item","失物招领");
                        mActivity.startActivity(lostIntent);
                    }else {
                        Intent loginIntent = new Intent(mActivity, LoginEntryActivity.class);
                        mActivity.startActivity(loginIntent);
                        return;
                    }
                }

                break;

            case "乘车评价":
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    // Login is checked before the city, and the city rule is an allow-list. Only
                    // cityCode "411100" opens the page; every other value gets the toast.
                    if ("411100".equals(cityCode)){
                        MobclickAgent.onEventObject(mActivity,"hb_chengchepingjia",map);
                        Intent evaluationIntent = new Intent(mActivity, WebViewActivity.class);
                        evaluationIntent.putExtra("item","车长评价入口");
                        mActivity.startActivity(evaluationIntent);
                    }else {
                        Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                    return;
                }

                break;

            case "刷脸认证":
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    if("411100".equals(cityCode)){//只有漯河开通
                        //刷脸友盟埋点
                        MobclickAgent.onEventObject(mActivity,"hb_shualian",map);
                        // Set before LuoHeIsOpenCard so that its callback opens
                        // FaceGuideIdentificatActivity when a card exists.
                        flagFrom="漯河刷脸认证";
                        LuoHeIsOpenCard(mActivity);//检测是否有卡
                    }else {
                        Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                    return;
                }

                break;

            case "中国移动":
                MobclickAgent.onEventObject(mActivity,"hb_zgyd",map);
                mActivity.startActivity(new Intent(mActivity,WebViewActivity.class).putExtra("item","中国移动"));

                break;

            case "新闻头条":
                MobclickAgent.onEventObject(mActivity,"hb_xinwen1",map);
                Intent newsIntentAll = new Intent(mActivity, WebViewActivity.class);
                newsIntentAll.putExtra("item","新闻头条");
                mActivity.startActivity(newsIntentAll);
                break;

            case "电子卡办理":
                // This item blocks only "411122" and opens the card list. The two recharge items
                // below open DSCardChongZhiActivity with "from", "city" and "cityCode" extras.
                if ("411122".equals(cityCode)){
                    Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    if (mLoginId != null && !TextUtils.isEmpty(mLoginId)) {
                        //电子卡办理开通状态友盟埋点
                        MobclickAgent.onEventObject(mActivity,"hb_dianzikabanli",map);
                        mActivity.startActivity(new Intent(mActivity, DSCardListActivity.class));
                    }else {
                        mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                        return;
                    }
                }

                break;
            case "电子卡充值":
                if ("411122".equals(cityCode)){
                    Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    if (mLoginId != null && !TextUtils.isEmpty(mLoginId)) {
                        //电子卡开通状态充值友盟埋点
                        MobclickAgent.onEventObject(mActivity,"hb_dianzikachongzhi",map);
                        mActivity.startActivity(new Intent(mActivity, DSCardChongZhiActivity.class).putExtra("from", "TransitMain").putExtra("city", cityName).putExtra("cityCode", cityCode));
                    }else {
                        mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                        return;
                    }
                }

                break;
            case "账户充值":
                // Same destination and event key as "电子卡充值", but "410100" is blocked too.
                if ("411122".equals(cityCode) || "410100".equals(cityCode)){
                    Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    if (mLoginId != null && !TextUtils.isEmpty(mLoginId)) {
                        //电子卡开通状态充值友盟埋点
                        MobclickAgent.onEventObject(mActivity,"hb_dianzikachongzhi",map);
                        mActivity.startActivity(new Intent(mActivity, DSCardChongZhiActivity.class).putExtra("from", "TransitMain").putExtra("city", cityName).putExtra("cityCode", cityCode));
                    }else {
                        mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                        return;
                    }
                }

                break;

            case "蓝牙充值":
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    // Unlike NFC recharge, this path ends in checkBlePermission, called from the
                    // card-check callback, instead of a card-reading screen.
                    if("410800".equals(cityCode)){//只有焦作有开通蓝牙充值
                        flagFrom="焦作蓝牙充值";
                        LuoHeIsOpenCard(mActivity);//检测是否有卡
                    }else {
                        Toast.makeText(mActivity, "本区域暂未开通蓝牙充值功能", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                    return;
                }

                break;
            case "贴卡充值":
            case "NFC充值":
                // Each supported city sets its own flagFrom before the shared card check. For
                // example, cityCode "410800" sets "焦作NFC", LuoHeIsOpenCard posts that code, and a
                // "000" reply opens JzNFCReadCardActivity. Any code not listed gets the toast and
                // no request is made.
                if (mLoginId == null || TextUtils.isEmpty(mLoginId)){
                    mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                    return;
                }else {
                    if("411100".equals(cityCode)){//漯河NFC充值
                        flagFrom="漯河NFC";
                        LuoHeIsOpenCard(mActivity);//检测是否有卡
                    }else if("410800".equals(cityCode)){//焦作NFC充值
                        flagFrom="焦作NFC";
                        LuoHeIsOpenCard(mActivity);//检测是否有卡
                    }else if("411000".equals(cityCode)){//许昌NFC充值
                        flagFrom="许昌NFC";
                        LuoHeIsOpenCard(mActivity);//检测是否有卡
                    }else if("410600".equals(cityCode)){//鹤壁NFC充值
                        flagFrom="鹤壁NFC";
                        LuoHeIsOpenCard(mActivity);//检测是否有卡
                    }else if("411200".equals(cityCode)){//三门峡NFC充值
                        flagFrom="三门峡NFC";
                        LuoHeIsOpenCard(mActivity);//检测是否有卡
                    }else {
                        Toast.makeText(mActivity, "本区域暂未开通贴卡充值功能", Toast.LENGTH_SHORT).show();
                    }
                }

                break;

            case "卡包":
                // Login-only guard with no city rule and no event before the check.
                if (TextUtils.isEmpty(mLoginId)) {
                    mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                    return;
                }
                MobclickAgent.onEventObject(mActivity,"hb_kabao",map);
                mActivity.startActivity(new Intent(mActivity, CardBagsActivity.class));
                break;

            case "商城":
            case "淘宝":
                if (TextUtils.isEmpty(mLoginId)) {
                    mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                    return;
                }
                // Both labels open the same screen, and no event is recorded.
                mActivity.startActivity(new Intent(mActivity, TaoBaoMarketActivity.class));
                break;

            case "智能客服":
                if (TextUtils.isEmpty(mLoginId)) {
                    mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                    return;
                }
                mActivity.startActivity(new Intent(mActivity, AICustomerServiceActivity.class));
                break;

            //定制公交开通判断
            case "定制公交":
                // Login-gated. The server decides availability through getCustomeStatus instead of
                // a local city list, and the event is recorded before that answer arrives.
                if (mLoginId != null && !TextUtils.isEmpty(mLoginId)){
                    //定制公交友盟
                    MobclickAgent.onEventObject(mActivity,"hb_dingzhigongjiao",map);
                    //先判断是否开通
                    getCustomeStatus(mActivity);
                }else {
                    mActivity.startActivity(new Intent(mActivity,LoginEntryActivity.class));
                    return;
                }

                break;

            case "乘车记录":
                if (TextUtils.isEmpty(mLoginId)) {
                    mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                    return;
                }
                mActivity.startActivity(new Intent(mActivity,TransitRidingRecordActivity.class));
                break;

            case "全部":
                //进去编辑页面
                mActivity.startActivity(new Intent(mActivity, EditFunctionActivity.class));

                break;

            case "圈子":
                // Here the city block is tested before login, so users with "410600" see the toast
                // even when logged out.
                if ("410600".equals(cityCode)){
                    Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mLoginId)) {
                    mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
                    return;
                }
                mActivity.startActivity(new Intent(mActivity, AllCityStoryActivity.class));
                break;

            case "全部新闻":
                mActivity.startActivity(new Intent(mActivity, AllNewsActivity.class));
                break;
            case "老年卡年审":
                Toast.makeText(mActivity, "本区域暂未开通", Toast.LENGTH_SHORT).show();
                break;

            case "上下班":
                mActivity.startActivity(new Intent(mActivity,GoHomeOrCompanySettingActivity.class));
                break;

            case "NFC小程序":
                Intent WxNFCIntent = new Intent(mActivity, WebViewActivity.class);
                WxNFCIntent.putExtra("item","NFC小程序");
                mActivity.startActivity(WxNFCIntent);
                break;

            default:
                // Reached by any label not matched above.
                Toast.makeText(mActivity, "功能正在开发中...", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * 判断当前城市是否已有卡
     */
    private static void LuoHeIsOpenCard(final Activity mActivity) {

        // Asks the backend whether the user already has a card for cityCode and routes on the
        // reply code. "000" opens the screen chosen by flagFrom, "-1" offers to claim a card,
        // "109" passes msg to Utils.getDeviceAuth, "112" and other codes toast msg, and a failed
        // request toasts the net_error string. It reads cityCode, mLoginId, mTicket and flagFrom
        // from the static fields.
        Map<String,String>  bodyParams = new HashMap<>();

        // The city code goes both in the body and in the cityCode header; for "410800" the body
        // serialises as {"params":"410800"}.
        bodyParams.put("params", cityCode);//城市code

        String jsonStr = new Gson().toJson(bodyParams);
        // Credentials travel only as headers, and upJson sends the Gson output as a JSON request
        // body.
        OkGo.<String>post("https://api.busapp.example:9080/zkcx_api/rideCard/cityCardIsExist")
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(jsonStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("漯河注册", "onSuccess: " + response.body());

                        // The reply is parsed into a Map with String values. The "code" and "msg"
                        // fields are read as JSON strings and compared against string literals
                        // such as "000".
                        String strBody = response.body();
                        Gson gson = new Gson();
                        Map<String, String> bodyMap = gson.fromJson(strBody, Map.class);
                        String code = bodyMap.get("code");
                        String msg = bodyMap.get("msg");

                        // When the code is "000" but flagFrom matches none of the branches,
                        // nothing opens.
                        if ("000".equals(code)){
                            if (flagFrom.equals("漯河NFC")){
                                mActivity.startActivity(new Intent(mActivity, LhNFCReadCardActivity.class));
                            }else if (flagFrom.equals("焦作NFC")){
                                mActivity.startActivity(new Intent(mActivity, JzNFCReadCardActivity.class));
                            }else if(flagFrom.equals("鹤壁NFC")){
                                mActivity.startActivity(new Intent(mActivity, HbNFCReadCardActivity.class));
                            }else if(flagFrom.equals("许昌NFC")){
                                mActivity.startActivity(new Intent(mActivity, XcNFCReadCardActivity.class));
                            }else if(flagFrom.equals("三门峡NFC")){
                                mActivity.startActivity(new Intent(mActivity, SmxNFCReadCardActivity.class));
                            }else if(flagFrom.equals("焦作蓝牙充值")){
                                // For the Bluetooth item, a confirmed card leads to the adapter
                                // check, which decides whether the scanning screen opens.
                                ActivityUtils.checkBlePermission(mActivity);
                            }else if (flagFrom.equals("漯河刷脸认证")){
                                //刷脸
                                mActivity.startActivity(new Intent(mActivity,FaceGuideIdentificatActivity.class));
                            }
                        }else if ("-1".equals(code)){
                            //无卡，去领卡
                            showIsLingKaOrNot(mActivity,msg);

                        }else if("112".equals(code)){
                            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                        }else if (code.equals("109"))
                        {
                            // The server message goes to Utils.getDeviceAuth together with the
                            // Activity.
                            Utils.getDeviceAuth(mActivity,msg);
                        } else{   //其他异常
                            // runOnUiThread runs the Runnable at once when already on the UI
                            // thread and posts it otherwise, so the toast is always shown from the
                            // UI thread.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Calls the library's own error handling before showing the toast.
                        super.onError(response);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

    }

    /**
     * 无卡时提示去领卡
     */
    private static void showIsLingKaOrNot( final Activity mActivity,String msg) {
        // Reuses the item_clearcache_pop layout, replacing its text with the server message and
        // its confirm label with "去领卡".
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_clearcache_pop, null);
        // Kept in the static field so both listeners below can reach it; a second call replaces
        // the stored popup.
        popupWindow = PopUpUtils.getPopUp(view, mActivity);
        TextView tv=view.findViewById(R.id.tv_del);
        tv.setText(msg);
        TextView btnSubmit=view.findViewById(R.id.submit);
        btnSubmit.setText("去领卡");
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popup before opening the card list.
                popupWindow.dismiss();
                mActivity.startActivity(new Intent(mActivity,DSCardListActivity.class));
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses; no screen opens.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 获取是否开通定制公交
     */
    private static void getCustomeStatus(final Activity mActivity) {
        // Asks the server whether "定制公交" is open for the user's city, sending cityCode and the
        // credentials as headers and no body. A "000" reply opens WebViewActivity with item "定制公交"
        // when result.flag is true, and toasts otherwise. "109" goes to Utils.getDeviceAuth, other
        // codes toast msg, and a failed request toasts a network message.
        OkGo.<String>post(Urls.CheckHasOpenCustome)
                .headers("cityCode", cityCode)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.i("", "onSuccess: " + response.body());
                        // Parsed as Map<String, Object>. String.valueOf turns each field into
                        // text, and a missing field becomes the string "null", which matches none
                        // of the codes tested below.
                        Map<String, Object> map = new Gson().fromJson(response.body(), Map.class);
                        String code = String.valueOf(map.get("code"));
                        String msg = String.valueOf(map.get("msg"));

                        if (code.equals("000")) {
                            // result is a nested JSON object, which Gson returns as a Map; its
                            // "flag" is read as a Boolean.
                            Map<String, Object> resultMap = (Map<String, Object>) map.get("result");
                            Boolean flag = (Boolean) resultMap.get("flag");
                            if(flag) {
                                Intent intent = new Intent(mActivity, WebViewActivity.class);
                                intent.putExtra("item", "定制公交");
                                mActivity.startActivity(intent);
                            }
                            else
                            {
                                Toast.makeText(mActivity, "本区域暂未开通！", Toast.LENGTH_SHORT).show();
                            }
                        } else if (code.equals("109"))
                        {
                            Utils.getDeviceAuth(mActivity,msg);
                        }
                        else {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mActivity, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                });
    }

    //美团美食、外卖、酒店和电影页面加载
    private static void openOutFood(final Activity mActivity, final int type) {

        // Reloads the login values itself because the consent listeners can call this long after
        // JumpToFuncationActivity returned. A logged-out user is sent to LoginEntryActivity before
        // any request.
        logininfo = mActivity.getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        mLoginId = logininfo.getString("loginId", "");
        mTicket = logininfo.getString("ticket", "");

        if (mLoginId == null || TextUtils.isEmpty(mLoginId)){
            mActivity.startActivity(new Intent(mActivity, LoginEntryActivity.class));
            return;
        }

        // cityCode is refreshed for the same reason and sent in the header below.
        SharedPreferences locaitonSp = mActivity.getSharedPreferences("locaiton", Context.MODE_PRIVATE);
        cityCode = locaitonSp.getString("cityCode", "");
        Map<String, Object> bodyMap = new HashMap<>();
        Map<String, Object> bodyMapParam = new HashMap<>();


        // Only a hash of the device id is sent. For example, an id "abc" has String.hashCode 96354
        // and is sent as "96354". The hash is a 32-bit int, so it can be negative and two ids can
        // share a value.
        String deviceId = Utils.getAndroidId(mActivity);
        //设备标识的哈希值
        int hash = deviceId.hashCode();
        bodyMapParam.put("deviceHash", String.valueOf(hash));
        // productType stays an int. For the movie entry the body reads
        // {"params":{"deviceHash":"96354","productType":4}}, though HashMap does not fix the key
        // order.
        bodyMapParam.put("productType", type);
        bodyMap.put("params", bodyMapParam);

        String jsonStr = new Gson().toJson(bodyMap);
        // A "000" reply carries in "result" the URL that BusCore opens.
        OkGo.<String>post("https://api.busapp.example:9080/zkcx_api/middleWare/meituan/getUrl")
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .headers("cityCode", cityCode)
                .upJson(jsonStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("MT", "onSuccess: " + response.body());
                        String strBody = response.body();
                        Gson gson = new Gson();
                        Map<String, Object> bodyMap = gson.fromJson(strBody, Map.class);

                        // String.valueOf lets code be compared as text whatever JSON type the
                        // field held.
                        String code = String.valueOf(bodyMap.get("code"));
                        String msg = String.valueOf(bodyMap.get("msg"));
                        if ("000".equals(code)) {
                            final String resultUrl = String.valueOf(bodyMap.get("result"));
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.i("MT", "run: "+resultUrl);
                                    Log.i("MT", "run: "+type);
                                    // The URL goes to BusCore with a fixed page argument; type is
                                    // only logged.
                                    BusCore.open(mActivity,"30000",resultUrl);

                                }
                            });

                        } else {
                            // Any other reply code only shows msg; nothing opens.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mActivity, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                });
    }

    /**
     * 设置协议文字的点击跳转
     *
     * @param start
     * @param end
     */
    public static void clickSpanUtils(final Context mContext, int start, int end, final int xieYiType, SpannableString ss) {
        // Turns characters from start (inclusive) to end (exclusive) of ss into a link coloured
        // #01A5E7 that opens XieYiGuideWebViewActivity with xieYiType as the "type" extra. The
        // TextView showing ss needs a movement method such as LinkMovementMethod for clicks to
        // reach onClick, and setSpan throws if start or end fall outside ss.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super drops the default link look, which would underline the text
                // and apply the link colour; the foreground span below supplies the colour
                // instead.
                ds.setUnderlineText(false);         //去下划线
            }

            @Override
            public void onClick(View widget) {
                mContext.startActivity(new Intent(mContext, XieYiGuideWebViewActivity.class).putExtra("type", xieYiType));
            }
        };
        //设置文字颜色和点击事件
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#01A5E7")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside both spans, which
        // cover the same range.
        ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 判断手机蓝牙是否打开
     */
    public static void checkBlePermission(Activity mActivity) {
        //初始化蓝牙
        BluetoothManager mBluetoothManager = (BluetoothManager) mActivity.getSystemService(Context.BLUETOOTH_SERVICE);
        // Opens JzScanDeviceActivity when the adapter is already on, and also when no
        // BluetoothManager or no adapter is returned. When the adapter is off, it only calls
        // enable and logs the result, and the scanner does not open in this call.
        if (mBluetoothManager != null) {
            BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
            mBluetoothManager.getAdapter();
            // A null adapter here means the device reports no Bluetooth hardware; the else branch
            // below still opens the scanning screen.
            if (mBluetoothAdapter != null) {             //判断手机是否支持蓝牙
                if (!mBluetoothAdapter.isEnabled()) {      //判断蓝牙是否开启
                    //                        蓝牙未开启，开启蓝牙
                    if (!mBluetoothAdapter.enable()) {
                        Log.i("tag", "蓝牙打开失败");
                    } else {
                        Log.i("tag", "蓝牙已打开");
                        // Stops any device discovery that may be running, right after asking the
                        // adapter to turn on.
                        mBluetoothAdapter.cancelDiscovery();
                    }
                } else {
                    //                        蓝牙已开启
                    Log.i("tag", "同意申请");
                    mActivity.startActivity(new Intent(mActivity, JzScanDeviceActivity.class));
                }
            } else {
                Log.i("tag", "同意申请");
                mActivity.startActivity(new Intent(mActivity, JzScanDeviceActivity.class));
            }
        } else {
            Log.i("tag", "同意申请");
            mActivity.startActivity(new Intent(mActivity, JzScanDeviceActivity.class));
        }
    }

}
