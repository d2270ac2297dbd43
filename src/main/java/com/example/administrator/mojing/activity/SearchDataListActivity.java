package com.example.administrator.mojing.activity;

/**
 * 搜索结果: the product list searched at once with the extra "keyword".
 */
public class SearchDataListActivity extends ShopDataListActivity {

    @Override
    protected void initTitle() {
        titleTV.setText("搜索结果");
    }

    @Override
    protected void initView() {
        etSearch.setText(getIntent().getStringExtra("keyword"));
        super.initView();
    }
}
