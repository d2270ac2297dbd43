/*
 * Shows the address list from URL.MEMBERSADDRESS and lets the user add, edit, delete or toggle the
 * default flag on each entry. getUserAdress fetches the list with the token kept under "headers"
 * in the "session" preferences, builds a new adapter and wires the per-row listeners. Delete and
 * default-toggle requests each end by calling getUserAdress again, so the list is always refetched
 * from the server and never edited in place. When the screen is started with the int extra
 * "result" set to -1, tapping a row sends that address back to the caller with result code 8888
 * and closes the screen.
 */
package com.example.administrator.mojing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.AddressManagerAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.AddressManagerBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.event.AddressEvent;
import com.example.administrator.mojing.util.ClickUtil;
import com.example.administrator.mojing.util.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AddressManagerActivity extends BaseActicvity {

    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    /**
     * Last parsed response. The row listeners index its data list by adapter position, so it has
     * to be replaced together with the adapter, as getUserAdress does.
     */
    private AddressManagerBean addressManagerBean;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_address_manager;
    }

    /**
     * Nothing is set up here because the list is loaded in onResume.
     */
    @Override
    protected void initView() {

    }


    /**
     * Refetches every time the screen comes back to the foreground, for example after the add or
     * edit screen started from here is closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserAdress();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("地址管理");
    }

    /**
     * Returns false because this screen only posts to EventBus, in deleteUserAddress, and declares
     * no subscriber methods.
     */
    @Override
    protected boolean needEventBus() {
        return false;
    }

    /**
     * Both click targets are routed here by view id. Back closes the screen, and the add button
     * opens AddressActivity.
     */
    @OnClick({R.id.title_back_iv, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_add_address:
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(this, AddressActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, AddressActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Requests the list with "limit" set to -1 and the stored session token as the authorization
     * header, which is an empty string when nothing is stored. Each response builds a fresh
     * adapter and registers every listener again, so the previous adapter is discarded on every
     * refresh.
     */
    private void getUserAdress() {
        OkHttpUtils.get().url(URL.MEMBERSADDRESS)
                .addParams("limit", "-1")
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // Gson maps the body straight onto AddressManagerBean, so a body with a
                        // different shape fails inside this callback.
                        addressManagerBean = new Gson().fromJson(response, AddressManagerBean.class);
                        final AddressManagerAdapter addressAdapter = new AddressManagerAdapter(addressManagerBean.getData(), AddressManagerActivity.this);
                        lvList.setAdapter(addressAdapter);
                        // A row tap does something only when the launching intent carried "result"
                        // equal to -1. In that case it returns name, phone, id and an address made
                        // of province, city, area and detail joined with no separator, so "A",
                        // "B", "C" and "12 D St" give "ABC12 D St".
                        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (ClickUtil.isFastClick()) {
                                    if (getIntent().getIntExtra("result", 0) == -1) {
                                        Intent intent = new Intent();
                                        intent.putExtra("name", addressManagerBean.getData().get(position).getReceiverName());
                                        intent.putExtra("phone", addressManagerBean.getData().get(position).getReceiverPhone());
                                        intent.putExtra("address", addressManagerBean.getData().get(position).getAddrProvince()
                                                + addressManagerBean.getData().get(position).getAddrCity()
                                                + addressManagerBean.getData().get(position).getAddrArea()
                                                + addressManagerBean.getData().get(position).getAddrDetail());
                                        intent.putExtra("id", addressManagerBean.getData().get(position).getId());
                                        setResult(8888, intent);
                                        finish();
                                    }
                                } else {
                                    if (getIntent().getIntExtra("result", 0) == -1) {
                                        Intent intent = new Intent();
                                        intent.putExtra("name", addressManagerBean.getData().get(position).getReceiverName());
                                        intent.putExtra("phone", addressManagerBean.getData().get(position).getReceiverPhone());
                                        intent.putExtra("address", addressManagerBean.getData().get(position).getAddrProvince()
                                                + addressManagerBean.getData().get(position).getAddrCity()
                                                + addressManagerBean.getData().get(position).getAddrArea()
                                                + addressManagerBean.getData().get(position).getAddrDetail());
                                        intent.putExtra("id", addressManagerBean.getData().get(position).getId());
                                        setResult(8888, intent);
                                        finish();
                                    }
                                }
                            }
                        });

                        // Each row action reads the tapped position from addressManagerBean, which
                        // stays in step with the adapter because both come from the same response.
                        addressAdapter.setDeleteListener(new AddressManagerAdapter.DeleteListener() {
                            @Override
                            public void onDelete(int position) {
                                // The id becomes a String for the URL path. deleteUserAddress parses
                                // it back with Integer.parseInt.
                                deleteUserAddress(addressManagerBean.getData().get(position).getId() + "");

                            }
                        });
                        // The toggle sends the opposite of the row's current isDefault flag
                        // through setDefaultUserAddress.
                        addressAdapter.setChangeListener(new AddressManagerAdapter.ChangeListener() {
                            @Override
                            public void onChange(int position) {
                                setDefaultUserAddress(position);
                            }
                        });
                        // The whole address object travels to EditorAressActivity inside a Bundle
                        // under "bundle", keyed "address". The Serializable cast throws at runtime
                        // if the data item does not implement Serializable.
                        addressAdapter.setEditorListener(new AddressManagerAdapter.EditorListener() {
                            @Override
                            public void onEditor(int position) {
                                Intent intent = new Intent(AddressManagerActivity.this, EditorAressActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("address", (Serializable) addressManagerBean.getData().get(position));
                                intent.putExtra("bundle", bundle);
                                startActivity(intent);
                            }
                        });


                    }
                });

    }

    /**
     * Sends a DELETE to the address URL with the id added as the last path segment, then shows a
     * toast and reloads the list.
     */
    private void deleteUserAddress(String id) {
        OkHttpUtils.delete().url(URL.MEMBERSADDRESS + "/" + id)
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        ToastUtils.showLong(AddressManagerActivity.this, "删除成功！");
                        // The event is posted only if the deleted id matches the "addressId"
                        // extra, which defaults to -1. For example, with the screen launched with
                        // addressId 42, deleting "42" posts an AddressEvent and deleting "7" does
                        // not.
                        if (Integer.parseInt(id) == getIntent().getIntExtra("addressId", -1)) {
                            EventBus.getDefault().post(new AddressEvent());
                        }
                        getUserAdress();
                    }
                });
    }

    /**
     * Flips the row's default flag: a stored 0 is sent as "1", and any other value is sent as "0",
     * so isDefault 1 becomes "0". The request is a form-encoded PUT made on a new OkHttpClient
     * instead of OkHttpUtils.
     */
    private void setDefaultUserAddress(int position) {
        String isDefault;
        if (addressManagerBean.getData().get(position).getIsDefault() == 0) {
            isDefault = "1";
        } else {
            isDefault = "0";
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("isDefault", isDefault)
                .build();
        Request request = new Request.Builder()
                .url(URL.MEMBERSADDRESS + "/" + addressManagerBean.getData().get(position).getId())
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .put(formBody)
                .build();
        // OkHttp's enqueue delivers both callbacks on its own background thread, not the main
        // thread.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showLong(AddressManagerActivity.this, "网络连接失败，请稍后重试！");
            }

            // Any HTTP response reloads the list, whatever its status code. A failed call shows
            // the network toast and leaves the list as it was.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the response releases its connection; the body is never read.
                response.close();
                getUserAdress();
            }
        });

    }


}
