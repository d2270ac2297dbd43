/*
 * Binds saved shipping addresses to list rows. Taps on a row's default switch, edit control and
 * delete control are reported to the owner through three callback interfaces. The owner passes the
 * list and context to the constructor, then registers each listener with its setter. The adapter
 * forwards only the row position and leaves the actual change to the owner. Rows are recycled,
 * with a ViewHolder kept in each view's tag.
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
import com.example.administrator.mojing.bean.AddressManagerBean;

import java.util.List;

/**
 * Rows of the address list: receiver, phone, the joined address, the default mark, edit and delete.
 */
public class AddressManagerAdapter extends BaseAdapter {

    /**
     * The list is held by reference, so the owner can change it and call notifyDataSetChanged to
     * redraw.
     */
    private List<AddressManagerBean.DataBean> list;
    private Context context;
    /**
     * The listeners are read only when a control is tapped. They can therefore be set after the
     * adapter is attached, as long as this happens before the first tap.
     */
    private DeleteListener deleteListener;
    private ChangeListener changeListener;
    private EditorListener editorListener;

    public AddressManagerAdapter(List<AddressManagerBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Each callback receives the row position, which is an index into list.
     */
    public interface DeleteListener {
        void onDelete(int position);
    }

    public interface ChangeListener {
        void onChange(int position);
    }

    public interface EditorListener {
        void onEditor(int position);
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setEditorListener(EditorListener editorListener) {
        this.editorListener = editorListener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its child views looked up once. A recycled row gets its views
        // back from the tag, which skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AddressManagerBean.DataBean bean = list.get(position);
        holder.tvName.setText(bean.getReceiverName());
        holder.tvPhone.setText(bean.getReceiverPhone());
        // The four parts are joined with no separator, so province, city, area and detail run
        // together as one string.
        holder.tvAddress.setText(bean.getAddrProvince() + bean.getAddrCity() + bean.getAddrArea() + bean.getAddrDetail());
        // Only the value 1 marks the default address. Any other value shows the non-default image
        // and an unselected label.
        holder.ivDefault.setImageResource(bean.getIsDefault() == 1 ? R.mipmap.moren : R.mipmap.moren1);
        holder.tvDefault.setSelected(bean.getIsDefault() == 1);
        // Click listeners are set again on every bind because a recycled row may have shown a
        // different position. The final position captured here is the one reported.
        holder.llDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeListener.onChange(position);
            }
        });
        holder.tvEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editorListener.onEditor(position);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onDelete(position);
            }
        });
        return convertView;
    }

    /**
     * Caches a row's child views so that rebinding a recycled row needs no lookups.
     */
    static class ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;
        View llDefault;
        ImageView ivDefault;
        TextView tvDefault;
        TextView tvEditor;
        TextView tvDelete;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvAddress = view.findViewById(R.id.tv_address);
            llDefault = view.findViewById(R.id.ll_default);
            ivDefault = view.findViewById(R.id.iv_default);
            tvDefault = view.findViewById(R.id.tv_default);
            tvEditor = view.findViewById(R.id.tv_editor);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
