/*
 * Shows a switch for ad push. onCreate restores the switch from the "guanggaotime" preferences,
 * and every later flip writes a new choice back. Turning the switch on opens a list popup, and
 * picking an entry saves the current time with a duration string ("7", "30" or "永久"). Turning it
 * off removes the duration. The restore runs before the listener is registered, so restoring never
 * opens the popup or writes preferences.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;

public class GuangGaoActivity extends BaseActivity {

    /**
     * back, isswitch and titleName stay null until ButterKnife.bind runs.
     * GuangGaoActivity_ViewBinding assigns them and routes back clicks to onViewClicked.
     */
    LinearLayout back;
    Switch isswitch;
    boolean pushStopped;
    TextView titleName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guanggaolayout);
        ButterKnife.bind(this);
        titleName.setText("广告推送开关");

        final SharedPreferences guanggaoTime = getSharedPreferences("guanggaotime", Context.MODE_PRIVATE);
        // A missing timestamp reads as -1, so elapsed becomes the current time plus one, and a
        // stored "7" or "30" counts as expired.
        long guanggaoshijian = guanggaoTime.getLong("gaunggaoshijian", -1);
        String guanggaotianshu = guanggaoTime.getString("gaunggaotianshu", "");
        // Example: a "7" choice saved 8 days ago gives elapsed 691200000, which is above
        // 604800000, so the switch shows off. One saved 6 days ago gives 518400000 and shows on.
        long elapsed = System.currentTimeMillis() - guanggaoshijian;
        // An empty or unknown duration matches no branch, so the switch keeps the checked state
        // from the layout. An expired choice only turns the switch off on screen; the stored
        // values stay as they are.
        if ("7".equals(guanggaotianshu)) {
            // 7 days in milliseconds
            if (elapsed > 604800000L) {
                isswitch.setChecked(false);
            } else {
                isswitch.setChecked(true);
            }
        } else if ("30".equals(guanggaotianshu)) {
            // 30 days in milliseconds
            if (elapsed > 2592000000L) {
                isswitch.setChecked(false);
            } else {
                isswitch.setChecked(true);
            }
        } else if ("永久".equals(guanggaotianshu)) {
            isswitch.setChecked(true);
        }


        isswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Log.e("TuiSongActivity", "onViewClickedtrue: " + isChecked);
                    // The popup has four entries. onSelect gets the entry text, and the branches
                    // below match on that text, not on position.
                    new XPopup.Builder(GuangGaoActivity.this)
                            .asCenterList("请选择时间", new String[]{"7天", "30天", "永久","取消"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, final String text) {
                                            long currentTime = System.currentTimeMillis();
                                            SharedPreferences.Editor editor = guanggaoTime.edit();
                                            // The timestamp is only kept if one of the three
                                            // duration branches commits. On "取消" the editor is
                                            // dropped and the switch goes back off.
                                            editor.putLong("gaunggaoshijian",currentTime);
                                            // Each duration branch commits synchronously together
                                            // with the timestamp, so the next onCreate measures
                                            // elapsed time from this pick.
                                            if ("7天".equals(text)) {
                                                editor.putString("gaunggaotianshu","7");

                                                editor.commit();
                                                Log.e("TuiSongActivity3天", "click: " + text);
                                            } else if ("30天".equals(text)) {
                                                editor.putString("gaunggaotianshu","30");
                                                editor.commit();
                                                Log.e("TuiSongActivity5天", "click: " + text);
                                            } else if ("永久".equals(text)) {
                                                editor.putString("gaunggaotianshu","永久");
                                                editor.commit();
                                                Log.e("TuiSongActivity7天", "click: " + text);
                                            }else if ("取消".equals(text)){
                                                // Calls the listener again with false, which saves
                                                // the off state.
                                                isswitch.setChecked(false);
                                                Log.e("TuiSongActivity取消", "click: " + text);
                                            }
                                        }
                                    })
                            .show();
                } else {
                    // Switching off drops the saved choice, so the next onCreate keeps the
                    // switch off.
                    Log.e("TuiSongActivity", "onViewClickedfa: " + isChecked);
                    // Only the duration key is removed. The old timestamp stays, but onCreate only
                    // reads it when the duration is "7" or "30".
                    guanggaoTime.edit().remove("gaunggaotianshu").commit();

                }
            }
        });

    }

    /**
     * Bound to the back view's click by GuangGaoActivity_ViewBinding; any other id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId()==R.id.back){
            finish();
        }
    }
}
