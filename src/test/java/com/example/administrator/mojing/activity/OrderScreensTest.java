/*
 * Robolectric tests for buying and order handling. confirm opens ConfirmOrderActivity with one
 * OrderIntentBean built from the first seeded product, and order confirms it and returns the new
 * server order. Payment is then made by balance through the password popup, by Alipay through
 * PayTask's test switch, or by WeChat. Later tests cover OrderActivity's tabs, paging and refresh,
 * and OrderDetailActivity's cancel, receipt and pay actions. The helpers share state only through
 * ShopServer.data() and the app's "session" preferences, and the tests read order status codes
 * directly from Data.Order objects that the screens' requests change.
 */
package com.example.administrator.mojing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.mojing.R;
import com.example.administrator.mojing.ShopTestBase;
import com.example.administrator.mojing.bean.OrderIntentBean;
import com.google.gson.Gson;
import com.jungly.gridpasswordview.GridPasswordView;

import java.util.ArrayList;
import java.util.List;

import mojingstub.Data;
import mojingstub.ShopServer;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Confirm order and its payments, the order list, the order detail's actions.
 */
public class OrderScreensTest extends ShopTestBase {

    private static Data d() {
        return ShopServer.data();
    }

    /** The member's pay password is 123456, on the server and in the app's session. */
    private static void setPayPassword() {
        d().member.tradePassword = "123456";
        // commit() writes synchronously, so the flag is stored before the activity under test
        // starts and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE)
                .edit().putInt("isSetPassword", 1).commit();
    }

    /** Confirm-order screen for one unit of the first product's first sku, with the pay password set. */
    private ConfirmOrderActivity confirm(boolean withAddress) {
        setPayPassword();
        // With an address, the first seeded address becomes the default; without one, every
        // address is removed so the screen shows its no-address state.
        if (withAddress) {
            d().addresses.get(0).isDefault = 1;
        } else {
            d().addresses.clear();
        }
        Data.Product p = d().products.get(0);
        OrderIntentBean b = new OrderIntentBean();
        b.setId(p.skus.get(0).id);
        b.setOrderId("1");
        b.setMoney(p.skus.get(0).price);
        b.setNumber(1);
        b.setName(p.name);
        b.setSkuName(p.skus.get(0).name);
        b.setPicture(p.skus.get(0).picture);
        ArrayList<OrderIntentBean> list = new ArrayList<>();
        list.add(b);
        // The list is passed as a Serializable extra under "bean", the same key the product detail
        // screen uses.
        final ConfirmOrderActivity a = start(ConfirmOrderActivity.class, new Intent().putExtra("bean", list));
        if (withAddress) {
            // Only the with-address case waits for the total to be filled. confirm(false) returns
            // as soon as the activity has started, so it can be called while
            // voucherWaitsForTheMemberInfo holds the ShopServer lock.
            waitFor(() -> a.tvAllOrderMoney.getText().length() > 0);
        }
        return a;
    }

    /** Confirms the order and waits for the new order on the server. */
    private Data.Order order(ConfirmOrderActivity a) {
        // The order count is read before the tap, and the new order is taken as the last entry in
        // the server's list.
        final int before = d().orders.size();
        click(a.btnConfirmOrder);
        waitFor(() -> d().orders.size() > before);
        return d().orders.get(d().orders.size() - 1);
    }

    private PopupWindow passwordPopup(String password) {
        // Waits until any popup exists, types the password into its GridPasswordView and taps
        // confirm. The popup is returned so the caller can check it stayed open.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        type((GridPasswordView) pop.getContentView().findViewById(R.id.password), password);
        click(pop.getContentView().findViewById(R.id.tv_confim_password));
        return pop;
    }

