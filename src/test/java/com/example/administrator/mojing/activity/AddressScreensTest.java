/*
 * Drives the address list, add and edit screens against the shop server, checking both the rows
 * shown and the addresses stored through ShopServer.data(). Every test starts from the state the
 * base class resets to before each test. The assertions require that state to hold two addresses,
 * the second being 李四 with id 2.
 */
package com.example.administrator.mojing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.ShopTestBase;
import com.example.administrator.mojing.bean.AddressManagerBean;
import com.example.administrator.mojing.event.AddressEvent;

import mojingstub.Data;
import mojingstub.ShopServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class AddressScreensTest extends ShopTestBase {
    /**
     * Counts AddressEvent posts, which are received only while a test has registered this instance
     * on the default EventBus.
     */
    private int addressEvents;

    @Subscribe
    public void onEvent(AddressEvent event) {
        addressEvents++;
    }

    private AddressManagerActivity list(Intent intent) {
        AddressManagerActivity a = start(AddressManagerActivity.class, intent);
        // The adapter is set only once the list request has been answered, so after this wait the
        // rows reflect server data.
        waitFor(() -> a.lvList.getAdapter() != null);
        return a;
    }

    private static View row(AddressManagerActivity a, int position, int id) {
        // Builds a fresh row view from the adapter on each call instead of reading the ListView's
        // children, so a row is available even if it was never laid out.
        return a.lvList.getAdapter().getView(position, null, a.lvList).findViewById(id);
    }

    private static AddressManagerBean.DataBean item(AddressManagerActivity a, int position) {
        return (AddressManagerBean.DataBean) a.lvList.getAdapter().getItem(position);
    }

    private static Data.Address stored(int id) {
        // Returns null when no stored address has that id.
        for (Data.Address x : ShopServer.data().addresses) if (x.id == id) return x;
        return null;
    }

    private static void fill(AddressActivity a, String... values) {
        // Values must come in this order: name, phone, province, city, area, detail.
        EditText[] fields = {a.etName, a.etPhone, a.etProvince, a.etCity, a.etArea, a.etDetail};
        for (int i = 0; i < fields.length; i++) fields[i].setText(values[i]);
    }

    @Test
    public void addedAddressesAreListed() {
        for (String name : new String[]{"王五", "赵六"}) {
            AddressActivity add = start(AddressActivity.class, new Intent());
            assertEquals("新增地址", ((TextView) add.findViewById(R.id.title_tv)).getText().toString());
            fill(add, name, "13900000000", "浙江省", "杭州市", "西湖区", "文三路");
            click(add.tvSave);
            waitFor(add::isFinishing);
        }
        AddressManagerActivity a = list(null);
        assertEquals(4, a.lvList.getAdapter().getCount());
        assertEquals("王五", ((TextView) row(a, 2, R.id.tv_name)).getText().toString());
        assertEquals("赵六", ((TextView) row(a, 3, R.id.tv_name)).getText().toString());
        // The row joins the four region fields and the detail with no separator.
        assertEquals("浙江省杭州市西湖区文三路", ((TextView) row(a, 3, R.id.tv_address)).getText().toString());
    }

    @Test
    public void pickingReturnsTheAddress() {
        // With the result extra present, clicking a row returns result code 8888 carrying name,
        // phone, full address and id, then finishes the activity.
        AddressManagerActivity a = list(new Intent().putExtra("result", -1));
        a.lvList.performItemClick(row(a, 1, R.id.tv_name), 1, 1);
        assertEquals(8888, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("李四", r.getStringExtra("name"));
        assertEquals("13800000002", r.getStringExtra("phone"));
        assertEquals("新疆维吾尔自治区乌鲁木齐市天山区解放路2号", r.getStringExtra("address"));
        assertEquals(2, r.getIntExtra("id", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void deletingTheChosenAddressPostsAddressEvent() {
        EventBus.getDefault().register(this);
        try {
            // Address 2 is passed as the chosen one. Deleting the first row (the other address)
            // posts no event, while deleting address 2 afterwards posts exactly one AddressEvent.
            AddressManagerActivity a = list(new Intent().putExtra("addressId", 2));
            click(row(a, 0, R.id.tv_delete));
            waitFor(() -> a.lvList.getAdapter().getCount() == 1);
            assertEquals(0, addressEvents);
            click(row(a, 0, R.id.tv_delete));
            waitFor(() -> a.lvList.getAdapter().getCount() == 0);
            assertEquals(1, addressEvents);
            assertEquals("删除成功！", latestToast());
            assertTrue(ShopServer.data().addresses.isEmpty());
        } finally {
            // Unregistering in finally keeps this instance off the bus even when an assertion
            // fails.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void defaultToggles() {
        AddressManagerActivity a = list(null);
        // Making row 1 the default clears row 0, so at most one address is the default. A second
        // tap clears row 1 as well, which the server's stored value confirms.
        click(row(a, 1, R.id.ll_default));
        waitFor(() -> item(a, 1).getIsDefault() == 1);
        assertEquals(0, item(a, 0).getIsDefault());
        // The icon is checked through the resource its drawable was created from: moren for the
        // default row, moren1 for the other.
        assertEquals(R.mipmap.moren, shadowOf(((ImageView) row(a, 1, R.id.iv_default)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.moren1, shadowOf(((ImageView) row(a, 0, R.id.iv_default)).getDrawable()).getCreatedFromResId());
        click(row(a, 1, R.id.ll_default));
        waitFor(() -> item(a, 1).getIsDefault() == 0);
        assertEquals(0, stored(2).isDefault);
    }

    @Test
    public void anEditIsSaved() {
        AddressManagerActivity a = list(null);
        click(row(a, 1, R.id.tv_editor));
        // The edit button only records an activity start, so the test launches the editor itself
        // from that intent.
        EditorAressActivity e = start(EditorAressActivity.class, nextStartedActivity());
        assertEquals("编辑地址", ((TextView) e.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("李四", e.etName.getText().toString());
        e.etDetail.setText("解放路8号");
        click(e.tvSave);
        waitFor(e::isFinishing);
        assertEquals("解放路8号", stored(2).addrDetail);
        // A field left untouched keeps its stored value.
        assertEquals("李四", stored(2).receiverName);
    }

    @Test
    public void anEmptyFieldToastsAndSendsNothing() {
        AddressActivity add = start(AddressActivity.class, new Intent());
        fill(add, "王五", "13900000000", "浙江省", "杭州市", "西湖区", "");
        click(add.tvSave);
        // Waits long enough for any request to reach the server, so the count still being two
        // shows that nothing was sent.
        settle();
        assertEquals("请完善地址信息！", latestToast());
        assertFalse(add.isFinishing());
        assertEquals(2, ShopServer.data().addresses.size());
    }
}
