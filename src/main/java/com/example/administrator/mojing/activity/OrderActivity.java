/*
 * Shows the user's orders under five status tabs, with paging and pull to refresh. The starting
 * tab comes from the intent's type extra. Every resume, every tab tap and each CarEvent or
 * RefreshEvent clears the shared list and calls getOrder for the current type, while load more
 * raises page and appends. getOrder turns type into status parameters, asks for ten orders per
 * page with the session header, and appends the answer to list, which one OrderAdapter shows once
 * created. changeTitle keeps the tab styling and page in step with type.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.OrderAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.OrderBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.event.CarEvent;
import com.example.administrator.mojing.event.RefreshEvent;
import com.example.administrator.mojing.util.ClickUtil;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单
 */
public class OrderActivity extends BaseActicvity {

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.view_send)
    View viewSend;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.view_pay)
    View viewPay;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.view_receive)
    View viewReceive;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.view_finish)
    View viewFinish;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.ll_parent)
    AutoLinearLayout parent;
    @BindView(R.id.rl_none_data)
    AutoRelativeLayout rlNoneData;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    /**
     * One of all, send, pay, receive or finish. It picks the highlighted tab and the status
     * filter, and response callbacks compare against it to drop stale answers.
     */
    private String type;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        // Only read here; the first fetch waits for onResume. A name outside the five leaves no
        // tab highlighted and fetches nothing until a tab is tapped.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new list on each resume; an existing adapter keeps the old one until the next response
        // hands it this one through setDataList.
        list = new ArrayList<>();
        list.clear();
        // Each case highlights its tab, which also resets page to 1, then loads the first page.
        switch (type) {
            case "all":
                changeTitle(tvAll, viewAll);
                list.clear();
                getOrder(type);
                break;
            case "send":
                changeTitle(tvSend, viewSend);
                list.clear();
                getOrder(type);
                break;
            case "pay":
                changeTitle(tvPay, viewPay);
                list.clear();
                getOrder(type);
                break;
            case "receive":
                changeTitle(tvReceive, viewReceive);
                list.clear();
                getOrder(type);
                break;
            case "finish":
                changeTitle(tvFinish, viewFinish);
                list.clear();
                getOrder(type);
                break;
        }
        // refresh() ends the spinner at once, before new data arrives, then restarts from page 1;
        // loadMore() ends its indicator and asks for the next page, which the callback appends.
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                refreshLayout.finishRefresh();
                page = 1;
                list.clear();
                getOrder(type);
            }

            @Override
            public void loadMore() {
                refreshLayout.finishLoadMore();
                // After two load-mores from a fresh tab, page is 3 and the request carries page=3
                // with limit=10.
                page++;
                getOrder(type);
            }
        });
    }

    @Override
    protected void initTitle() {
        titleTV.setText("我的订单");
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    /**
     * Every tab sets type, highlights itself, clears the list and refetches from the first page. A
     * double tap's second tap does nothing, so the page is not fetched and appended twice.
     */
    @OnClick({R.id.title_back_iv, R.id.tv_all, R.id.tv_send, R.id.tv_pay, R.id.tv_receive, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_all:
                if (ClickUtil.isFastClick()) {

                    type = "all";
                    changeTitle(tvAll, viewAll);
                    list.clear();
                    getOrder(type);
                }
                break;
            case R.id.tv_send:
                if (ClickUtil.isFastClick()) {
                    type = "send";
                    changeTitle(tvSend, viewSend);
                    list.clear();
                    getOrder(type);
                }
                break;
            case R.id.tv_pay:
                if (ClickUtil.isFastClick()) {
                    type = "pay";
                    changeTitle(tvPay, viewPay);
                    list.clear();
                    getOrder(type);
                }
                break;
            case R.id.tv_receive:
                if (ClickUtil.isFastClick()) {
                    type = "receive";
                    changeTitle(tvReceive, viewReceive);
                    list.clear();
                    getOrder(type);
                }
                break;
            case R.id.tv_finish:
                if (ClickUtil.isFastClick()) {
                    type = "finish";
                    changeTitle(tvFinish, viewFinish);
                    list.clear();
                    getOrder(type);
                }
                break;
        }
    }

    /**
     * Resets all five tabs to black with their indicators hidden, then highlights the chosen tab,
     * shows its indicator and goes back to page 1.
     */
    private void changeTitle(TextView textView, View view) {
        tvAll.setTextColor(getResources().getColor(R.color.black));
        tvSend.setTextColor(getResources().getColor(R.color.black));
        tvPay.setTextColor(getResources().getColor(R.color.black));
        tvReceive.setTextColor(getResources().getColor(R.color.black));
        tvFinish.setTextColor(getResources().getColor(R.color.black));
        viewAll.setVisibility(View.GONE);
        viewSend.setVisibility(View.GONE);
        viewPay.setVisibility(View.GONE);
        viewReceive.setVisibility(View.GONE);
        viewFinish.setVisibility(View.GONE);
        textView.setTextColor(getResources().getColor(R.color.main));
        view.setVisibility(View.VISIBLE);
        page = 1;

    }

    /**
     * Shared by every fetch: cleared by tab changes, refresh and events, and appended to by each
     * response.
     */
    private ArrayList<OrderBean.DataBean> list;
    private OrderAdapter orderAdapter;
    private OrderBean orderBean;
    /**
     * Page number sent with each request, starting at 1; changeTitle and refresh reset it,
     * loadMore raises it.
     */
    private int page = 1;

    private void getOrder(String type) {
        GetBuilder builder = OkHttpUtils.get()
                .url(URL.ORDER);
        // pay asks for two statuses at once as the indexed parameters status[0]=0 and status[1]=1.
        // send, receive and finish each send one status, 2, 3 and 4. all sends no status filter.
        if (type.equals("pay")) {
            builder.addParams("status[0]", "0");
            builder.addParams("status[1]", "1");
        }
        if (type.equals("send")) {
            builder.addParams("status", "2");
        }
        if (type.equals("receive")) {
            builder.addParams("status", "3");
        }
        if (type.equals("finish")) {
            builder.addParams("status", "4");
        }
        builder.addParams("limit", "10");
        builder.addParams("page", page + "");
        // The header value is the stored session string from preferences, or empty when none is
        // saved.
        builder.addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", "")).build()
                .execute(new MyCallBack() {

                    @Override
                    public void onResponse(String response) throws IOException {
                        // A tab tapped since this request was sent has cleared the list for its
                        // own status, so this answer is dropped.
                        if (!type.equals(OrderActivity.this.type)) return;
                        orderBean = new Gson().fromJson(response, OrderBean.class);
                        // Appends rather than replaces, so callers clear list first when they want
                        // page 1 alone, as the tabs, refresh and events do.
                        list.addAll(orderBean.getData());
                        // The empty view shows only when nothing has been loaded at all, counting
                        // earlier pages.
                        if (list.size() > 0) {
                            rlNoneData.setVisibility(View.GONE);
                        } else {
                            rlNoneData.setVisibility(View.VISIBLE);
                        }
                        // The adapter is made once and then reused; setDataList is needed because
                        // onResume replaces list with a new object that the adapter would not
                        // otherwise see.
                        if (orderAdapter == null) {
                            orderAdapter = new OrderAdapter(list, OrderActivity.this, parent);
                            lvList.setAdapter(orderAdapter);
                        } else {
                            orderAdapter.setDataList(list);
                            orderAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Reloads from page 1 into a cleared list. Delivery on MAIN keeps the list changes on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarEvent event) {
        page = 1;
        list.clear();
        getOrder(type);
    }

    /**
     * Clears the list and goes back to page 1, so the reload replaces what is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        page = 1;
        list.clear();
        getOrder(type);
    }
}
