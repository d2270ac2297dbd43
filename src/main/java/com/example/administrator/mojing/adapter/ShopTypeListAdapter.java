/*
 * Fills the product grids and list with rows of picture, name and price. The three views are
 * looked up once per inflated item_shop_data row and cached in a ViewHolder stored as the row's
 * tag. A recycled row then skips the findViewById calls and only gets new data written into it.
 */
package com.example.administrator.mojing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.bean.ShopDataListBean;
import com.example.administrator.mojing.util.ImageUtil;

import java.util.List;

/**
 * Product rows (picture, name, price) for the product grids and the list.
 */
public class ShopTypeListAdapter extends BaseAdapter {

    private List<ShopDataListBean.DataBean> list;
    private Context context;

    public ShopTypeListAdapter(List<ShopDataListBean.DataBean> list, Context context) {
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
        // The holder is either built for a new row or taken from a reused one; both paths leave it
        // pointing at this row's views.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_data, parent, false);
            holder = new ViewHolder();
            holder.ivPicture = convertView.findViewById(R.id.iv_picture);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvPrice = convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            // Every row this adapter inflates gets a holder at setTag, so the cast holds as long
            // as rows come only from this adapter.
            holder = (ViewHolder) convertView.getTag();
        }
        ShopDataListBean.DataBean bean = list.get(position);
        ImageUtil.load(holder.ivPicture, bean.getPicture());
        holder.tvName.setText(bean.getName());
        // The price gets a "¥ " prefix: price "19.9" shows as ¥ 19.9.
        holder.tvPrice.setText("¥ " + bean.getPrice());
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        ImageView ivPicture;
        TextView tvName;
        TextView tvPrice;
    }
}
