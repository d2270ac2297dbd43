/*
 * Robolectric tests for the complaint, complaint record, user agreement, teaching evaluation,
 * announcement and academy screens. Each test starts its activity from an intent and drives its
 * views through the ShopTestBase helpers. It then checks toasts, started intents, the activity
 * result or the records held in ShopServer.data(). A test polls with waitFor when it expects a
 * server round trip, and calls settle when it only expects a local refusal.
 */
package com.example.administrator.mojing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.ShopTestBase;
import com.example.administrator.mojing.bean.ComplaintRecordBean;
import com.example.administrator.mojing.common.URL;

import mojingstub.Data;
import mojingstub.ShopServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class ContentScreensTest extends ShopTestBase {

    @Test
    public void emptyComplaintSendsNothing() {
        ComplaintActivity a = start(ComplaintActivity.class, new Intent());
        click(a.tvConfirm);
        settle();
        assertEquals("请描述您遇到的问题！", latestToast());
        // The complaint list still holds two entries, the seeded count, because the empty text was
        // refused before any request was sent.
        assertEquals(2, ShopServer.data().complaints.size());
    }

    @Test
    public void sentComplaintIsListedInTheRecords() {
        ComplaintActivity a = start(ComplaintActivity.class, new Intent());
        a.etContent.setText("客服电话打不通");
        click(a.tvConfirm);
        waitFor(a::isFinishing);
        assertEquals("提交成功！", latestToast());

        // The title bar's right text starts the record screen. The test checks the started intent
        // and then starts that activity itself.
        click(a.findViewById(R.id.title_right_tv));
        assertEquals(ComplaintRecordActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        ComplaintRecordActivity r = start(ComplaintRecordActivity.class, new Intent());
        waitFor(() -> r.lvList.getAdapter() != null);
        // There are three rows: the two seeded complaints plus the one just sent, which the record
        // list shows first.
        assertEquals(3, r.lvList.getAdapter().getCount());
        assertEquals("客服电话打不通", ((ComplaintRecordBean.DataBean) r.lvList.getAdapter().getItem(0)).getContent());
    }

    @Test
    public void agreementShowsConfigAndReturnsTheBoxState() {
        // Starting with check=false lets the test see the box begin unticked, flip on one tap, and
        // come back ticked in the result intent.
        UserAgreementActivity a = start(UserAgreementActivity.class, new Intent().putExtra("check", false));
        waitFor(() -> a.tvShopContent.getText().toString().contains("注册即表示您同意本协议"));
        assertEquals(false, a.cbAgree.isChecked());
        click(a.cbAgree);
        click(a.brnConfirm);
        ShadowActivity s = shadowOf(a);
        assertEquals(7890, s.getResultCode());
        assertTrue(s.getResultIntent().getBooleanExtra("check", false));
        assertTrue(a.isFinishing());
    }

    @Test
    public void commentReachesTheServer() {
        // The "pid" extra reaches the server as the comment's objectId, with comment type 2.
        TeachEvaluationActivity a = start(TeachEvaluationActivity.class, new Intent().putExtra("pid", "7"));
        a.etSend.setText("讲得很清楚");
        click(a.findViewById(R.id.title_right_tv));
        waitFor(a::isFinishing);
        Data.Comment c = ShopServer.data().comments.get(0);
        assertEquals(2, c.type);
        assertEquals("7", c.objectId);
        assertEquals("讲得很清楚", c.content);
    }

    @Test
    public void announcementShowsItsExtras() {
        AnnouncementActivity a = start(AnnouncementActivity.class,
                new Intent().putExtra("title", "公告").putExtra("content", "<p>五一放假通知</p>"));
        assertEquals("公告", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        // Only the paragraph's text remains once the HTML content is rendered, and trim() ignores
        // any surrounding whitespace.
        assertEquals("五一放假通知", a.tvShopContent.getText().toString().trim());
    }

    @Test
    public void academyLoadsItsPage() {
        XueyuanActivity a = start(XueyuanActivity.class, new Intent());
        assertEquals("学院", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        // The academy screen hides the title bar's back arrow.
        assertEquals(View.GONE, a.findViewById(R.id.title_back_iv).getVisibility());
        assertTrue(a.webView.getSettings().getJavaScriptEnabled());
        assertEquals(URL.XUEYUAN, shadowOf(a.webView).getLastLoadedUrl());
    }
}
