/*
 * Reuses the address form to edit an existing address. initView fills the fields from the passed
 * AddressManagerBean.DataBean. saveAddress sends them with a PUT to the address URL followed by
 * that address's id.
 */
package com.example.administrator.mojing.activity;

import com.example.administrator.mojing.bean.AddressManagerBean;
import com.example.administrator.mojing.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Edits the address passed as Serializable "address" inside the "bundle" extra.
 */
public class EditorAressActivity extends AddressActivity {

    private AddressManagerBean.DataBean address;

    @Override
    protected void initView() {
        // The intent must carry the "bundle" extra with an "address" entry. Without it, this line
        // or the next throws a NullPointerException.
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
        // For example, an id of 7 gives URL.MEMBERSADDRESS + "/7".
        send(OkHttpUtils.put().url(URL.MEMBERSADDRESS + "/" + address.getId()), "修改成功！");
    }
}
