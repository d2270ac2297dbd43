/*
 * Shows the member's messages in a list view. Each row is inflated from item_message only when no
 * recycled row is given. It is then filled with the message's title and time, and a marker is
 * shown while the message is unread. The list is kept by reference, not copied.
 */
package com.example.administrator.mojing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.bean.MessagePromotionBean;

import java.util.List;

/**
 * Messages: title, time and a dot while unread.
 */
public class MessageAdapter extends BaseAdapter {
    private List<MessagePromotionBean.ListBean> list;
    private Context context;

    public MessageAdapter(List<MessagePromotionBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        }
        MessagePromotionBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        // Only read 0 counts as unread. INVISIBLE keeps the marker's space, so every title lines
        // up. Both branches set the visibility, so a recycled row never keeps the previous
        // message's marker.
        convertView.findViewById(R.id.v_unread).setVisibility(bean.getRead() == 0 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
