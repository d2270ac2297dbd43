/*
 * Lists orders and opens the detail of the one tapped. Each row shows the order number and its
 * status as text from statusText. It also shows the first goods line's picture, name and sku name,
 * the sum of pieces over all lines, and the pay price. setDataList swaps the backing list. Each
 * row's click listener sends that row's order id to OrderDetailActivity.
 */
package com.example.administrator.mojing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.activity.OrderDetailActivity;
import com.example.administrator.mojing.bean.OrderBean;
import com.example.administrator.mojing.util.ImageUtil;

import java.util.ArrayList;

/**
 * Rows of the order list: number, status, first goods line, count and total. A tap opens the detail.
 */
public class OrderAdapter extends BaseAdapter {
    /**
     * Rows read from this list by position; setDataList replaces it wholesale.
     */
    private ArrayList<OrderBean.DataBean> list;
    private Context context;

    public OrderAdapter(ArrayList<OrderBean.DataBean> list, Context context, View parent) {
        this.list = list;
        this.context = context;
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so the caller must do that
     * before the list view picks up the new rows.
     */
    public void setDataList(ArrayList<OrderBean.DataBean> list) {
        this.list = list;
    }

    /** Status text of an order: 0/1 unpaid, 2 to send, 3 to receive, 4 finished, 5 cancelled. */
    public static String statusText(int status) {
        // The status indexes the array directly, so it has to be 0 to 5, and 0 and 1 both read
        // 待付款. For example, statusText(3) returns 待收货.
        return new String[]{"待付款", "待付款", "待发货", "待收货", "已完成", "已取消"}[status];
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order, viewGroup, false);
        }
        final OrderBean.DataBean bean = list.get(position);
        // Only the first goods line is pictured and named, so the order needs at least one item.
        OrderBean.ItemsBean item = bean.getItems().get(0);
        // Counts pieces, not lines: two lines with num 2 and 3 show 共 5 件商品.
        int count = 0;
        for (OrderBean.ItemsBean i : bean.getItems()) {
            count += i.getNum();
        }
        ((TextView) convertView.findViewById(R.id.tv_order_number)).setText("订单编号：" + bean.getOrderNo());
        ((TextView) convertView.findViewById(R.id.tv_order_statu)).setText(statusText(bean.getStatus()));
        ImageUtil.load(convertView.findViewById(R.id.iv_picture), item.getPicture());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getProductName());
        ((TextView) convertView.findViewById(R.id.tv_sku_name)).setText(item.getSkuName());
        ((TextView) convertView.findViewById(R.id.tv_total)).setText("共 " + count + " 件商品  合计：¥ " + bean.getPayPrice());
        // A new listener is set on every bind, replacing a recycled row's old one, so a tap always
        // opens the order now shown. bean is final so the anonymous class can capture it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                // The id is sent as a String extra, so id 42 arrives as "42" and not as an int.
                intent.putExtra("orderId", bean.getId() + "");
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
