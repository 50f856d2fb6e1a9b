package com.valsarix.zkzntravelapp.nfc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.FaceGuideIdentificatActivity;
import com.valsarix.zkzntravelapp.bluetooth.JzScanDeviceActivity;
import com.valsarix.zkzntravelapp.nfc.yw.jz.JzNFCReadCardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.card.StandInReader;

public class BluetoothAndFaceTest extends NfcTest {

    @Test
    public void listsAReaderAndGoesOnToTheJiaozuoTopUp() {
        StandInReader.switchOn("ZK-BLE-Reader", "00:11:22:33:44:55");
        JzScanDeviceActivity scan = fromHome("蓝牙充值", "410800", JzScanDeviceActivity.class);
        ListView devices = scan.findViewById(R.id.lv_device);
        assertEquals(1, devices.getAdapter().getCount());
        // Each list row is the device name, two spaces, then its address.
        assertEquals("ZK-BLE-Reader  00:11:22:33:44:55", devices.getAdapter().getItem(0));
        // Tapping the reader moves on to the Jiaozuo card reading screen; the 410800 city code
        // picked this route.
        shadowOf(devices).performItemClick(0);
        next(scan, JzNFCReadCardActivity.class);
    }

    @Test
    public void registersAFaceFromAClearPhotoOnly() {
        // Face registration is opened in city 411100, and it starts with no registered face.
        FaceGuideIdentificatActivity face = fromHome("刷脸认证", "411100", FaceGuideIdentificatActivity.class);
        settle();
        TextView state = face.findViewById(R.id.tv_face_state);
        assertEquals("您还未注册人脸，请正对镜头拍照注册", state.getText().toString());

        // A 40-pixel photo is refused as unclear and a 160-pixel one is accepted; the first
        // accepted photo registers the face and the next one updates it.
        takePhoto(face, 40);
        assertEquals("照片不清晰，请正对镜头重新拍摄", ShadowToast.getTextOfLatestToast());
        takePhoto(face, 160);
        assertEquals("人脸注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("更新人脸", ((TextView) face.findViewById(R.id.bt_face)).getText().toString());
        takePhoto(face, 160);
        assertEquals("人脸更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals(true, state.getText().toString().startsWith("已注册人脸（"));
    }

    /** The camera takes a photo of side pixels. */
    private static void takePhoto(Activity face, int side) {
        // The button starts a camera activity; that started intent is then answered with a result
        // carrying the bitmap in the "data" extra.
        face.findViewById(R.id.bt_face).performClick();
        Bitmap photo = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        // A flat skin-like colour fills the bitmap, so only its size differs between calls.
        photo.eraseColor(Color.rgb(230, 190, 160));
        shadowOf(face).receiveResult(shadowOf(face).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", photo));
        settle();
    }
}
