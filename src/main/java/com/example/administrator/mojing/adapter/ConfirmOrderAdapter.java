/*
 * Lists the goods lines of an order being confirmed, from OrderIntentBean items handed in by the
 * caller. Each line shows a picture, name, sku name, unit price and quantity.
 */
package com.example.administrator.mojing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.bean.OrderIntentBean;
import com.example.administrator.mojing.util.ImageUtil;

import java.util.ArrayList;

/**
 * Goods lines of an order: picture, name, sku, unit price and quantity.
 */
public class ConfirmOrderAdapter extends BaseAdapter {
    private ArrayList<OrderIntentBean> list;
    private Context context;

    public ConfirmOrderAdapter(ArrayList<OrderIntentBean> list, Context context) {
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
        // A row is inflated only when none is recycled. Every field, the picture included, is
        // rewritten on each bind, so reused rows show no stale data.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_confirm_order, parent, false);
        }
        // The price gets a "¥ " prefix and the quantity an "x" prefix, so money 99 with number 2
        // reads "¥ 99" and "x2". The price is per unit, and no line total is computed here.
        OrderIntentBean bean = list.get(position);
        // bean.getPicture() is passed to ImageUtil together with the image view, and that helper
        // does the loading.
        ImageUtil.load(convertView.findViewById(R.id.iv_picture), bean.getPicture());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_sku_name)).setText(bean.getSkuName());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("¥ " + bean.getMoney());
        ((TextView) convertView.findViewById(R.id.tv_number)).setText("x" + bean.getNumber());
        return convertView;
    }
}
