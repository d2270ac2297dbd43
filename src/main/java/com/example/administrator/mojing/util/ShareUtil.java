/*
 * Sends a web page link through the WeChat SDK. It creates an API handle and stops with a toast if
 * WeChat is not installed. Otherwise it builds a message from the URL, title, description and a
 * thumbnail decoded from a drawable resource. The SHARE_MEDIA value picks the scene: moments for
 * WEIXIN_CIRCLE, and a chat for any other value.
 */
package com.example.administrator.mojing.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** Shares a web page link to a WeChat chat (WEIXIN) or to WeChat moments (WEIXIN_CIRCLE). */
public class ShareUtil {
    private final Context context;
    private final Activity activity;

    public ShareUtil(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void setShare(String url, String title, String desc, int iconRes, SHARE_MEDIA media) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong(context, "您还没有安装微信");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = desc;
        msg.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), iconRes));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the transaction string differ from one call to the next.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = media == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
