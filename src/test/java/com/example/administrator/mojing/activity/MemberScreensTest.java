/*
 * Robolectric tests for the member screens: commission and voucher records, vouchers, messages,
 * prerogative, community centre and team. Most tests start one activity, wait until its list
 * adapter or a text view is filled from ShopServer, and read rows through rowText. Tab tests check
 * both the new list content and the highlight colour, which is compared with white(). Some tests
 * change ShopServer.data() before starting a screen, either to pick a case (agentId) or to check
 * that the server saw an action (read flags).
 */
package com.example.administrator.mojing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.ShopTestBase;
import com.example.administrator.mojing.adapter.CustomerTwoAdapter;
import com.example.administrator.mojing.bean.CommissionDetailBean;

import mojingstub.ShopServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Commission, voucher records, my vouchers, messages, prerogative, community centre, team.
 */
public class MemberScreensTest extends ShopTestBase {

    /**
     * Asks the adapter for a fresh row view with no view to recycle and reads one TextView from
     * it. This shows what the adapter renders for that position even when the ListView has not
     * laid that row out.
     */
    private static String rowText(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The highlight colour of a selected tab or an active prerogative row is checked against this
     * resource colour.
     */
    private static int white() {
        return RuntimeEnvironment.getApplication().getResources().getColor(R.color.white);
    }

    @Test
    public void commissionTabsSwitchTheType() {
        CommissionDetailActivity a = start(CommissionDetailActivity.class, new Intent().putExtra("money", "42.50"));
        // The "money" extra is shown as given, after a "￥ " prefix.
        assertEquals("￥ 42.50", a.tvBalanceMoney.getText().toString());
        waitFor(() -> a.lvList.getAdapter() != null);
        assertEquals(2, a.lvList.getAdapter().getCount());
        assertEquals("直属会员订单佣金", rowText(a.lvList, 0, R.id.tv_remark));
        assertEquals("+12.50", rowText(a.lvList, 0, R.id.tv_money));

        // Both commission tabs hold two rows, so the switch is detected by a new adapter object
        // replacing the old one rather than by the row count.
        Object sent = a.lvList.getAdapter();
        click(a.tvNeedSend);
        waitFor(() -> a.lvList.getAdapter() != sent);
        assertEquals(2, a.lvList.getAdapter().getCount());
        assertEquals("订单待收货，佣金待发放", ((CommissionDetailBean.ListBean) a.lvList.getAdapter().getItem(0)).getRemark());
        // The selected tab turns white and the other tab does not.
        assertEquals(white(), a.tvNeedSend.getCurrentTextColor());
        assertFalse(white() == a.tvAleardySend.getCurrentTextColor());
    }

    @Test
    public void voucherRecordsShowGotThenUsed() {
        DaijinquanDetailActivity a = start(DaijinquanDetailActivity.class, new Intent().putExtra("money", "20.00"));
        assertEquals("我的代金券", a.tvDesc.getText().toString());
        assertEquals("￥ 20.00", a.tvBalanceMoney.getText().toString());
        waitFor(() -> a.lvList.getAdapter() != null);
        assertEquals(2, a.lvList.getAdapter().getCount());
        assertEquals("+20.00", rowText(a.lvList, 0, R.id.tv_money));

        click(a.tvNeedSend);
        // The used-voucher tab holds one record against two on the received tab, so the row count
        // shows the switch took place.
        waitFor(() -> a.lvList.getAdapter().getCount() == 1);
        assertEquals("订单抵扣", rowText(a.lvList, 0, R.id.tv_remark));
        assertEquals("-10.00", rowText(a.lvList, 0, R.id.tv_money));
    }

    @Test
    public void myVouchersShowTheirState() {
        MyVouchersActivity a = start(MyVouchersActivity.class, new Intent());
        // No wait is needed here: the voucher list is already filled when start returns.
        assertEquals(3, a.lvList.getAdapter().getCount());
        assertEquals("￥100", rowText(a.lvList, 0, R.id.tv_money));
        assertEquals("未使用", rowText(a.lvList, 0, R.id.tv_state));
        assertEquals("已使用", rowText(a.lvList, 1, R.id.tv_state));
        assertEquals("已过期", rowText(a.lvList, 2, R.id.tv_state));
    }

    @Test
    public void unreadMessageIsMarkedReadAndOpened() {
        MessagePromotionActivity a = start(MessagePromotionActivity.class, new Intent());
        waitFor(() -> a.lvList.getAdapter() != null);
        assertEquals(3, a.lvList.getAdapter().getCount());
        View first = a.lvList.getAdapter().getView(0, null, a.lvList);
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_unread).getVisibility());
        // Only the first seeded message is unread, so only its row shows the unread marker.
        assertEquals(View.INVISIBLE, a.lvList.getAdapter().getView(1, null, a.lvList).findViewById(R.id.v_unread).getVisibility());

