/*
 * Shows one product fetched by the intent extra "productId". getDetail fills the banner, prices,
 * freight, favourite icon, parameters, HTML detail and up to three reviews, and picks the first
 * sku with number 1. It then calls getRecommend, which needs the loaded category id, to fill a
 * grid of products from the same category. data, sku and number are shared state: the sku popup
 * changes sku and number, and add-to-cart, buy-now and the specification line all read them, so
 * those actions rely on getDetail having answered first. The four tabs scroll the page to a
 * section and highlight themselves through setTab, and the more menu shares an h5 page URL of the
 * product to WeChat.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.ShopTypeListAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.OrderIntentBean;
import com.example.administrator.mojing.bean.ShopDataDetailBean;
import com.example.administrator.mojing.bean.ShopDataListBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.ImageUtil;
import com.example.administrator.mojing.util.MyScrollView;
import com.example.administrator.mojing.util.PopWindowUtil;
import com.example.administrator.mojing.util.RewritePopwindow;
import com.example.administrator.mojing.util.ShareUtil;
import com.example.administrator.mojing.util.StarBarView;
import com.example.administrator.mojing.util.ToastUtils;
import com.example.administrator.mojing.util.URLImageParser;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 商品详情: pictures, price, sku and number, parameters, detail HTML, reviews and products of the
 * same category; adds to the cart or buys at once.
 */
public class ShopDataDetailActivity extends BaseActicvity {

