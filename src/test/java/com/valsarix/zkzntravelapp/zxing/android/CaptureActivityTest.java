/*
 * Tests the QR scanner: with camera permission granted, hand-built frames go through the camera's
 * preview callback, and decoded text must open the ride-evaluation web page. A denied permission
 * must close the scanner with a toast.
 */
package com.valsarix.zkzntravelapp.zxing.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valsarix.zkzntravelapp.AppTest;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.TransitTest;
import com.valsarix.zkzntravelapp.activitys.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

public class CaptureActivityTest extends AppTest {

    /** A 640x480 camera frame (NV21) showing the QR code of content, or nothing when content is null. */
    private static byte[] frame(String content) throws Exception {
        // NV21 is a 640x480 luminance plane plus half as many chroma bytes: 307200 + 153600 =
        // 460800. Filling every byte with 200 gives a flat picture with no code.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 200);
        if (content != null) {
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400);
            for (int y = 0; y < 400; y++) {
                // Only luminance is drawn: offsets 120 and 40 centre the 400x400 code, since
                // (640-400)/2 = 120 and (480-400)/2 = 40; dark modules are 20 and light ones 230.
                for (int x = 0; x < 400; x++) nv21[(y + 40) * 640 + x + 120] = (byte) (m.get(x, y) ? 20 : 230);
            }
        }
        return nv21;
    }

    @Test
    public void aScannedCodeOpensTheRideEvaluationWithItsContent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity a = (CaptureActivity) TransitTest.dispatch("扫一扫");
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) a.findViewById(R.id.preview_view)).getFakeSurfaceHolder();
        // The fake holder has no real surface behind it, so each registered callback is told
        // directly that the surface exists before a.camera is read.
        for (SurfaceHolder.Callback c : holder.getCallbacks()) c.surfaceCreated(holder);

        ShadowCamera camera = shadowOf(a.camera);
        camera.invokePreviewCallback(frame(null));
        // A frame without a code must start no screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        camera.invokePreviewCallback(frame("busNo=HB1001&driverNo=D07"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("车长评价", next.getStringExtra("item"));
        assertEquals("busNo=HB1001&driverNo=D07", next.getStringExtra("content"));
        // After a decode the scanner finishes and releases the camera.
        assertTrue(a.isFinishing() && camera.isReleased());
    }

    @Test
    public void refusingTheCameraClosesTheScanner() {
        CaptureActivity a = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // The denial goes straight to the callback, as no real permission dialog runs.
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请允许使用相机后再扫码", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
