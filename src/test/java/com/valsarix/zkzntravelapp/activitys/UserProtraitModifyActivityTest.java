/*
 * Follows an avatar change from start to end. A small PNG is put into the media store, picked
 * through the image picker's grid and submitted. The test then checks the login preferences, the
 * user backend stub, the mine tab and the files the upload stub received. The picker runs as its
 * own activity, and the test hands its result back to the portrait screen by hand. The submission
 * finishes later than the tap, so the test keeps settling until the screen finishes.
 */
package com.valsarix.zkzntravelapp.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.MainActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.fragment.MineTab;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import stubs.backend.Backend;
import stubs.backend.QiniuApi;
import stubs.backend.UserApi;

public class UserProtraitModifyActivityTest extends AppTest {

    @Test
    public void pickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        login();
        // Granting both permissions up front means no permission step interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "p.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The inserted row gives a media store entry whose DATA column names a file path; the file
        // itself is written below.
        Uri picture = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 ARGB bitmap compressed to PNG at quality 100; its bytes are kept to compare
        // with what the upload stub stored.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Cursor cursor = resolver.query(picture, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        cursor.moveToNext();
        File file = new File(cursor.getString(0));
        // The parent directories may not exist yet, so they are made before the write.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), png.toByteArray());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = controller.get();
        // Switches to the mine tab, from which the portrait screen is opened.
        main.findViewById(R.id.rb_mine).performClick();
        settle();
        Activity a = MineTab.open(main, R.id.iv_protrait, UserProtraitModifyActivity.class);
        a.findViewById(R.id.choosePicture).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_pickAlum).performClick();
        // The album choice starts the picker for a result; its intent configures the grid built
        // next.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity grid = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        // The grid is taken as the first child of the content view, and position 0 is tapped to
        // pick a picture.
        GridView gridView = (GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        gridView.performItemClick(null, 0, 0);
        // Feeds the picker's result code and intent back to the portrait screen, as the system
        // would when the picker returns.
        shadowOf(a).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());

        a.findViewById(R.id.submit).performClick();
        // Up to 1000 rounds of settling with 10 ms sleeps, about 10 seconds, until the screen
        // finishes after submitting.
        for (int i = 0; i < 1000 && !a.isFinishing(); i++) {
            settle();
            Thread.sleep(10);
        }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String headImg = prefs("logininfo").getString("headImg", "");
        assertTrue(headImg.startsWith("http://img.example:9082/"));
        Map<String, Object> user = Backend.module(UserApi.class).users.get(0);
        assertEquals(headImg, user.get("headImg"));
        // The nickname must not be blanked by the avatar change.
        assertFalse("".equals(user.get("nickName")));
        // Pausing and resuming the main screen lets the mine tab pick up the new avatar before it
        // is tapped.
        controller.pause().resume();
        settle();
        assertEquals(headImg, MineTab.tap(main, R.id.iv_protrait).getStringExtra("headImg"));
        assertArrayEquals(png.toByteArray(), Backend.module(QiniuApi.class).files.get(headImg.substring(24)));
    }
}