    @Test
    public void balancePayCreatesAndPaysTheOrderThenOpensSend() {
        ConfirmOrderActivity a = confirm(true);
        assertEquals(View.VISIBLE, a.llHasAddress.getVisibility());
        String balance = d().member.balance;
        int before = d().orders.size();
        // order() taps again right after this tap; the before + 1 check below shows that the two
        // taps created one order.
        click(a.btnConfirmOrder); // a double tap orders once
        final Data.Order o = order(a);
        // A new order has status 0, and it reads 2 once the balance payment succeeds.
        assertEquals(0, o.status);
        passwordPopup("123456");
        waitFor(() -> "支付成功！".equals(latestToast()));
        assertEquals(2, o.status);
        assertEquals(before + 1, d().orders.size());
        // Only a change in the balance string is checked, not the amount deducted.
        assertFalse(balance.equals(d().member.balance));
        Intent next = nextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("send", next.getStringExtra("type"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void confirmWithoutAddressToasts() {
        ConfirmOrderActivity a = confirm(false);
        int before = d().orders.size();
        click(a.btnConfirmOrder);
        settle();
        assertEquals("请先选择收货地址！", latestToast());
        assertEquals(View.VISIBLE, a.tvNoAddress.getVisibility());
        assertEquals(before, d().orders.size());
    }

    @Test
    public void voucherWaitsForTheMemberInfo() {
        final ConfirmOrderActivity a;
        synchronized (ShopServer.class) { // nothing has been answered yet
            a = confirm(false);
            click(a.llDaiJinQuan);
        }
        assertEquals(View.GONE, a.tvYouhuijine.getVisibility());
        settle();
        click(a.llDaiJinQuan);
        assertEquals("优惠金额：¥ 20.00", a.tvYouhuijine.getText().toString());
        assertEquals("¥ 39.00", a.tvAllOrderMoney.getText().toString());
    }

    @Test
    public void shortPasswordToastsAndSendsNothing() {
        ConfirmOrderActivity a = confirm(true);
        Data.Order o = order(a);
        // Three digits are refused on the device: the toast appears, the popup stays open and the
        // order keeps status 0.
        PopupWindow pop = passwordPopup("123");
        settle();
        assertEquals("请输入支付密码！", latestToast());
        assertTrue(pop.isShowing());
        assertEquals(0, o.status);
        assertFalse(a.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        ConfirmOrderActivity a = confirm(true);
        Data.Order o = order(a);
        passwordPopup("654321");
        // The server's refusal text is shown as the toast, and the order stays unpaid.
        waitFor(() -> "支付密码错误".equals(latestToast()));
        assertEquals(0, o.status);
        assertFalse(a.isFinishing());
    }

    @Test
    public void alipayUnpaidShowsItsDialogThenTheOrderList() {
        ConfirmOrderActivity a = confirm(true);
        // Makes the Alipay task report the payment as not made.
        PayTask.setPaidForTest(false);
        click(a.llAliPay);
        settle(); // the confirm tap is no double tap
        Data.Order o = order(a);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("支付取消！", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        click(dialog.findViewById(R.id.btn_pos));
        assertEquals(OrderActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Either status 0 or 1 is accepted after the cancelled Alipay payment.
        assertTrue(o.status == 0 || o.status == 1);
    }

    @Test
    public void wechatPayHandsThePrepayToWechatAndCloses() {
        ConfirmOrderActivity a = confirm(true);
        click(a.llWechatPay);
        settle();
        Data.Order o = order(a);
        waitFor(a::isFinishing);
        // Handing the prepay to WeChat leaves the order at status 1 and finishes the screen.
        assertEquals(1, o.status);
    }

    /**
     * Returns -1 until an adapter exists, so a waitFor comparing against 10, 15 or a status count
     * cannot pass early.
     */
    private static int count(OrderActivity a) {
        return a.lvList.getAdapter() == null ? -1 : a.lvList.getAdapter().getCount();
    }

    /**
     * Counts the server's orders with this status; the test uses it as the expected length of that
     * status's tab.
     */
    private static long withStatus(int status) {
        return d().orders.stream().filter(o -> o.status == status).count();
    }

    /** Pulls up at the end of the first page: the second page follows it. */
    private static void loadMore(final OrderActivity a) {
        // Row 9 is the last row of a 10-row first page. Idling the main looper applies the scroll
        // before the upward drag. Twice the touch slop makes the drag register as a scroll. With
        // 15 orders seeded, the second page adds 5 rows, giving 15.
        a.lvList.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        drag(a.lvList, -2 * ViewConfiguration.get(a).getScaledTouchSlop());
        waitFor(() -> count(a) == 15);
    }

    @Test
    public void orderListTabsAndLoadMore() throws InterruptedException {
        List<Data.Order> orders = d().orders;
        Gson gson = new Gson();
        Data.Order seed = orders.get(0);
        // Pads the server to 15 orders. Each pad is a Gson deep copy of the first order with a
        // fresh id from ++seq and status 4, so changing a copy leaves the seed as it was.
        while (orders.size() < 15) {
            Data.Order copy = gson.fromJson(gson.toJson(seed), Data.Order.class);
            copy.id = ++d().seq;
            copy.status = 4;
            orders.add(copy);
        }
        // The last order gets status 2; the status-2 tab is later expected to list it first, and
        // tapping that row must open its detail.
        orders.get(orders.size() - 1).status = 2;
        final OrderActivity a = start(OrderActivity.class, new Intent().putExtra("type", "all"));
        waitFor(() -> count(a) == 10);
        loadMore(a);
        a.lvList.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Dragging down from the top reloads the list, which falls back to the first 10 rows.
        drag(a.lvList, 2 * ViewConfiguration.get(a).getScaledTouchSlop());
        waitFor(() -> count(a) == 10);
        loadMore(a);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(a);
        // Pausing and resuming the activity reloads the list, which falls back to the first 10
        // rows.
        instrumentation.callActivityOnResume(a); // a return shows page 1 again
        waitFor(() -> count(a) == 10);
        loadMore(a);
        synchronized (ShopServer.class) { // two tabs tapped before either answer
            click(a.tvPay);
            // The pause past the double-tap timeout keeps the second tap from being dropped as a
            // double tap; the list must end with the later tab's orders.
            Thread.sleep(ViewConfiguration.getDoubleTapTimeout());
            click(a.tvSend);
        }
        waitFor(() -> count(a) == withStatus(2));
        // Settling and checking again shows that the earlier tab's late answer does not replace
        // the status-2 list.
        settle();
        assertEquals(withStatus(2), count(a));
        assertEquals(View.VISIBLE, a.viewSend.getVisibility());
        click(a.tvAll); // a double tap loads the tab once
        click(a.tvAll);
        waitFor(() -> count(a) == 10);
        settle();
        assertEquals(10, count(a));
        click(a.tvSend);
        waitFor(() -> count(a) == withStatus(2));
        assertEquals(View.GONE, a.viewAll.getVisibility());
        // The first row of the status-2 tab is expected to be the order set to status 2 above; its
        // id is passed as the "orderId" extra.
        click(a.lvList.getAdapter().getView(0, null, a.lvList));
        Intent next = nextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orders.get(orders.size() - 1).id + "", next.getStringExtra("orderId"));
    }

    private OrderDetailActivity detail(final Data.Order o) {
        // Waits until the order number matches the server order, which shows the detail has
        // loaded.
        final OrderDetailActivity a = start(OrderDetailActivity.class, new Intent().putExtra("orderId", o.id + ""));
        waitFor(() -> a.tvOrderNumber.getText().toString().equals(o.orderNo));
        return a;
    }

    @Test
    public void detailCancelsAnUnpaidOrder() {
        final Data.Order o = d().orders.get(0);
        // At status 0 the pay type block and the pay button are shown, and the left button cancels
        // the order to status 5.
        o.status = 0;
        final OrderDetailActivity a = detail(o);
        assertEquals(View.VISIBLE, a.llPayType.getVisibility());
        assertEquals("立即支付", a.tvRightBtn.getText().toString());
        click(a.tvLeftBtn);
        waitFor(() -> o.status == 5 && a.tvOrderStatu.getText().toString().equals("已取消"));
        assertEquals(View.GONE, a.tvLeftBtn.getVisibility());
        assertEquals(View.GONE, a.tvRightBtn.getVisibility());
        // A cancelled order shows only the left-aligned button, which removes the order from the
        // server and finishes the screen.
        assertEquals(View.VISIBLE, a.tvAlignLeftBtn.getVisibility());
        click(a.tvAlignLeftBtn);
        waitFor(a::isFinishing);
        assertFalse(d().orders.contains(o));
    }

    @Test
    public void detailConfirmsReceipt() {
        final Data.Order o = d().orders.get(0);
        // At status 3 the right button confirms receipt, which moves the order to status 4.
        o.status = 3;
        final OrderDetailActivity a = detail(o);
        assertEquals(View.GONE, a.llPayType.getVisibility());
        assertEquals("确认收货", a.tvRightBtn.getText().toString());
        click(a.tvRightBtn);
        waitFor(() -> o.status == 4 && a.tvOrderStatu.getText().toString().equals("已完成"));
        assertEquals(View.VISIBLE, a.tvAlignLeftBtn.getVisibility());
    }

    @Test
    public void detailPaysByBalance() {
        // The password has to be set before the detail's pay button leads to the password popup.
        setPayPassword();
        final Data.Order o = d().orders.get(0);
        o.status = 0;
        final OrderDetailActivity a = detail(o);
        click(a.tvRightBtn);
        passwordPopup("123456");
        waitFor(() -> o.status == 2 && a.tvOrderStatu.getText().toString().equals("待发货"));
        assertEquals(View.GONE, a.llPayType.getVisibility());
    }
}
