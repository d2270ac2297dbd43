/*
 * Shows a grid of products for one category. initView reads the category id from the launching
 * intent and requests the product list with the stored session header. When the response arrives
 * it installs an adapter on the grid. Tapping an item opens ShopDataDetailActivity with that
 * item's id, and the title shows the categoryName extra. A FinishEvent posted on EventBus closes
 * the screen.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.ShopTypeListAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.ShopDataListBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.event.FinishEvent;
import com.example.administrator.mojing.util.ClickUtil;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopTypeListActivity extends BaseActicvity {

    @BindView(R.id.gv_shop_data_list)
    GridView gvShopDataList;
    @BindView(R.id.ll_parent)
    AutoLinearLayout llParent;
    private ShopDataListBean shopDataListBean;
    /**
     * Empty until initView overwrites it with the intent extra. That value is null when the
     * launcher supplied no such extra.
     */
    private String categoryId = "";


    @Override
    protected int setContentViewRes() {
        return R.layout.activity_shop_type_list;
    }

    @Override
    protected void initView() {
        // The category comes from the extra named productId. It must be read before setListData,
        // which sends it as the categoryId parameter.
        categoryId = getIntent().getStringExtra("productId");

        setListData();
        // position indexes the data list of shopDataListBean, which is only assigned once the
        // network response has been parsed. The id becomes a String by concatenation with an empty
        // string.
        gvShopDataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(ShopTypeListActivity.this, ShopDataDetailActivity.class);
                    intent.putExtra("productId", "" + shopDataListBean.getData().get(position).getId());
                    ShopTypeListActivity.this.startActivity(intent);

                } else {
                    Intent intent = new Intent(ShopTypeListActivity.this, ShopDataDetailActivity.class);
                    intent.putExtra("productId", "" + shopDataListBean.getData().get(position).getId());
                    ShopTypeListActivity.this.startActivity(intent);

                }
            }
        });
    }


    @Override
    protected void initTitle() {
        titleTV.setText(getIntent().getStringExtra("categoryName"));

    }

    @Override
    protected boolean needEventBus() {
        // Returning true opts this screen into EventBus, which the FinishEvent subscriber at the
        // bottom relies on.
        return true;
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
    private void setListData() {
        GetBuilder builder = OkHttpUtils
                .get()
                .url(URL.GOODSPRODUCTS);
        builder.addParams("limit", "-1");
        builder.addParams("categoryId", categoryId);
        // The authorization header is the string stored under headers in the session preferences,
        // or an empty string when none was saved.
        builder.addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""));
        builder.build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                // Each response replaces the bean field and sets a fresh adapter on the grid, so
                // item clicks afterwards index the newest data.
                shopDataListBean = new Gson().fromJson(response, ShopDataListBean.class);
                ShopTypeListAdapter shopDataGridAdapter = new ShopTypeListAdapter(shopDataListBean.getData(), ShopTypeListActivity.this);
                gvShopDataList.setAdapter(shopDataGridAdapter);
            }
        });
    }

    /**
     * Delivered on the main thread, so finish can be called directly from the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent event) {
        finish();
    }
}
