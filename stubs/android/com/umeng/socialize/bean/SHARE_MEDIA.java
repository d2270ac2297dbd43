// Stand-in for the not-served Umeng share SDK: the share targets the app names (ShareUtil sends through the WeChat SDK).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
