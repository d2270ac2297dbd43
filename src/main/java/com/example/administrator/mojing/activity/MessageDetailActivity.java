package com.example.administrator.mojing.activity;

/**
 * 消息详情: shows the HTML of the "content" extra as AnnouncementActivity does.
 */
public class MessageDetailActivity extends AnnouncementActivity {

    @Override
    protected void initTitle() {
        titleTV.setText("消息详情");
    }
}
