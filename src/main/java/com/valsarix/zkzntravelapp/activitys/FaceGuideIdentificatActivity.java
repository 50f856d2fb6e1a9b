/*
 * Lets the user register or update a face photo. onCreate queries whether a face is already
 * registered and sets the status text and button label from the answer, and the button opens the
 * camera. onActivityResult JPEG-encodes the returned bitmap to Base64 and posts it for a quality
 * check. Only from that check's callback does savePhoto post the same parameters to the register
 * or modify endpoint, then re-query the state. isRegister starts false, so a photo saved before
 * the first status query answers goes to the register endpoint.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.utils.ResultCallback;
import com.valsarix.zkzntravelapp.utils.Urls;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Map;

/**
 * 刷脸认证：查询是否已注册人脸，拍照后检查照片质量，再注册或更新人脸
 */
public class FaceGuideIdentificatActivity extends BaseActivity {
    /**
     * Request code that ties the camera result in onActivityResult back to the button's capture
     * intent.
     */
    private static final int TAKE_PHOTO = 1;
    private TextView tvFaceState;
    private Button btFace;
    private ImageView ivFace;
    /**
     * Local copy of the server's registration flag, refreshed by getRegisterState; savePhoto uses
     * it to pick the endpoint and the toast wording.
     */
    private boolean isRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_guide);
        ((TextView) findViewById(R.id.title_name)).setText("刷脸认证");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        tvFaceState = findViewById(R.id.tv_face_state);
        ivFace = findViewById(R.id.iv_face);
        btFace = findViewById(R.id.bt_face);
        btFace.setOnClickListener(v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO));
        getRegisterState();
    }

    /**
     * Posts an empty map to the has-face query. isRegister counts as true only when the entry is
     * Boolean.TRUE, so a missing entry or the text "true" reads as unregistered.
     */
    private void getRegisterState() {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                Map<String, Object> state = (Map<String, Object>) result;
                isRegister = Boolean.TRUE.equals(state.get("isRegister"));
                tvFaceState.setText(isRegister ? "已注册人脸（" + state.get("registerTime") + "），可刷脸乘车"
                        : "您还未注册人脸，请正对镜头拍照注册");
                btFace.setText(isRegister ? "更新人脸" : "注册人脸");
            }
        }.post(Urls.Face_HasBandFace, Collections.emptyMap());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled captures and a null intent.
        if (requestCode != TAKE_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Without an output URI the camera returns only a small bitmap in the "data" extra, and
        // that thumbnail is what gets uploaded.
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        ivFace.setImageBitmap(photo);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // NO_WRAP keeps the Base64 text on one line, without the line breaks that DEFAULT inserts
        // every 76 characters.
        final Map<String, String> params = Collections.singletonMap("photo", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                // Reuses the same params map, so the photo that passed the quality check is the
                // one that gets saved.
                savePhoto(params);
            }
        }.post(Urls.Face_Quality, params);
    }

    /** 照片合格后注册，已注册的更新 */
    private void savePhoto(Map<String, String> params) {
        new ResultCallback(this) {
            @Override
            protected void onResult(Object result) {
                Toast.makeText(FaceGuideIdentificatActivity.this, isRegister ? "人脸更新成功" : "人脸注册成功", Toast.LENGTH_SHORT).show();
                // Re-queries the state so that after a first registration isRegister becomes true
                // and the next photo goes to the modify endpoint.
                getRegisterState();
            }
        }.post(isRegister ? Urls.Face_Modify : Urls.Face_Register, params);
    }
}
