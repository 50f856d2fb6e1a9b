// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), which no registry serves; share is
// a social service that is not rebuilt. show() hands what was set to the chosen platform's client
// app (an ACTION_SEND to its package) and reports the end on the main thread: done once handed on,
// an error when the client app is not installed. Like ShareSDK, it takes the callback set by then.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Hands the share to the platform's client app as an ACTION_SEND, not through ShareSDK's own
 * platform calls, so titleUrl and imageUrl are kept but never sent, while ShareSDK passes them on
 * with the share.
 */
public class OnekeyShare {
    private final HashMap<String, String> params = new HashMap<>();
    private PlatformActionListener callback;

    public void setPlatform(String platform) { params.put("platform", platform); }

    public void setTitle(String title) { params.put("title", title); }

    public void setTitleUrl(String titleUrl) { params.put("titleUrl", titleUrl); }

    public void setText(String text) { params.put("text", text); }

    public void setImagePath(String imagePath) { params.put("imagePath", imagePath); }

    public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }

    public void setUrl(String url) { params.put("url", url); }

    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    public void show(Context context) {
        final PlatformActionListener listener = callback;
        final Platform platform = platform(params.get("platform"));
        Intent send = new Intent(Intent.ACTION_SEND).setPackage(platform.clientPackage)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String imagePath = params.get("imagePath");
        if (imagePath != null) {
            send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        } else {
            send.setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, params.get("title"))
                    .putExtra(Intent.EXTRA_TEXT, join(params.get("text"), params.get("url")));
        }
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(platform.clientPackage, 0);
            context.startActivity(send);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (listener == null) return;
        final boolean handedOn = installed;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (handedOn) {
                listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>());
            } else {
                listener.onError(platform, Platform.ACTION_SHARE, new IllegalStateException("客户端未安装"));
            }
        });
    }

    private static String join(String text, String url) {
        if (text == null || text.isEmpty()) return url;
        return url == null ? text : text + " " + url;
    }

    /**
     * With no platform set, or a name not matched here, Wechat is used, whereas ShareSDK's
     * OnekeyShare shows its platform chooser when no platform is set.
     */
    private static Platform platform(String name) {
        if (QQ.NAME.equals(name)) return new QQ();
        if (QZone.NAME.equals(name)) return new QZone();
        if (WechatMoments.NAME.equals(name)) return new WechatMoments();
        return new Wechat();
    }
}
