package com.valsarix.zkzntravelapp.nfc.yw;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.nfc.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 充值：选择充值金额；各城市的充值界面继承本类
 */
public abstract class NFCPayMentActivity extends BaseActivity {
    /** 可选的充值金额（分） */
    private static final int[] MONEYS = {1000, 2000, 5000, 10000};
    public TextView tvTitle;
    public ListView lvOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_payment);
        ButterKnife.bind(this);
        tvTitle.setText("充值");
        List<String> items = new ArrayList<>();
        for (int money : MONEYS) {
            items.add("充值" + Utils.fen2Yuan(String.valueOf(money)) + "元");
        }
        lvOrder.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }

    /** 返回 */
    public void onClick() {
        finish();
    }
}
