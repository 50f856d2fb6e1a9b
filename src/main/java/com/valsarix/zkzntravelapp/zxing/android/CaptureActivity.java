/*
 * Scans a QR code from the live camera preview and opens WebViewActivity on the "车长评价" item with
 * the decoded text as "content". onResume, surfaceCreated and a granted permission each try to
 * open the camera, and only the call that finds a surface, the permission and no open camera
 * succeeds. onPause and surfaceDestroyed release it; until then every preview frame goes to
 * onPreviewFrame until one decodes.
 */
package com.valsarix.zkzntravelapp.zxing.android;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.activitys.WebViewActivity;

import java.io.IOException;

/**
 * 扫一扫（extra comeFrom）：相机预览的每一帧交给 zxing 识别，扫到二维码后打开车长评价页
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * The open camera, or null while closed; openCamera and closeCamera both key on this being
     * null.
     */
    Camera camera;
    private SurfaceHolder holder;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ((TextView) findViewById(R.id.title_name)).setText("扫一扫");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
        if (!XXPermissions.isGranted(this, Permission.CAMERA)) {
            // Until the answer comes, surfaceCreated and onResume skip opening; the result
            // callback below opens the camera or closes the screen.
            ActivityCompat.requestPermissions(this, new String[]{Permission.CAMERA}, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since the camera permission is the one requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            Toast.makeText(this, "请允许使用相机后再扫码", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /** 预览画面已有、相机已获准时打开相机 */
    private void openCamera() {
        // The camera != null check stops a second open while one is already held.
        if (holder == null || camera != null || !XXPermissions.isGranted(this, Permission.CAMERA)) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            // Rotates only the on-screen preview for portrait; frame bytes stay in sensor
            // orientation, which QR decoding tolerates.
            camera.setDisplayOrientation(90);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Clearing the callback first stops frames from arriving after release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        String content;
        try {
            // Preview data is NV21 by default, whose first width×height bytes are the luminance
            // plane this source reads; the whole frame is scanned, with no crop.
            content = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data,
                    size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
        } catch (ReaderException e) {
            return;//这一帧没有二维码，等下一帧
        }
        // Closing before starting the next screen stops later frames from decoding the same code
        // and opening it a second time.
        closeCamera();
        startActivity(new Intent(this, WebViewActivity.class).putExtra("item", "车长评价").putExtra("content", content));
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the holder keeps openCamera from using a dead surface until surfaceCreated runs
        // again.
        this.holder = null;
        closeCamera();
    }
}
