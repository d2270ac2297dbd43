/*
 * Robolectric tests for the product list, search, category list and product detail screens. Each
 * screen is started with its extras and filled from ShopServer's seeded products. The tests then
 * read adapter items as ShopDataListBean.DataBean, or read popup contents through the
 * application's latest popup window. Sorting, filtering and searching are checked by waiting for
 * the list to change and comparing product names or prices in order. The detail tests follow the
 * choice of sku and quantity into the ConfirmOrderActivity intent, and check cart and collection
 * changes on the server.
 */
package com.example.administrator.mojing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.ShopTestBase;
import com.example.administrator.mojing.bean.OrderIntentBean;
import com.example.administrator.mojing.bean.ShopDataListBean;

import java.util.ArrayList;
import java.util.List;

import mojingstub.ShopServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Product list, search, category list and product detail against the backend stand-in. */
public class ShopScreensTest extends ShopTestBase {

    /**
     * Reads names from the adapter's items rather than from row views, so the order matches the
     * adapter's data.
     */
    private static List<String> names(AdapterView<?> list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((ShopDataListBean.DataBean) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    private static List<String> prices(AdapterView<?> list) {
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            prices.add(((ShopDataListBean.DataBean) list.getAdapter().getItem(i)).getPrice());
        }
        return prices;
    }

    /**
     * Returns the content view of the popup most recently shown anywhere in the application.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void launcherListsProductsAndOpensDetail() {
        // A null intent starts the screen as the launcher would, with no extras.
        ShopDataListActivity a = start(ShopDataListActivity.class, null);
        waitFor(() -> a.gvShopDataList.getAdapter() != null);
        assertEquals(8, a.gvShopDataList.getAdapter().getCount());
        assertEquals("纯棉T恤", names(a.gvShopDataList).get(0));
        // This toggle switches from the grid to the list view of the same products.
        click(a.ivChangeXml);
        assertEquals(View.VISIBLE, a.lvShopDataList.getVisibility());
        assertEquals(View.GONE, a.gvShopDataList.getVisibility());
        // Position 2 of the list opens the detail with productId "3".
        a.lvShopDataList.performItemClick(null, 2, 2);
        Intent intent = nextStartedActivity();
        assertEquals(ShopDataDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("productId"));
    }

    @Test
    public void priceSortAscendsThenDescends() {
        ShopDataListActivity a = start(ShopDataListActivity.class, null);
        waitFor(() -> a.gvShopDataList.getAdapter() != null);
        click(a.llPrice);
        // Of the 8 products, 39.00 is the lowest price and 399.00 the highest: the first tap sorts
        // ascending and the second reverses it.
        waitFor(() -> prices(a.gvShopDataList).get(0).equals("39.00"));
        assertEquals("399.00", prices(a.gvShopDataList).get(7));
        // The price label takes the main colour while price sorting is active.
        assertEquals(a.getResources().getColor(R.color.main), a.tvPriceText.getCurrentTextColor());
        click(a.llPrice);
        waitFor(() -> prices(a.gvShopDataList).get(0).equals("399.00"));
        assertEquals("39.00", prices(a.gvShopDataList).get(7));
    }

    @Test
    public void priceFilterRefusesLowestAboveHighestAndNarrowsOtherwise() {
        ShopDataListActivity a = start(ShopDataListActivity.class, null);
        waitFor(() -> a.gvShopDataList.getAdapter() != null);
        click(a.llScreen);
        View pop = popup();
        // The filter popup is 280 dp wide in pixels, rounded; at density 1.5 that is 420.
        assertEquals(Math.round(280 * a.getResources().getDisplayMetrics().density), pop.getWidth());
        ((EditText) pop.findViewById(R.id.et_min_price)).setText("100");
        ((EditText) pop.findViewById(R.id.et_max_price)).setText("50");
        // A lowest price of 100 above a highest of 50 is refused with a toast.
        pop.findViewById(R.id.tv_screen_sure).performClick();
        assertEquals("最低价不能高于最高价！", latestToast());
        ((EditText) pop.findViewById(R.id.et_min_price)).setText(".");
        ((EditText) pop.findViewById(R.id.et_max_price)).setText("");
        // "." is not a usable price, so a toast refuses it and the list keeps all 8 products.
        pop.findViewById(R.id.tv_screen_sure).performClick();
        settle();
        assertEquals("请输入正确的价格！", latestToast());
        assertEquals(8, a.gvShopDataList.getAdapter().getCount());
        ((EditText) pop.findViewById(R.id.et_min_price)).setText("40");
        ((EditText) pop.findViewById(R.id.et_max_price)).setText("100");
        pop.findViewById(R.id.tv_screen_sure).performClick();
        // Filtering from 40 to 100 leaves three products, in the order listed.
        waitFor(() -> a.gvShopDataList.getAdapter().getCount() == 3);
        assertEquals(List.of("纯棉T恤", "丝绒口红", "氨基酸洁面乳"), names(a.gvShopDataList));
    }

    @Test
    public void keywordSearchAndSearchScreenNarrowTheList() {
        ShopDataListActivity a = start(ShopDataListActivity.class, null);
        waitFor(() -> a.gvShopDataList.getAdapter() != null);
        a.etSearch.setText("口红");
        click(a.findViewById(R.id.iv_search));
        waitFor(() -> a.gvShopDataList.getAdapter().getCount() == 1);
        assertEquals("丝绒口红", names(a.gvShopDataList).get(0));

        // The search screen prefills its box with the "keyword" extra and lists matching products.
        SearchDataListActivity s = start(SearchDataListActivity.class, new Intent().putExtra("keyword", "棉"));
        waitFor(() -> s.gvShopDataList.getAdapter() != null);
        assertEquals("棉", s.etSearch.getText().toString());
        assertEquals(List.of("纯棉T恤", "全棉四件套"), names(s.gvShopDataList));
    }

    @Test
    public void categoryListTapOpensDetailOfThatProduct() {
        ShopTypeListActivity a = start(ShopTypeListActivity.class,
                new Intent().putExtra("productId", "2").putExtra("categoryName", "美妆"));
        waitFor(() -> a.gvShopDataList.getAdapter() != null);
        // The category extras select three products; the second of them (position 1) opens the
        // detail with productId "5".
        assertEquals(List.of("保湿面霜", "丝绒口红", "氨基酸洁面乳"), names(a.gvShopDataList));
        a.gvShopDataList.performItemClick(null, 1, 1);
        Intent intent = nextStartedActivity();
        assertEquals(ShopDataDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("productId"));
    }

    @Test
    public void detailShowsProductAndBuysChosenSku() {
        ShopDataDetailActivity a = start(ShopDataDetailActivity.class, new Intent().putExtra("productId", "1"));
        waitFor(() -> "纯棉T恤".equals(a.tvContext.getText().toString()));
        assertEquals("¥ 59.00", a.tvMoney.getText().toString());
        // The detail starts on the first sku with a quantity of 1.
        assertEquals("白色 M × 1", a.tvSpecifications.getText().toString());
        assertEquals(View.VISIBLE, a.llPingjiaer.getVisibility());
        // The second comment row is shown and the third is hidden.
        assertEquals(View.GONE, a.llPingjiasan.getVisibility());
        waitFor(() -> a.gvRecommend.getAdapter() != null && a.gvRecommend.getAdapter().getCount() == 3);

        click(a.rlParameter);
        assertShowsWhole(popup());
        click(a.rlSpecifications);
        View pop = popup();
        // The spec popup is as wide as the window's decor view, and all of it is on screen.
        assertEquals(a.getWindow().getDecorView().getWidth(), pop.getWidth());
        assertShowsWhole(pop);
        ((LinearLayout) pop.findViewById(R.id.ll_sku_list)).getChildAt(1).performClick();
        pop.findViewById(R.id.tv_add).performClick();
        pop.findViewById(R.id.tv_add).performClick();
        pop.findViewById(R.id.tv_reduce).performClick();
        assertEquals("黑色 L × 2", a.tvSpecifications.getText().toString());

        click(a.tvShopBuy);
        Intent intent = nextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<OrderIntentBean> bean = (ArrayList<OrderIntentBean>) intent.getSerializableExtra("bean");
        assertEquals(1, bean.size());
        // The order bean carries the chosen sku's id 12 and quantity 2. Its price string is
        // "59.00", the same as the first sku's.
        assertEquals(12, bean.get(0).getId());
        assertEquals(2, bean.get(0).getNumber());
        assertEquals("59.00", bean.get(0).getMoney());
    }

    @Test
    public void detailAddsToCartAndTogglesCollection() {
        ShopDataDetailActivity a = start(ShopDataDetailActivity.class, new Intent().putExtra("productId", "4"));
        waitFor(() -> "保湿面霜".equals(a.tvContext.getText().toString()));
        click(a.tvAddShopCar);
        waitFor(() -> "加入购物车成功".equals(latestToast()));
        // Adding to the cart stores one unit of sku 41, and the collection then holds product id
        // 4.
        assertEquals(41, ShopServer.data().cart.get(0).skuId);
        assertEquals(1, ShopServer.data().cart.get(0).num);
        click(a.llCollection);
        waitFor(() -> "收藏成功".equals(latestToast()));
        assertTrue(ShopServer.data().collections.contains(4));
    }
}
