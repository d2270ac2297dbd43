/*
 * Shows each complaint's text and time, followed by either its reply or a waiting notice. Recycled
 * rows are reused.
 */
package com.example.administrator.mojing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.bean.ComplaintRecordBean;

import java.util.List;

/**
 * Complaints: text, time and the reply when there is one.
 */
public class ComplaintRecordAdapter extends BaseAdapter {
    private List<ComplaintRecordBean.DataBean> list;
    private Context context;

    public ComplaintRecordAdapter(List<ComplaintRecordBean.DataBean> list, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_complaint_record, parent, false);
        }
        ComplaintRecordBean.DataBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        TextView tvReply = convertView.findViewById(R.id.tv_reply);
        // Null and empty replies both count as no reply. Checking for null first keeps equals from
        // being called on null. A reply is shown after the 回复： prefix. Otherwise the waiting text
        // is set, which also clears any reply a recycled row was showing.
        boolean replied = bean.getReply() != null && !bean.getReply().equals("");
        tvReply.setText(replied ? "回复：" + bean.getReply() : "等待回复");
        return convertView;
    }
}
