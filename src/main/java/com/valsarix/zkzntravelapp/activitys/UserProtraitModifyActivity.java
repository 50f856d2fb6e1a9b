/*
 * Lets the user pick a new profile picture and saves it. On creation it shows the current head
 * image as a circle, or a default image when there is none, with the choose button visible and
 * submit hidden. Choosing opens a bottom sheet that starts the image picker for one photo, from
 * the camera or the album. The result goes into images and swaps the buttons. Submit then runs a
 * chain of steps that must happen in order: fetch an upload token and base URL, upload the file,
 * send the resulting URL to the server, and finally store it in SharedPreferences and close.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.MyApp;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.model.QiNiuTokenBean;
import com.valsarix.zkzntravelapp.utils.MyDialog;
import com.valsarix.zkzntravelapp.utils.Utils;
import com.valsarix.zkzntravelapp.views.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UserProtraitModifyActivity extends BaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener{

    LinearLayout back;
    TextView titleName;
    ImageView IvUserProtrait;
    LinearLayout choosePicture;
    TextView submit;
    /**
     * Set only in onActivityResult. Submit stays hidden until then, so the upload, which reads
     * index 0, runs only after a picture has been chosen.
     */
    ArrayList<ImageItem> images;
    public static final String TAG = "UserProtraitModify";
    /**
     * Sent with both picker launches and checked in onActivityResult, so results from other
     * requests are ignored.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private PopupWindow popupWindow;
    private String headImg;
    private Dialog dialog;
    /**
     * Filled from the token response and used as the prefix of the uploaded image's URL.
     */
    private String mUrl_QiNiu;
    private String mToken;
    /**
     * Built in ModifyUserProtrait and read by the handler, which saves it once the server confirms
     * the change.
     */
    String imgUrl;
    public static final int MESSAGE_Failure_GETTOKEN = 1;
    public static final int Message_Success_UploadImg = 2;


    /**
     * Created on the main thread when the activity is constructed, so toasts and finish()
     * triggered from network callbacks run on that thread.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MESSAGE_Failure_GETTOKEN:
                    Toast.makeText(UserProtraitModifyActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;

                case Message_Success_UploadImg:
                    Toast.makeText(UserProtraitModifyActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    SharedPreferences sp = getSharedPreferences("logininfo", MODE_PRIVATE);
                    // commit writes synchronously, so the new URL is stored under "headImg" in
                    // "logininfo" before finish closes the screen.
                    sp.edit().putString("headImg",imgUrl).commit();
                    finish();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_protrait_modify);
        ButterKnife.bind(this);
        headImg = getIntent().getStringExtra("headImg");
        Log.i(TAG, "onCreate: "+headImg);
        // A null or empty extra both fall to the default image, which is loaded without the circle
        // crop.
        if (headImg!=null && !headImg.equals("")){
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.user_protrait_modify_moren)
                    .error(R.mipmap.user_protrait_modify_moren);
            Glide.with(UserProtraitModifyActivity.this).load(headImg).apply(options).into(IvUserProtrait);
        }else{
            Glide.with(this).load(R.mipmap.user_protrait_modify_moren).into(IvUserProtrait);
        }
        // Starting state: only the choose button is shown, and onActivityResult swaps them once a
        // picture is returned.
        choosePicture.setVisibility(View.VISIBLE);
        submit.setVisibility(View.GONE);
        initImagePicker();

    }

    /**
     * Configures the shared ImagePicker singleton. The limit of 9 set here does not last, because
     * each launch path resets it to 1 before opening the picker.
     */
    private void initImagePicker(){
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }


    @OnClick({R.id.back,R.id.choosePicture,R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.choosePicture:
                // The picker sheet opens directly only when both the camera and write-storage
                // permissions are held. Otherwise a confirm dialog appears: confirming opens the
                // same sheet, and cancelling leaves the screen unchanged.
                boolean granted_camera = XXPermissions.isGranted(this, Permission.CAMERA);
                boolean granted_storage = XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE);
                if (granted_camera&&granted_storage) {
                    openPopupWindow();
                } else {
                    try {
                        new XPopup.Builder(this)
                                .autoDismiss(true)
                                .asConfirm("温馨提示", "为了您能够更好的体验，请您获取相机权限，" +
                                                "点击去设置即可获取权限并使用该功能，点击取消退出该页面，请选择是否需要获取权限。",
                                        "取消", "去设置", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                openPopupWindow();

                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {


                                            }
                                        }, false)
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.submit:
                //上传修改用户头像
                if (!Utils.isFastClick()){
                    dialog = MyDialog.getInstance(UserProtraitModifyActivity.this);
                    //进度条
                    dialog.show();
                    getQiNiuToken();

                }
                break;
            default:

                break;
        }

    }

    private void openPopupWindow() {
        // Returns while a sheet is already showing, so repeated taps do not stack several sheets;
        // otherwise a fresh sheet is inflated on every call.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        } else {
            View contentView = LayoutInflater.from(this).inflate(R.layout.view_popupwindow, null);
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);  // 设置点击屏幕其它地方弹出框消失
            popupWindow.setAnimationStyle(R.style.PopupWindow);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            popupWindow.setOnDismissListener(this);    //设置disMiss监听
            // Dims the window to half opacity while the sheet is up; onDismiss puts it back to
            // full.
            Utils.setBackgroundAlpha(0.5f, this);
            // The three options route to this activity's onClick, which tells them apart by id.
            contentView.findViewById(R.id.tv_pick_phone).setOnClickListener(this);
            contentView.findViewById(R.id.tv_pickAlum).setOnClickListener(this);
            contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        }
    }


    @Override
    public void onDismiss() {
        Utils.setBackgroundAlpha(1f, this);
    }

    /**
     * Each option dismisses the sheet first, which fires onDismiss and restores the window alpha
     * before the picker activity starts.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pick_phone:
                popupWindow.dismiss();
                pickPaiZhao();

                break;
            case R.id.tv_pickAlum:
                popupWindow.dismiss();
                pickFromAlaum();

                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
        }
    }

    private void pickPaiZhao() {
        //打开拍照
        //需要将ImagePicker的选择数量改为1
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
        startActivityForResult(intent, REQUEST_CODE_CHOOSE);

    }

    /**
     * Same launch as pickPaiZhao without the camera extra, so the picker opens on the album grid,
     * limited to one image.
     */
    private void pickFromAlaum() {
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CHOOSE);

    }

    /**
     * Posts with the login id, ticket and city code headers and tags the request with this
     * activity so onDestroy can cancel it. A "000" code yields the base URL and token and starts
     * the upload, "109" goes to Utils.getDeviceAuth with the server message, and any other code
     * dismisses the dialog and shows the message through mHandler.
     */
    private void getQiNiuToken() {
        final String url = "https://api.example:9080/zkcx_api/middleWare/qiniu/getToken";
        OkGo.<String>post(url)
                .tag(this)
                .headers("loginId",mLoginId)
                .headers("ticket",mTicket)
                .headers("cityCode",cityCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("发布--获取七牛token", "onSuccess: "+response.body());

                        Gson gson = new Gson();
                        // The body is first read as a plain map so that code and msg can be
                        // checked before parsing it into QiNiuTokenBean.
                        Map<String,String> map = gson.fromJson(response.body(), Map.class);
                        String code = map.get("code");
                        String msg = map.get("msg");

                        if ("000".equals(code)){
                            QiNiuTokenBean qiNiuTokenBean = gson.fromJson(response.body(), QiNiuTokenBean.class);
                            QiNiuTokenBean.ResultBean result = qiNiuTokenBean.getResult();

                            mUrl_QiNiu = result.getImgHome();
                            mToken = result.getToken();
                            upLoadPictureToQiNiu();
                        }else if ("109".equals(code)){
                            Utils.getDeviceAuth(UserProtraitModifyActivity.this,msg);
                        }else{
                            dialog.dismiss();
                            Message message = Message.obtain();
                            message.obj = msg;
                            message.what = MESSAGE_Failure_GETTOKEN;
                            mHandler.sendMessage(message);
                        }
                        Log.i(TAG, "onSuccess: "+response.body());

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.i(TAG, "onError: "+response.message());
                        dialog.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(UserProtraitModifyActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

    }

    /**
     * Uploads the first chosen image through MyApp.uploadManager with the token from
     * getQiNiuToken. The key is the current time in milliseconds followed by the string from
     * Utils.GetFourRanShu. For example, a time of 1000 and "0427" give "10000427". The log line
     * makes its own separate call, so the digits it prints may differ from those in the key.
     */
    private void upLoadPictureToQiNiu() {
        //获取时间戳

        final long timeMillis = System.currentTimeMillis();
        Log.i(TAG, "四位随机数: "+ Utils.GetFourRanShu());
        MyApp.uploadManager.put(new File(images.get(0).path), timeMillis+Utils.GetFourRanShu(), mToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                Log.i("发布---上传成功", "complete: "+ key+","+info);
                Log.i("发布---上传成功", "complete: "+info.error);
                Log.i("发布---上传成功", "complete: "+info.path);
                Log.i("发布---上传成功", "complete: "+info.isServerError());
                Log.i("发布---上传成功", "complete: "+info.statusCode);
                // Only status 200 goes on to the server update. Any other status closes the dialog
                // and shows an upload error toast, leaving the screen open for another try.
                if (info.statusCode == 200){
                    ModifyUserProtrait(key);
                }else{
                    dialog.dismiss();
                    Toast.makeText(UserProtraitModifyActivity.this, "上传出现异常", Toast.LENGTH_SHORT).show();
                }

            }
        },null);
    }

    /**
     * The URL is the base from the token response with the key appended directly and no separator
     * added, so a base "h/" and key "k" give "h/k". The body sent is
     * {"params":{"nickName":"","headImg":imgUrl}}, with the nickname left empty.
     */
    private void ModifyUserProtrait(String key) {
        //将图片地址传给本地服务器
        imgUrl = mUrl_QiNiu + key;
        Map<String, String> params = new HashMap<>();
        params.put("nickName","");
        params.put("headImg",imgUrl);

        Log.i("发布", "图片地址: "+ mUrl_QiNiu + key);

        String postUrl = "https://api.example:9080/zkcx_api/user/updateGeneralDetail";
        HashMap map = new HashMap();
        map.put("params", params);
        String json = new Gson().toJson(map);

        OkGo.<String>post(postUrl)
                .tag(this)
                .headers("loginId",mLoginId)
                .headers("ticket",mTicket)
                .headers("cityCode",cityCode)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is dismissed before the code is checked, so it closes
                        // whatever the server answers.
                        dialog.dismiss();
                        Log.i("发布--上传本地服务", "onSuccess: "+response.body());
                        Map map = new Gson().fromJson(response.body(), Map.class);
                        // String.valueOf turns a missing code into "null", which matches neither
                        // known code and falls through to the message toast.
                        String code  = String.valueOf(map.get("code"));
                        String message = String.valueOf(map.get("msg"));
                        if ("000".equals(code)){
                            // Success goes through mHandler, which saves imgUrl locally and
                            // finishes the activity.
                            mHandler.sendEmptyMessage(Message_Success_UploadImg);

                        }else if ("109".equals(code)){
                            Utils.getDeviceAuth(UserProtraitModifyActivity.this, message);
                        }else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(UserProtraitModifyActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(UserProtraitModifyActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on the picker's items result with a matching request code and non-null data,
        // so a cancelled pick leaves the screen unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_CHOOSE) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Swaps the buttons so submit becomes available now that images holds a picture.
                choosePicture.setVisibility(View.GONE);
                submit.setVisibility(View.VISIBLE);
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.mine_portrait)
                        .error(R.mipmap.mine_portrait);
                Glide.with(UserProtraitModifyActivity.this).load(images.get(0).path).apply(options).into(IvUserProtrait);


            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any token or update request still pending under this activity's tag when the
        // screen is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
