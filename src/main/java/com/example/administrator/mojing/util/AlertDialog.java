/*
 * Builds a one-button message dialog through a fluent chain. builder() must run first, because it
 * inflates the layout, finds the three text views and creates the Dialog that every later setter,
 * show and dismiss use. Each setter writes straight into those views and returns the same
 * instance, so calls chain and end with show().
 */
package com.example.administrator.mojing.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.administrator.mojing.R;

/** A message dialog with a title, a message and one button, set up builder-style. */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle, txtMsg, btnPos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Any setter called before this hits still-null views or dialog and fails with a
     * NullPointerException.
     */
    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnPos = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context);
        // Requested before setContentView, because a window feature must be requested before
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    /** Single-button form: this dialog has only the positive button. */
    public AlertDialog setGone() {
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        btnPos.setText(text);
        btnPos.setTextColor(context.getResources().getColor(colorRes));
        btnPos.setOnClickListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