        a.lvList.performItemClick(first, 0, 0);
        // The lambda cannot assign a local variable, so the started intent is kept in a
        // one-element array.
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = nextStartedActivity()) != null);
        // The first message's read flag is 1 on the server by the time the detail screen is
        // started.
        assertEquals(1, ShopServer.data().messages.get(0).read);
        assertEquals(MessageDetailActivity.class.getName(), opened[0].getComponent().getClassName());

        MessageDetailActivity detail = start(MessageDetailActivity.class, opened[0]);
        assertEquals("消息详情", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(detail.tvShopContent.getText().toString().contains("春季新品已上架"));

        // A message that is already read opens the detail straight away, and a null row view is
        // accepted.
        a.lvList.performItemClick(null, 1, 1);
        assertEquals(MessageDetailActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets the member's agentId on the server before the screen asks for it. It then waits until
     * the spokesman progress text is filled, which shows that the answer has been applied.
     */
    private MyPrerogativeActivity prerogative(int agentId) {
        ShopServer.data().member.agentId = agentId;
        MyPrerogativeActivity a = start(MyPrerogativeActivity.class, new Intent());
        waitFor(() -> a.tvPbDaiyan.getText().length() > 0);
        return a;
    }

    @Test
    public void prerogativeShowsProgressAndOpensCommunityForAgent3() {
        // With agentId 2 the community row stays unhighlighted, and tapping it starts nothing.
        MyPrerogativeActivity speaker = prerogative(2);
        assertEquals(View.VISIBLE, speaker.tvDaiyanDesc.getVisibility());
        assertEquals(R.mipmap.tequan_daiyan, shadowOf(speaker.ivDaiyan.getBackground()).getCreatedFromResId());
        assertFalse(white() == speaker.tvShequn.getCurrentTextColor());
        click(speaker.llShequn);
        assertNull(nextStartedActivity());

        MyPrerogativeActivity a = prerogative(3);
        // The progress text "4/10" matches the bar's progress of 4 out of a maximum of 10.
        assertEquals("4/10", a.tvPbVip.getText().toString());
        assertEquals(4, a.pbVip.getProgress());
        assertEquals(10, a.pbVip.getMax());
        assertEquals("5/20", a.tvPbDaiyan.getText().toString());
        assertEquals(white(), a.tvShequn.getCurrentTextColor());
        assertEquals(R.mipmap.shequn_beijing, shadowOf(a.llShequn.getBackground()).getCreatedFromResId());
        click(a.llShequn);
        assertEquals(CommunityCenterActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        assertShowsWhole(a.findViewById(R.id.title_right_tv));
        click(a.findViewById(R.id.title_right_tv));
        // Tapping the title bar's right text opens a share popup, which Robolectric records as the
        // application's latest popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Choosing the WeChat friend entry closes the popup; WeChat is not installed here, so a
        // toast reports that.
        click(pop.getContentView().findViewById(R.id.weixinghaoyou));
        assertFalse(pop.isShowing());
        assertEquals("您还没有安装微信", latestToast());

        // button1 finishes the screen.
        click(a.button1);
        assertTrue(a.isFinishing());
    }

    @Test
    public void communityCentreCountsBothLevels() {
        CommunityCenterActivity a = start(CommunityCenterActivity.class, new Intent());
        waitFor(() -> a.tvGuanliDesc.getText().length() > 0);
        assertEquals("直属社群(4)", a.tvZhishu.getText().toString());
        assertEquals("VIP(2),代言人(1)", a.tvZhishuDesc.getText().toString());
        assertEquals("管理社群(3)", a.tvGuanli.getText().toString());
        assertEquals("VIP(1),代言人(1)", a.tvGuanliDesc.getText().toString());
    }

    @Test
    public void teamTabsSwitchTheLevel() {
        final MyTeamActivity a;
        // The lock is released before the list appears, and that list still shows the first tab's
        // four members, which proves the early tap was ignored.
        synchronized (ShopServer.class) { // the member data has not arrived: a tab does nothing
            a = start(MyTeamActivity.class, new Intent());
            click(a.tvNeedSend);
        }
        waitFor(() -> a.lvList.getAdapter() != null);
        assertEquals(4, a.lvList.getAdapter().getCount());
        assertEquals("小王", rowText(a.lvList, 0, R.id.tv_name));
        assertEquals("13900000002", rowText(a.lvList, 0, R.id.tv_phone));

        click(a.tvNeedSend);
        // With the data already loaded, the second tab swaps in a CustomerTwoAdapter at once,
        // holding three rows.
        assertTrue(a.lvList.getAdapter() instanceof CustomerTwoAdapter);
        assertEquals(3, a.lvList.getAdapter().getCount());
        assertEquals("大刘", rowText(a.lvList, 0, R.id.tv_name));
        assertEquals(white(), a.tvNeedSend.getCurrentTextColor());

        click(a.tvAleardySend);
        // Going back to the first tab restores its four rows.
        assertEquals(4, a.lvList.getAdapter().getCount());
    }
}
