/*
 * Edits the nickname on the user info screen opened from the mine tab. A blank entry is refused,
 * while a real one is shown and is shown again after the screen is reopened. At its end, the test
 * writes a fixed nickname back into the first user of the user stub.
 */
package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.fragment.MineTab;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.UserApi;

public class UserInfoActivityTest extends AppTest {

    private UserInfoActivity open() {
        // Goes through the mine tab to the screen that its user info entry starts.
        return MineTab.open(MineTab.open(), R.id.userinfo, UserInfoActivity.class);
    }

    private String nick(UserInfoActivity a) {
        return ((TextView) a.findViewById(R.id.tvNickName)).getText().toString();
    }

    @Test
    public void editedNicknameIsSavedAndShown() {
        login();
        UserInfoActivity a = open();
        assertEquals("13800000001", ((TextView) a.findViewById(R.id.tvPhone)).getText().toString());
        a.findViewById(R.id.rl_user_nick).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("  ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.rl_user_nick).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("小明");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("小明", nick(a));
        // A freshly opened screen shows the new nickname too, so the name was saved and not only
        // set on the view.
        assertEquals("小明", nick(open()));
        Backend.module(UserApi.class).users.get(0).put("nickName", "出行用户");
    }
}
