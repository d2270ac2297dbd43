package com.example.administrator.mojing.activity;

import com.example.administrator.mojing.bean.AddressManagerBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

/**
 * Edits the address passed as Serializable "address" inside the "bundle" extra.
 */
public class EditorAressActivity extends AddressActivity {

    private AddressManagerBean.DataBean address;

    @Override
    protected void initView() {
        address = (AddressManagerBean.DataBean) getIntent().getBundleExtra("bundle").getSerializable("address");
        etName.setText(address.getReceiverName());
        etPhone.setText(address.getReceiverPhone());
        etProvince.setText(address.getAddrProvince());
        etCity.setText(address.getAddrCity());
        etArea.setText(address.getAddrArea());
        etDetail.setText(address.getAddrDetail());
    }

    @Override
    protected void initTitle() {
        titleTV.setText("编辑地址");
    }

    @Override
    protected void saveAddress() {
        OkHttpUtils.put()
                .url(URL.MEMBERSADDRESS + "/" + address.getId())
                .addParams("receiverName", etName.getText().toString())
                .addParams("receiverPhone", etPhone.getText().toString())
                .addParams("addrProvince", etProvince.getText().toString())
                .addParams("addrCity", etCity.getText().toString())
                .addParams("addrArea", etArea.getText().toString())
                .addParams("addrDetail", etDetail.getText().toString())
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        ToastUtils.showLong(EditorAressActivity.this, "修改成功！");
                        finish();
                    }
                });
    }
}
