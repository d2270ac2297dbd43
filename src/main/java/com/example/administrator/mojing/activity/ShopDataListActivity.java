/*
 * Lists products fetched from a server and lets the user search by keyword, sort by default order,
 * sales or price, and limit prices through a popup. The filter state is held in the fields sort,
 * minPrice and maxPrice and in the search box text. Every control that changes any of these calls
 * setListData, which sends all of them together, so each request reflects the whole current state.
 * One adapter built from the parsed response feeds both a grid and a list, and a button only swaps
 * which of the two is visible.
 */
package com.example.administrator.mojing.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.ShopTypeListAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.ShopDataListBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.PopWindowUtil;
import com.example.administrator.mojing.util.ToastUtils;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * 商品列表: sort, price filter, keyword search, grid or list.
 */
public class ShopDataListActivity extends BaseActicvity {

    @BindView(R.id.iv_change_xml)
    TextView ivChangeXml;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_comprehensive_text)
    TextView tvComprehensiveText;
    @BindView(R.id.iv_comprehensive_icon)
    ImageView ivComprehensiveIcon;
    @BindView(R.id.ll_comprehensive)
    AutoLinearLayout llComprehensive;
    @BindView(R.id.tv_number_text)
    TextView tvNumberText;
    @BindView(R.id.ll_number)
    AutoLinearLayout llNumber;
    @BindView(R.id.tv_price_text)
    TextView tvPriceText;
    @BindView(R.id.iv_price_icon)
    ImageView ivPriceIcon;
    @BindView(R.id.ll_price)
    AutoLinearLayout llPrice;
    @BindView(R.id.gv_shop_data_list)
    GridView gvShopDataList;
    @BindView(R.id.lv_shop_list)
    ListView lvShopDataList;
    @BindView(R.id.ll_order_type)
    AutoLinearLayout llOrderType;
    @BindView(R.id.tv_screen_text)
    TextView tvScreenText;
    @BindView(R.id.iv_screen_icon)
    ImageView ivScreenIcon;
    @BindView(R.id.ll_screen)
    AutoLinearLayout llScreen;
    @BindView(R.id.ll_parent)
    AutoLinearLayout llParent;
    /**
     * Holds the last parsed response. The item click listener reads product ids from it, and
     * positions line up because this same data backs both adapters.
     */
    private ShopDataListBean shopDataListBean;
    /**
     * Sort key sent to the server: empty for the default order, or "sales", "priceAsc" or
     * "priceDesc". setSortText also reads it to choose the price icon.
     */
    private String sort = "";
    /**
     * Price bounds as the user typed them, trimmed, and empty when unset. They are sent unchanged
     * and refill the popup when it opens again.
     */
    private String minPrice = "";
    private String maxPrice = "";

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_shop_data_list;
    }

    @Override
    protected void initView() {
        // One listener serves both views. It looks up the tapped row in shopDataListBean at click
        // time and passes that row's id to the detail screen as a string under "productId".
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ShopDataListActivity.this, ShopDataDetailActivity.class);
                intent.putExtra("productId", "" + shopDataListBean.getData().get(position).getId());
                startActivity(intent);
            }
        };
        gvShopDataList.setOnItemClickListener(listener);
        lvShopDataList.setOnItemClickListener(listener);
        // The default sort label is highlighted to match the empty sort value, then the list is
        // loaded.
        setSortText(tvComprehensiveText);
        setListData();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("商品列表");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @OnClick({R.id.title_back_iv, R.id.iv_search, R.id.iv_change_xml, R.id.ll_comprehensive,
            R.id.ll_number, R.id.ll_price, R.id.ll_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.iv_search:
                setListData();
                break;
            case R.id.iv_change_xml:
                // Whichever view is visible now is hidden and the other is shown. Both already
                // share one adapter, so no reload is needed.
                boolean toList = gvShopDataList.getVisibility() == View.VISIBLE;
                gvShopDataList.setVisibility(toList ? View.GONE : View.VISIBLE);
                lvShopDataList.setVisibility(toList ? View.VISIBLE : View.GONE);
                ivChangeXml.setText(toList ? "列表" : "网格");
                break;
            case R.id.ll_comprehensive:
                // Clearing sort selects the default ordering and also returns the price icon to
                // its neutral image.
                sort = "";
                setSortText(tvComprehensiveText);
                setListData();
                break;
            case R.id.ll_number:
                sort = "sales";
                setSortText(tvNumberText);
                setListData();
                break;
            case R.id.ll_price:
                // First tap cheapest first, each further tap flips the order.
                sort = sort.equals("priceAsc") ? "priceDesc" : "priceAsc";
                // This call must come after sort is updated, because the price icon is chosen from
                // the new value.
                setSortText(tvPriceText);
                setListData();
                break;
            case R.id.ll_screen:
                showScreen();
                break;
        }
    }

    /**
     * Sets all three sort labels to the normal color and gives only the chosen one the main color.
     * The price icon has one image for "priceAsc", one for "priceDesc" and a third for any other
     * value. The screen label is not changed here.
     */
    private void setSortText(TextView selected) {
        tvComprehensiveText.setTextColor(getResources().getColor(R.color.textnormal));
        tvNumberText.setTextColor(getResources().getColor(R.color.textnormal));
        tvPriceText.setTextColor(getResources().getColor(R.color.textnormal));
        selected.setTextColor(getResources().getColor(R.color.main));
        ivPriceIcon.setImageResource(sort.equals("priceAsc") ? R.mipmap.jiage_shang
                : sort.equals("priceDesc") ? R.mipmap.jiage_xia : R.mipmap.jiage_moren);
    }

    private void showScreen() {
        // The popup is built anew each time and prefilled with the stored bounds. Typed values are
        // stored only when the confirm button accepts them.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_price_screen, llParent, false);
        final EditText etMinPrice = contentView.findViewById(R.id.et_min_price);
        final EditText etMaxPrice = contentView.findViewById(R.id.et_max_price);
        etMinPrice.setText(minPrice);
        etMaxPrice.setText(maxPrice);
        contentView.findViewById(R.id.tv_screen_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank bound stays null and leaves that side of the range open. Any other text
                // must parse as a BigDecimal; if it does not, a toast is shown, the popup stays
                // open and nothing is stored.
                String min = etMinPrice.getText().toString().trim();
                String max = etMaxPrice.getText().toString().trim();
                BigDecimal low, high;
                try {
                    low = TextUtils.isEmpty(min) ? null : new BigDecimal(min);
                    high = TextUtils.isEmpty(max) ? null : new BigDecimal(max);
                } catch (NumberFormatException e) {
                    ToastUtils.showLong(ShopDataListActivity.this, "请输入正确的价格！");
                    return;
                }
                // The order check runs only when both bounds are given, and it compares numeric
                // values. A min of 50 with a max of 20 is rejected, while "10.0" and "10" compare
                // equal and are accepted.
                if (low != null && high != null && low.compareTo(high) > 0) {
                    ToastUtils.showLong(ShopDataListActivity.this, "最低价不能高于最高价！");
                    return;
                }
                // The trimmed text is stored, not the parsed number, so "010" is kept and sent
                // exactly as typed.
                minPrice = min;
                maxPrice = max;
                PopWindowUtil.getInstance().dismiss();
                setListData();
            }
        });
        PopWindowUtil.getInstance().makePopupWindowAllWrap(contentView).showLocation(this, llParent, Gravity.CENTER);
    }

    /**
     * Sends keyword, price bounds and sort in one GET request. The keyword is read from the box on
     * every call, so changing the sort or price also applies any typed text even if search was not
     * tapped. The authorization header comes from the "headers" entry of the "session"
     * preferences, or is empty when that entry is absent.
     */
    private void setListData() {
        OkHttpUtils.get().url(URL.GOODSPRODUCTS)
                .addParams("limit", "-1")
                .addParams("keyword", etSearch.getText().toString().trim())
                .addParams("minPrice", minPrice)
                .addParams("maxPrice", maxPrice)
                .addParams("sort", sort)
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // The response is parsed with Gson into shopDataListBean before the
                        // adapter is built, so item clicks index the same data the views show.
                        shopDataListBean = new Gson().fromJson(response, ShopDataListBean.class);
                        ShopTypeListAdapter adapter = new ShopTypeListAdapter(shopDataListBean.getData(), ShopDataListActivity.this);
                        gvShopDataList.setAdapter(adapter);
                        lvShopDataList.setAdapter(adapter);
                    }
                });
    }
}
