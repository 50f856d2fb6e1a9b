/*
 * Shows a list of banks fetched from the server, marks the current one, and returns the tapped
 * bank to the caller. onCreate reads the caller's current bank name from the kaihuhang extra,
 * attaches the adapter to the shared data list, and starts the request. The response callback
 * stores the parsed banks in list and posts a message, and the handler then copies them into data
 * and refreshes the view. A tap returns result code 600 with the bank's name and logo and closes
 * the screen.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.model.BanksBean;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SAccountChooseKaiHuBankActivity extends BaseActivity {
    public static final String TAG = "SAccountChooseKaiHuBank";
    TextView titleName;
    ListView LView;
    LinearLayout back;
    /**
     * Backs the adapter, which keeps this same list instance, so additions through addAll appear
     * after notifyDataSetChanged.
     */
    List<BanksBean.ResultBean> data = new ArrayList<>();
    /**
     * Holds the last parsed server result until the handler copies it into data.
     */
    List<BanksBean.ResultBean> list;
    private BaseLVAdapter adapter;
    /**
     * Bank name to highlight; it starts as the caller's extra and is overwritten by a tap.
     */
    private String kaihuhang;
    public static final int MESSAGE_GETDATA = 100;
    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there and
     * may touch the adapter.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_GETDATA) {
                // Appends rather than replaces, so each MESSAGE_GETDATA adds the whole latest
                // result to what is already shown.
                data.addAll(list);
                adapter.notifyDataSetChanged();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_account_choose_bcard);
        // Binding must follow setContentView, since the binder looks views up under the window's
        // decor view.
        ButterKnife.bind(this);
        titleName.setText("选择开户行");
        kaihuhang = getIntent().getStringExtra("kaihuhang");
        adapter = new BaseLVAdapter(data, SAccountChooseKaiHuBankActivity.this);
        LView.setAdapter(adapter);
        LView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BanksBean.ResultBean bank = data.get(position);
                if (bank.isSelected()) {
                    bank.setSelected(false);
                } else {
                    bank.setSelected(true);
                }
                kaihuhang = bank.getBankName();
                adapter.notifyDataSetChanged();   //显示点击的view
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("bankName",bank.getBankName());
                intent.putExtra("bankimg",bank.getBankLogo());
                // Result code 600 with the extras bankName and bankimg is the only output; the
                // back button's onViewClicked finishes without setting a result.
                setResult(600, intent);
                SAccountChooseKaiHuBankActivity.this.finish();
            }
        });
        getBankList();
    }

    private void getBankList() {
        // Sends the login id and ticket as headers and tags the request with this activity.
        OkGo.<String>post("https://appapi.example:9080/zkcx_api/OpenCard/findBankDetail")
                .tag(this)
                .headers("loginId", mLoginId)//请求头
                .headers("ticket", mTicket)//请求头
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("获取列表", "onSuccess: "+response.body());
                        String body = response.body();
                        BanksBean bean = new Gson().fromJson(body, BanksBean.class);
                        String code = bean.getCode();String msg = bean.getMsg();
                        // Code "000" means success; "109" passes the server message to
                        // Utils.getDeviceAuth; any other code shows that message as a toast.
                        if ("000".equals(code)) {
                            list = bean.getResult();
                            Log.i(TAG, "onSuccess: " + list.size());
                            // The result reaches data through the handler instead of being added
                            // here in the callback.
                            mHandler.sendEmptyMessage(MESSAGE_GETDATA);
                        } else if (code.equals("109") ){
                            Utils.getDeviceAuth(SAccountChooseKaiHuBankActivity.this,msg);
                        } else {
                            Toast.makeText(SAccountChooseKaiHuBankActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.i(TAG, "onError: "+ response.body());
                        // Network or HTTP failures show the generic network-error string rather
                        // than a server message.
                        Toast.makeText(SAccountChooseKaiHuBankActivity.this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Adapter over the shared bank list that reuses row views through a ViewHolder stored as the
     * view's tag.
     */
    class BaseLVAdapter extends BaseAdapter {
        List<BanksBean.ResultBean> list;
        Context mContext;

        public BaseLVAdapter(List<BanksBean.ResultBean> list, Context mContext) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder mHolder = null;
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choosebcard_lv, viewGroup, false);  //false表示不自动附加到父布局
                mHolder = new ViewHolder();
                mHolder.mTvBCard = view.findViewById(R.id.tvBCard);
                mHolder.mIvBCard = view.findViewById(R.id.ivCBard);
                mHolder.mIsShowCard = view.findViewById(R.id.ivIsShow);
                view.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) view.getTag();
            }

            BanksBean.ResultBean bank = list.get(i);
            String bankName = bank.getBankName();
            // A row shows the mark if its flag was toggled on or its name equals kaihuhang; for
            // example, with kaihuhang "X", the row named X is marked even when its flag is false.
            if (list.get(i).isSelected()) {
                mHolder.mIsShowCard.setVisibility(View.VISIBLE);
            } else if (bankName.equals(kaihuhang)) {
                mHolder.mIsShowCard.setVisibility(View.VISIBLE);
            } else {
                mHolder.mIsShowCard.setVisibility(View.GONE);
            }
            // The logo loads asynchronously into the recycled image view, and Glide replaces any
            // earlier pending load on that view.
            Glide.with(mContext).load(bank.getBankLogo()).into(mHolder.mIvBCard);
            mHolder.mTvBCard.setText(bankName);
            return view;
        }

        class ViewHolder {
            TextView mTvBCard;
            ImageView mIvBCard;
            ImageView mIsShowCard;
        }
    }
}
