/*
 * Robolectric tests for the password screens: the manager routes to three screens, and the
 * change-login, pay-password and find-back screens each check a local refusal, a server refusal
 * and a success. Each test fills fields, taps confirm, and then checks the toast, whether the
 * activity finished and the password held in ShopServer.data().member. A local refusal is checked
 * after settle; a server answer is awaited with waitFor.
 */
package com.example.administrator.mojing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.ShopTestBase;

import mojingstub.Data;
import mojingstub.ShopServer;

import org.junit.Test;

public class PasswordScreensTest extends ShopTestBase {

    /**
     * An overload of the base class's type for plain EditText fields, looked up by view id.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void managerOpensEachScreenPassingThePhone() {
        Intent intent = new Intent().putExtra("phone", "13800000000");
        // The two arrays run in parallel: tapping rows[i] is expected to start screens[i].
        int[] rows = {R.id.rl_login_password, R.id.rl_pay_password, R.id.rl_back_password};
        Class<?>[] screens = {ChangeLoginPasswordActivity.class, ChangePayPasswordActivity.class, GetBackPasswordActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // A fresh manager is started on each pass because tapping a row finishes it. new
            // Intent(intent) gives each start its own copy of the phone extra.
            PasswordManagerActivity a = start(PasswordManagerActivity.class, new Intent(intent));
            click(a.findViewById(rows[i]));
            Intent next = nextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only the find-back screen's intent is checked for the phone extra.
            if (i == 2) assertEquals("13800000000", next.getStringExtra("phone"));
            assertTrue(a.isFinishing());
            settle(); // the next row's tap is no double tap
        }
    }

    @Test
    public void changeLoginPassword() {
        ChangeLoginPasswordActivity a = start(ChangeLoginPasswordActivity.class, new Intent());
        type(a, R.id.et_old_password, "123456");
        type(a, R.id.et_new_password, "abcdef");
        type(a, R.id.et_confirm_password, "abcdeg");
        click(a.tvConfirm);
        settle();
        assertEquals("两次输入的密码不一致！", latestToast());
        // The mismatch is refused locally, so the server password keeps its seeded value "123456".
        assertEquals("123456", ShopServer.data().member.password);

        // Entries that match but have a wrong old password reach the server, which refuses them;
        // the screen stays open.
        type(a, R.id.et_old_password, "000000");
        type(a, R.id.et_confirm_password, "abcdef");
        click(a.tvConfirm);
        waitFor(() -> "原密码错误".equals(latestToast()));
        assertFalse(a.isFinishing());

        type(a, R.id.et_old_password, "123456");
        click(a.tvConfirm);
        waitFor(a::isFinishing);
        assertEquals("abcdef", ShopServer.data().member.password);
    }

    @Test
    public void setPayPassword() {
        ChangePayPasswordActivity a = start(ChangePayPasswordActivity.class, new Intent());
        // Five digits are refused before the confirmation field is looked at.
        type(a.gpvPassword, "12345");
        click(a.tvConfirm);
        assertEquals("请输入6位支付密码！", latestToast());
        type(a.gpvPassword, "123456");
        type(a.gpvConfirmPassword, "654321");
        click(a.tvConfirm);
        settle();
        assertEquals("两次输入的密码不一致！", latestToast());
        // The server's pay password starts as an empty string and stays empty after the refusal.
        assertEquals("", ShopServer.data().member.tradePassword);

        type(a.gpvConfirmPassword, "123456");
        click(a.tvConfirm);
        waitFor(a::isFinishing);
        assertEquals("123456", ShopServer.data().member.tradePassword);
        // After success the app also stores isSetPassword = 1 in the "session" preferences, the
        // flag the order tests set by hand.
        assertEquals(1, a.getSharedPreferences("session", Context.MODE_PRIVATE).getInt("isSetPassword", 0));
    }

    @Test
    public void getBackPassword() {
        GetBackPasswordActivity a = start(GetBackPasswordActivity.class, new Intent().putExtra("phone", "13800000000"));
        assertEquals("13800000000", a.etPhone.getText().toString());
        Data d = ShopServer.data();
        click(a.tvGetCode);
        // Waits until the server has recorded a code for the phone, then reads that code back to
        // enter it.
        waitFor(() -> d.smsCodes.containsKey("13800000000"));
        String code = d.smsCodes.get("13800000000");

        // Picks a code that surely differs from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        type(a, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        type(a, R.id.et_password, "newpass");
        click(a.tvConfirm);
        waitFor(() -> "验证码错误".equals(latestToast()));
        assertEquals("123456", d.member.password);

        type(a, R.id.et_code, code);
        click(a.tvConfirm);
        waitFor(a::isFinishing);
        assertEquals("newpass", d.member.password);
    }
}
