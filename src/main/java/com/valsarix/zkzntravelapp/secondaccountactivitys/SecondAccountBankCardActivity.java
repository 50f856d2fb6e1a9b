/*
 * Lists the banks returned by Urls.secondAccountOpenBanks, each with its name and logo. onCreate
 * sets up a RecyclerView whose inline adapter reads the data list, then posts the request with the
 * login id and ticket headers. On code "000" the results are appended to data and the adapter is
 * told to redraw. Code "109" goes to Utils.getDeviceAuth with the server message, while other
 * codes and network errors only show a toast.
 */
package com.valsarix.zkzntravelapp.secondaccountactivitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.valsarix.zkzntravelapp.utils.Urls;
import com.valsarix.zkzntravelapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 二类户支持的银行卡
 */
public class SecondAccountBankCardActivity extends BaseActivity {
    RecyclerView rView;
    ImageView back;
    RelativeLayout title;
    /**
     * Shared with the adapter, which reads it by position. It starts empty, so the list stays
     * blank until the request succeeds.
     */
    List<BanksBean.ResultBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_account_bank_card);
        ButterKnife.bind(this);
        rView.setLayoutManager(new LinearLayoutManager(this));
        rView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the
                // views are looked up again on each bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choosebcard_lv, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.tvBCard)).setText(data.get(position).getBankName());
                // Passing the activity to Glide ties the image load to its lifecycle.
                Glide.with(SecondAccountBankCardActivity.this).load(data.get(position).getBankLogo()).into((ImageView) holder.itemView.findViewById(R.id.ivCBard));
                // The ivIsShow view of the item layout is hidden on every row here.
                holder.itemView.findViewById(R.id.ivIsShow).setVisibility(View.GONE);
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        // Tagged with the activity so the request can be cancelled by tag. The headers use the
        // inherited fields mLoginId and mTicket.
        OkGo.<String>post(Urls.secondAccountOpenBanks)
                .tag(this)
                .headers("loginId", mLoginId)
                .headers("ticket", mTicket)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BanksBean bean = new Gson().fromJson(response.body(), BanksBean.class);
                        if ("000".equals(bean.getCode())) {
                            // Appends rather than replaces. notifyDataSetChanged must follow, or
                            // the RecyclerView keeps showing the old count.
                            data.addAll(bean.getResult());
                            rView.getAdapter().notifyDataSetChanged();
                        } else if ("109".equals(bean.getCode())) {
                            Utils.getDeviceAuth(SecondAccountBankCardActivity.this, bean.getMsg());
                        } else {
                            Toast.makeText(SecondAccountBankCardActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(SecondAccountBankCardActivity.this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void onViewClicked() {
        finish();
    }
}