    @BindView(R.id.title_navigation)
    AutoLinearLayout titleNavigation;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.line_goods)
    View lineGoods;
    @BindView(R.id.rl_goods)
    AutoRelativeLayout rlGoods;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.line_details)
    View lineDetails;
    @BindView(R.id.rl_detail)
    AutoRelativeLayout rlDetail;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.line_evaluation)
    View lineEvaluation;
    @BindView(R.id.rl_evaluation)
    AutoRelativeLayout rlEvaluation;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.line_recommend)
    View lineRecommend;
    @BindView(R.id.rl_recommend)
    AutoRelativeLayout rlRecommend;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_vip_money)
    TextView tvVipMoney;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.ll_collection)
    AutoLinearLayout llCollection;
    @BindView(R.id.tv_specifications)
    TextView tvSpecifications;
    @BindView(R.id.rl_specifications)
    AutoRelativeLayout rlSpecifications;
    @BindView(R.id.tv_parameter)
    TextView tvParameter;
    @BindView(R.id.rl_parameter)
    AutoRelativeLayout rlParameter;
    @BindView(R.id.ll_goods)
    AutoLinearLayout llGoods;
    @BindView(R.id.tv_goods_detail)
    AutoLinearLayout tvGoodsDetail;
    @BindView(R.id.ll_detail)
    AutoLinearLayout llDetail;
    @BindView(R.id.tv_evaluation_more)
    TextView tvEvaluationMore;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.iv_user_name)
    TextView ivUserName;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.iv_user_evaluation)
    TextView ivUserEvaluation;
    @BindView(R.id.ll_evaluation)
    AutoLinearLayout llEvaluation;
    @BindView(R.id.ll_pingjia)
    AutoLinearLayout llPingjia;
    @BindView(R.id.tv_recommend_more)
    TextView tvRecommendMore;
    @BindView(R.id.gv_recommend)
    GridView gvRecommend;
    @BindView(R.id.ll_recommend)
    AutoLinearLayout llRecommend;
    @BindView(R.id.scrollview)
    MyScrollView scrollview;
    @BindView(R.id.slidedetails)
    AutoRelativeLayout slidedetails;
    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;
    @BindView(R.id.iv_menu_more)
    ImageView ivMenuMore;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.tv_add_shop_car)
    TextView tvAddShopCar;
    @BindView(R.id.tv_evaluatopn_num)
    TextView tvEvaluationNum;
    @BindView(R.id.ll_vip)
    AutoLinearLayout llVip;
    @BindView(R.id.tv_shop_buy)
    TextView tvShopBuy;
    @BindView(R.id.star_view)
    StarBarView starBarView;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_ledt)
    TextView tvLedt;
    @BindView(R.id.tv_evaluation_time)
    TextView tvEvaluationTime;
    @BindView(R.id.ll_sku_name)
    AutoLinearLayout llSkuName;
    @BindView(R.id.iv_user_icon1)
    CircleImageView ivUserIcon1;
    @BindView(R.id.iv_user_name1)
    TextView ivUserName1;
    @BindView(R.id.star_view1)
    StarBarView starView1;
    @BindView(R.id.tv_evaluation_time1)
    TextView tvEvaluationTime1;
    @BindView(R.id.ll_sku_name1)
    AutoLinearLayout llSkuName1;
    @BindView(R.id.iv_user_evaluation1)
    TextView ivUserEvaluation1;
    @BindView(R.id.ll_pingjiaer)
    AutoLinearLayout llPingjiaer;
    @BindView(R.id.iv_user_icon2)
    CircleImageView ivUserIcon2;
    @BindView(R.id.iv_user_name2)
    TextView ivUserName2;
    @BindView(R.id.star_view2)
    StarBarView starView2;
    @BindView(R.id.tv_evaluation_time2)
    TextView tvEvaluationTime2;
    @BindView(R.id.ll_sku_name2)
    AutoLinearLayout llSkuName2;
    @BindView(R.id.iv_user_evaluation2)
    TextView ivUserEvaluation2;
    @BindView(R.id.ll_pingjiasan)
    AutoLinearLayout llPingjiasan;
    @BindView(R.id.ll_more)
    AutoLinearLayout llMore;
    /**
     * Sent in the detail and favourite requests and put into the share URL.
     */
    private String productId;
    /**
     * Loaded product; null until the first detail response arrives.
     */
    private ShopDataDetailBean.DataBean data;
    /**
     * Chosen sku. It is always one of the objects in data.getSkus(), which lets showSku compare by
     * reference.
     */
    private ShopDataDetailBean.SkusBean sku;
    /**
     * Quantity for the chosen sku. The popup keeps it between 1 and the sku's stock, and it is
     * reset to 1 when the sku changes or the detail reloads.
     */
    private int number = 1;
    /**
     * Last recommend response; the grid's click listener maps a position back to a product id
     * through it.
     */
    private ShopDataListBean recommendBean;
    /**
     * Created in code and added to tvGoodsDetail, so the HTML detail can be set on it.
     */
    private TextView tvDetailHtml;
    /**
     * Share menu, kept so itemsOnClick can dismiss it.
     */
    private RewritePopwindow popwindow;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_shop_data_detail;
    }

    @Override
    protected void initView() {
        productId = getIntent().getStringExtra("productId");
        tvDetailHtml = new TextView(this);
        tvGoodsDetail.addView(tvDetailHtml);
        // Banner images are the picture URL strings from data.getPictures(), so each path is cast
        // to String for ImageUtil.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageUtil.load(imageView, (String) path);
            }
        });
        // A recommended product opens another instance of this screen with that product's id, so
        // detail screens stack instead of replacing each other.
        gvRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ShopDataDetailActivity.this, ShopDataDetailActivity.class);
                intent.putExtra("productId", "" + recommendBean.getData().get(position).getId());
                startActivity(intent);
            }
        });
        // The goods tab is highlighted before any data arrives.
        setTab(tvGoods, lineGoods);
        getDetail();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("商品详情");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @OnClick({R.id.iv_back, R.id.iv_back_icon, R.id.rl_goods, R.id.rl_detail, R.id.rl_evaluation,
            R.id.rl_recommend, R.id.ll_collection, R.id.rl_specifications, R.id.rl_parameter,
            R.id.tv_add_shop_car, R.id.tv_shop_buy, R.id.iv_menu_more, R.id.tv_recommend_more,
            R.id.iv_shop_car, R.id.tv_evaluation_more, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_icon:
                finish();
                break;
            case R.id.rl_goods:
                scrollTab(llGoods, tvGoods, lineGoods);
                break;
            case R.id.rl_detail:
                scrollTab(llDetail, tvDetails, lineDetails);
                break;
            case R.id.rl_evaluation:
                scrollTab(llEvaluation, tvEvaluation, lineEvaluation);
                break;
            case R.id.rl_recommend:
                scrollTab(llRecommend, tvRecommend, lineRecommend);
                break;
            case R.id.ll_collection:
                collection();
                break;
            case R.id.rl_specifications:
                showSku();
                break;
            case R.id.rl_parameter:
                showParameter();
                break;
            case R.id.tv_add_shop_car:
                addShopCar();
                break;
            case R.id.tv_shop_buy:
                // Buy now sends a one-item list, built from the chosen sku and number, to
                // ConfirmOrderActivity under the extra "bean". The name comes from the product and
                // the picture from the sku.
                OrderIntentBean orderIntentBean = new OrderIntentBean();
                orderIntentBean.setId(sku.getId());
                orderIntentBean.setMoney(sku.getPrice());
                orderIntentBean.setNumber(number);
                orderIntentBean.setName(data.getName());
                orderIntentBean.setSkuName(sku.getName());
                orderIntentBean.setPicture(sku.getPicture());
                ArrayList<OrderIntentBean> list = new ArrayList<>();
                list.add(orderIntentBean);
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("bean", list);
                startActivity(intent);
                break;
            case R.id.iv_menu_more:
                // A new share popup is built on every tap and anchored at the bottom of the root
                // layout.
                popwindow = new RewritePopwindow(this, itemsOnClick);
                popwindow.showAtLocation(slidedetails, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_recommend_more:
                Intent typeIntent = new Intent(this, ShopTypeListActivity.class);
                // The category id goes under the extra "productId", together with the category
                // name, for ShopTypeListActivity.
                typeIntent.putExtra("productId", "" + data.getCategoryId());
                typeIntent.putExtra("categoryName", data.getCategoryName());
                startActivity(typeIntent);
                break;
        }
    }

    private void scrollTab(View section, TextView tv, View line) {
        // Scrolls until the section's top edge is at the top of the scroll view, then marks the
        // matching tab.
        scrollview.smoothScrollTo(0, section.getTop());
        setTab(tv, line);
    }

    private void setTab(TextView tv, View line) {
        // The two arrays are paired by index, each tab text with its underline. Every tab is reset
        // to black with a hidden line before the chosen one gets the main color and a visible
        // line.
        TextView[] tvs = {tvGoods, tvDetails, tvEvaluation, tvRecommend};
        View[] lines = {lineGoods, lineDetails, lineEvaluation, lineRecommend};
        for (int i = 0; i < tvs.length; i++) {
            tvs[i].setTextColor(getResources().getColor(R.color.black));
            lines[i].setVisibility(View.INVISIBLE);
        }
        tv.setTextColor(getResources().getColor(R.color.main));
        line.setVisibility(View.VISIBLE);
    }

    private void getDetail() {
        OkHttpUtils.get().url(URL.GOODSPRODUCTS + "/" + productId)
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // Every getDetail response replaces data and resets sku to the first sku
                        // and number to 1, so a reload drops the user's earlier choice.
                        data = new Gson().fromJson(response, ShopDataDetailBean.class).getData();
                        banner.setImages(data.getPictures());
                        banner.start();
                        tvMoney.setText("¥ " + data.getPrice());
                        tvVipMoney.setText("¥ " + data.getVipPrice());
                        tvContext.setText(data.getName());
                        tvFreight.setText("运费：¥ " + data.getFreight());
                        ivCollection.setImageResource(data.getCollected() == 1 ? R.mipmap.shoucang : R.mipmap.shoucang_hui);
                        // get(0) requires the product to have at least one sku.
                        sku = data.getSkus().get(0);
                        number = 1;
                        setSpecifications();
                        // Only parameter names go on the summary line: names Color and Size build
                        // "Color Size ", and trim drops the trailing space. showParameter shows
                        // names with their values.
                        String parameter = "";
                        for (ShopDataDetailBean.ParametersBean p : data.getParameters()) {
                            parameter += p.getName() + " ";
                        }
                        tvParameter.setText(parameter.trim());
                        // URLImageParser is passed as the ImageGetter, so img tags in the detail
                        // HTML take their drawables from it; no tag handler is used.
                        tvDetailHtml.setText(Html.fromHtml(data.getDetail(), new URLImageParser(tvDetailHtml), null));
                        tvEvaluationNum.setText("商品评价(" + data.getCommentCount() + ")");
                        // There are three fixed review rows, and setComment hides those beyond the
                        // number of reviews returned.
                        setComment(0, llPingjia, ivUserIcon, ivUserName, starBarView, tvEvaluationTime, llSkuName, ivUserEvaluation);
                        setComment(1, llPingjiaer, ivUserIcon1, ivUserName1, starView1, tvEvaluationTime1, llSkuName1, ivUserEvaluation1);
                        setComment(2, llPingjiasan, ivUserIcon2, ivUserName2, starView2, tvEvaluationTime2, llSkuName2, ivUserEvaluation2);
                        // The recommend request starts only after the detail has loaded, because
                        // it filters by data's category id.
                        getRecommend();
                    }
                });
    }

    /**
     * Fills review row {@code index}; the row is hidden when there is no such review. The sku
     * name goes into the second child of the row's sku line (its first is the label).
     */
    private void setComment(int index, View row, ImageView icon, TextView name, StarBarView star,
                            TextView time, AutoLinearLayout skuName, TextView content) {
        // With two reviews, indexes 0 and 1 are filled and index 2 hides llPingjiasan.
        if (index >= data.getComments().size()) {
            row.setVisibility(View.GONE);
            return;
        }
        ShopDataDetailBean.CommentsBean comment = data.getComments().get(index);
        ImageUtil.load(icon, comment.getAvatar());
        name.setText(comment.getNickname());
        star.setStarMark(comment.getStar());
        time.setText(comment.getCreateTime());
        ((TextView) skuName.getChildAt(1)).setText(comment.getSkuName());
        content.setText(comment.getContent());
    }

    private void setSpecifications() {
        // For example, a sku named Red with number 2 shows "Red × 2".
        tvSpecifications.setText(sku.getName() + " × " + number);
    }

    private void getRecommend() {
        OkHttpUtils.get().url(URL.GOODSPRODUCTS)
                .addParams("limit", "-1")
                .addParams("categoryId", "" + data.getCategoryId())
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // Each response replaces recommendBean, which the grid's item listener
                        // reads by position.
                        recommendBean = new Gson().fromJson(response, ShopDataListBean.class);
                        gvRecommend.setAdapter(new ShopTypeListAdapter(recommendBean.getData(), ShopDataDetailActivity.this));
                        // The grid sits in the scroll view: give it the height of all its rows.
                        gvRecommend.getLayoutParams().height = (recommendBean.getData().size() + 1) / 2
                                * (int) (240 * getResources().getDisplayMetrics().density);
                        // Height is rows × 240 dp in pixels, with rows = (count + 1) / 2 for two
                        // items per row. For example, 5 products give 3 rows; at density 2.0 each
                        // row is 480 px, so the grid is 1440 px. requestLayout applies the new
                        // height.
                        gvRecommend.requestLayout();
                    }
                });
    }

    private void collection() {
        OkHttpUtils.post().url(URL.GOODSCOLLECTION)
                .addParams("productId", productId)
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // The same request is sent whether or not the product is already a
                        // favourite. The returned collected value, 1 or not, sets both the icon
                        // and the toast.
                        int collected = new Gson().fromJson(response, ShopDataDetailBean.class).getData().getCollected();
                        ivCollection.setImageResource(collected == 1 ? R.mipmap.shoucang : R.mipmap.shoucang_hui);
                        ToastUtils.showLong(ShopDataDetailActivity.this, collected == 1 ? "收藏成功" : "已取消收藏");
                    }
                });
    }

    private void addShopCar() {
        // Adds the currently chosen sku with the current number, as last set in the sku popup.
        OkHttpUtils.post().url(URL.CART)
                .addParams("skuId", "" + sku.getId())
                .addParams("num", "" + number)
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        ToastUtils.showLong(ShopDataDetailActivity.this, "加入购物车成功");
                    }
                });
    }

    /**
     * Sku choice: a tap on a sku chooses it (number back to 1), - and + change the number
     * between 1 and the sku's stock.
     */
    private void showSku() {
        // The popup is rebuilt on every open, so it always shows the current sku and number.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_sku_choice, slidedetails, false);
        final AutoLinearLayout llSkuList = contentView.findViewById(R.id.ll_sku_list);
        final TextView tvNum = contentView.findViewById(R.id.tv_num);
        tvNum.setText("" + number);
        for (final ShopDataDetailBean.SkusBean s : data.getSkus()) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_pop_text, llSkuList, false);
            tv.setText(s.getName() + "  ¥ " + s.getPrice() + "  库存" + s.getStock());
            // Reference comparison marks the chosen sku; this works because sku always comes from
            // this same list.
            tv.setTextColor(getResources().getColor(s == sku ? R.color.main : R.color.black));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a sku resets number to 1, because the old number may exceed the new
                    // sku's stock. All rows are repainted black and only the tapped row gets the
                    // main color.
                    sku = s;
                    number = 1;
                    tvNum.setText("" + number);
                    for (int i = 0; i < llSkuList.getChildCount(); i++) {
                        ((TextView) llSkuList.getChildAt(i)).setTextColor(getResources().getColor(R.color.black));
                    }
                    ((TextView) v).setTextColor(getResources().getColor(R.color.main));
                    setSpecifications();
                }
            });
            llSkuList.addView(tv);
        }
        View.OnClickListener numClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons. With stock 3 and number 3, + leaves it at 3;
                // with number 1, - leaves it at 1; a stock of 0 or less keeps number at 1. The
                // label and the specification line are refreshed either way.
                if (v.getId() == R.id.tv_reduce && number > 1) {
                    number--;
                } else if (v.getId() == R.id.tv_add && number < sku.getStock()) {
                    number++;
                }
                tvNum.setText("" + number);
                setSpecifications();
            }
        };
        contentView.findViewById(R.id.tv_reduce).setOnClickListener(numClick);
        contentView.findViewById(R.id.tv_add).setOnClickListener(numClick);
        contentView.findViewById(R.id.tv_sku_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming only dismisses the popup, because sku and number were already updated
                // on each tap.
                PopWindowUtil.getInstance().dismiss();
            }
        });
        PopWindowUtil.getInstance().makePopupWindowAllWrap(contentView).showLocation(this, slidedetails, Gravity.BOTTOM);
    }

    private void showParameter() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_parameter, slidedetails, false);
        AutoLinearLayout llParameterList = contentView.findViewById(R.id.ll_parameter_list);
        // Each parameter becomes one row showing its name and value.
        for (ShopDataDetailBean.ParametersBean p : data.getParameters()) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_pop_text, llParameterList, false);
            tv.setText(p.getName() + "：" + p.getValue());
            llParameterList.addView(tv);
        }
        contentView.findViewById(R.id.tv_parameter_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowUtil.getInstance().dismiss();
            }
        });
        PopWindowUtil.getInstance().makePopupWindowAllWrap(contentView).showLocation(this, slidedetails, Gravity.BOTTOM);
    }

    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The popup is dismissed and the window's background alpha set back to 1 before
            // sharing.
            popwindow.dismiss();
            popwindow.backgroundAlpha(ShopDataDetailActivity.this, 1f);
            // Both targets share the product's h5 page URL, with the product name as title, an
            // empty description and the launcher icon.
            String url = URL.URLBASEURL + "h5/goods.html?id=" + productId;
            switch (v.getId()) {
                case R.id.pengyouquan:
                    new ShareUtil(ShopDataDetailActivity.this, ShopDataDetailActivity.this).setShare(url, data.getName(), "", R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case R.id.weixinghaoyou:
                    new ShareUtil(ShopDataDetailActivity.this, ShopDataDetailActivity.this).setShare(url, data.getName(), "", R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
                    break;
            }
        }
    };
}

