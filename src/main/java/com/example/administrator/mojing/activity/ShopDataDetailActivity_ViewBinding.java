/*
 * Wires the views of the shop detail screen to fields of a ShopDataDetailActivity and sends taps
 * on sixteen of them to that activity's single onViewClicked method. The constructor looks up each
 * id in the given source view and assigns the result straight into the target's fields; clickable
 * views also get a DebouncingOnClickListener and are kept in this class's own fields. unbind
 * undoes this: it nulls every target field, then detaches each stored listener and drops the
 * stored view. The constructor must run on the UI thread after the layout holding all these ids is
 * in place, and unbind is meant to be called once.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;
import com.example.administrator.mojing.util.MyScrollView;
import com.example.administrator.mojing.util.StarBarView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The bound type is a type parameter bounded by ShopDataDetailActivity, so the same binding also
 * fits a subclass of that activity. The base class receives target and source first and provides
 * the target field that unbind reads back.
 */
public class ShopDataDetailActivity_ViewBinding<T extends ShopDataDetailActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Each of the sixteen view fields below holds one clickable view, so that unbind can clear its
     * listener after the target's fields are gone; none of them is read anywhere else.
     */
    private View view2131230911;
    private View view2131231203;
    private View view2131231198;
    private View view2131231201;
    private View view2131231215;
    private View view2131231021;
    private View view2131231219;
    private View view2131231210;
    private View view2131231365;
    private View view2131231433;
    private View view2131230912;
    private View view2131230954;
    private View view2131230979;
    private View view2131231301;
    private View view2131231447;
    private View view2131231041;

    /**
     * Runs on the main thread, since it touches views and installs listeners on them.
     */
    @UiThread
    public ShopDataDetailActivity_ViewBinding(final T target, View source) {
        // The base binding runs before any field here is set, so its own bindings exist before
        // this class binds anything.
        super(target, source);

        // findRequiredViewAsType finds the id under source and casts the result to the given class
        // in one call; the quoted string names the field and is used in the error if the view is
        // missing or has another type.
        target.titleNavigation = Utils.findRequiredViewAsType(source, R.id.title_navigation, "field 'titleNavigation'", AutoLinearLayout.class);
        // A clickable view is first fetched as a plain View and only then cast, so the same
        // reference can go to the target field, to the local field for unbind and to
        // setOnClickListener; the description names both the field and the handler method.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Keeping this reference lets unbind remove the listener even after target.ivBack has been
        // set to null.
        view2131230911 = view;
        // DebouncingOnClickListener passes a click to doClick only while no earlier click is still
        // being handled, so a fast double tap on one button, or taps on two bound buttons at once,
        // do not each reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Every listener here calls the same target method with the tapped view, so the
                // activity has to tell the sixteen sources apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        // Bound as a plain View with no cast, so any widget type placed at this id in the layout
        // is accepted.
        target.lineGoods = Utils.findRequiredView(source, R.id.line_goods, "field 'lineGoods'");
        // The local variable view is reused for each clickable item, so every setOnClickListener
        // call below acts on the view found on the line just before it.
        view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
        target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", AutoRelativeLayout.class);
        view2131231203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        // Like lineGoods, this line view is bound without a type check.
        target.lineDetails = Utils.findRequiredView(source, R.id.line_details, "field 'lineDetails'");
        view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rlDetail' and method 'onViewClicked'");
        target.rlDetail = Utils.castView(view, R.id.rl_detail, "field 'rlDetail'", AutoRelativeLayout.class);
        view2131231198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four tab sections (goods, details, evaluation, recommend) follow the same pattern: a
        // label, an uncast line view, and a clickable container.
        target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
        target.lineEvaluation = Utils.findRequiredView(source, R.id.line_evaluation, "field 'lineEvaluation'");
        view = Utils.findRequiredView(source, R.id.rl_evaluation, "field 'rlEvaluation' and method 'onViewClicked'");
        target.rlEvaluation = Utils.castView(view, R.id.rl_evaluation, "field 'rlEvaluation'", AutoRelativeLayout.class);
        view2131231201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.lineRecommend = Utils.findRequiredView(source, R.id.line_recommend, "field 'lineRecommend'");
        view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onViewClicked'");
        target.rlRecommend = Utils.castView(view, R.id.rl_recommend, "field 'rlRecommend'", AutoRelativeLayout.class);
        view2131231215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivMore only gets a field; no listener is set on it here.
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        // Banner comes from a third-party carousel library; this line only looks it up and binds
        // it to the field.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        // The collection icon is bound without a listener; taps are caught by the surrounding
        // llCollection container bound next.
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
        target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", AutoLinearLayout.class);
        view2131231021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_specifications, "field 'rlSpecifications' and method 'onViewClicked'");
        target.rlSpecifications = Utils.castView(view, R.id.rl_specifications, "field 'rlSpecifications'", AutoRelativeLayout.class);
        view2131231219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The parameter row mirrors the specifications row: a text field plus a clickable
        // AutoRelativeLayout container.
        target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tv_parameter, "field 'tvParameter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_parameter, "field 'rlParameter' and method 'onViewClicked'");
        target.rlParameter = Utils.castView(view, R.id.rl_parameter, "field 'rlParameter'", AutoRelativeLayout.class);
        view2131231210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", AutoLinearLayout.class);
        // Despite its prefix, tvGoodsDetail is cast to AutoLinearLayout, so the view at
        // tv_goods_detail must be that layout type or the lookup fails at bind time.
        target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", AutoLinearLayout.class);
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_evaluation_more, "field 'tvEvaluationMore' and method 'onViewClicked'");
        target.tvEvaluationMore = Utils.castView(view, R.id.tv_evaluation_more, "field 'tvEvaluationMore'", TextView.class);
        view2131231365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
        // ivUserName is cast to TextView, not ImageView, so the layout must hold a TextView at
        // iv_user_name.
        target.ivUserName = Utils.findRequiredViewAsType(source, R.id.iv_user_name, "field 'ivUserName'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.ivUserEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_user_evaluation, "field 'ivUserEvaluation'", TextView.class);
        target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", AutoLinearLayout.class);
        target.llPingjia = Utils.findRequiredViewAsType(source, R.id.ll_pingjia, "field 'llPingjia'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_recommend_more, "field 'tvRecommendMore' and method 'onViewClicked'");
        target.tvRecommendMore = Utils.castView(view, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
        view2131231433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recommend grid is only bound here; it gets its adapter and item clicks elsewhere.
        target.gvRecommend = Utils.findRequiredViewAsType(source, R.id.gv_recommend, "field 'gvRecommend'", GridView.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", AutoLinearLayout.class);
        // The scroll container is the custom MyScrollView, so the layout must use that class at
        // this id, not a plain ScrollView.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollView.class);
        target.slidedetails = Utils.findRequiredViewAsType(source, R.id.slidedetails, "field 'slidedetails'", AutoRelativeLayout.class);
        // A second back control, separate from ivBack, that is also routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back_icon, "field 'ivBackIcon' and method 'onViewClicked'");
        target.ivBackIcon = Utils.castView(view, R.id.iv_back_icon, "field 'ivBackIcon'", ImageView.class);
        view2131230912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu_more, "field 'ivMenuMore' and method 'onViewClicked'");
        target.ivMenuMore = Utils.castView(view, R.id.iv_menu_more, "field 'ivMenuMore'", ImageView.class);
        view2131230954 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'ivShopCar' and method 'onViewClicked'");
        target.ivShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
        view2131230979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_shop_car, "field 'tvAddShopCar' and method 'onViewClicked'");
        target.tvAddShopCar = Utils.castView(view, R.id.tv_add_shop_car, "field 'tvAddShopCar'", TextView.class);
        view2131231301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field tvEvaluationNum reads the id tv_evaluatopn_num exactly as spelled, so the
        // layout id must keep that spelling for the lookup to succeed.
        target.tvEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluatopn_num, "field 'tvEvaluationNum'", TextView.class);
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_buy, "field 'tvShopBuy' and method 'onViewClicked'");
        target.tvShopBuy = Utils.castView(view, R.id.tv_shop_buy, "field 'tvShopBuy'", TextView.class);
        view2131231447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The first review block uses a plain ImageView for its avatar (ivUserIcon), while the
        // second and third blocks below use CircleImageView.
        target.starBarView = Utils.findRequiredViewAsType(source, R.id.star_view, "field 'starBarView'", StarBarView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvLedt = Utils.findRequiredViewAsType(source, R.id.tv_ledt, "field 'tvLedt'", TextView.class);
        target.tvEvaluationTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time, "field 'tvEvaluationTime'", TextView.class);
        target.llSkuName = Utils.findRequiredViewAsType(source, R.id.ll_sku_name, "field 'llSkuName'", AutoLinearLayout.class);
        // Fields ending in 1 and 2 bind a second and third review entry with the same parts as the
        // first: avatar, name, star bar, time, SKU row and text.
        target.ivUserIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_user_icon1, "field 'ivUserIcon1'", CircleImageView.class);
        target.ivUserName1 = Utils.findRequiredViewAsType(source, R.id.iv_user_name1, "field 'ivUserName1'", TextView.class);
        target.starView1 = Utils.findRequiredViewAsType(source, R.id.star_view1, "field 'starView1'", StarBarView.class);
        target.tvEvaluationTime1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time1, "field 'tvEvaluationTime1'", TextView.class);
        target.llSkuName1 = Utils.findRequiredViewAsType(source, R.id.ll_sku_name1, "field 'llSkuName1'", AutoLinearLayout.class);
        target.ivUserEvaluation1 = Utils.findRequiredViewAsType(source, R.id.iv_user_evaluation1, "field 'ivUserEvaluation1'", TextView.class);
        // llPingjiaer wraps the second review entry, and llPingjiasan below wraps the third.
        target.llPingjiaer = Utils.findRequiredViewAsType(source, R.id.ll_pingjiaer, "field 'llPingjiaer'", AutoLinearLayout.class);
        target.ivUserIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_user_icon2, "field 'ivUserIcon2'", CircleImageView.class);
        target.ivUserName2 = Utils.findRequiredViewAsType(source, R.id.iv_user_name2, "field 'ivUserName2'", TextView.class);
        target.starView2 = Utils.findRequiredViewAsType(source, R.id.star_view2, "field 'starView2'", StarBarView.class);
        target.tvEvaluationTime2 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time2, "field 'tvEvaluationTime2'", TextView.class);
        target.llSkuName2 = Utils.findRequiredViewAsType(source, R.id.ll_sku_name2, "field 'llSkuName2'", AutoLinearLayout.class);
        target.ivUserEvaluation2 = Utils.findRequiredViewAsType(source, R.id.iv_user_evaluation2, "field 'ivUserEvaluation2'", TextView.class);
        target.llPingjiasan = Utils.findRequiredViewAsType(source, R.id.ll_pingjiasan, "field 'llPingjiasan'", AutoLinearLayout.class);
        // The last clickable view, ll_more, completes the sixteen listeners that unbind removes.
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", AutoLinearLayout.class);
        view2131231041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears everything the constructor set up. The listener fields are null after the first run,
     * so a second call would throw a NullPointerException at the first setOnClickListener below.
     */
    public void unbind() {
        // target is copied to a local before super.unbind() runs, so the clearing below does not
        // depend on this.target after the base class has done its own cleanup.
        T target = this.target;

        // The base class is unbound first, and this class's fields are cleared afterwards.
        super.unbind();

        // Nulling each target field drops the activity's references to its views, so code that
        // reads these fields after unbind sees null, not a stale view.
        target.titleNavigation = null;
        target.ivBack = null;
        target.tvGoods = null;
        target.lineGoods = null;
        target.rlGoods = null;
        target.tvDetails = null;
        target.lineDetails = null;
        target.rlDetail = null;
        target.tvEvaluation = null;
        target.lineEvaluation = null;
        target.rlEvaluation = null;
        target.tvRecommend = null;
        target.lineRecommend = null;
        target.rlRecommend = null;
        target.ivMore = null;
        target.banner = null;
        target.tvMoney = null;
        target.tvVipMoney = null;
        target.tvContext = null;
        target.ivCollection = null;
        target.llCollection = null;
        target.tvSpecifications = null;
        target.rlSpecifications = null;
        target.tvParameter = null;
        target.rlParameter = null;
        target.llGoods = null;
        target.tvGoodsDetail = null;
        target.llDetail = null;
        target.tvEvaluationMore = null;
        target.ivUserIcon = null;
        target.ivUserName = null;
        target.tvFreight = null;
        target.ivUserEvaluation = null;
        target.llEvaluation = null;
        target.llPingjia = null;
        target.tvRecommendMore = null;
        target.gvRecommend = null;
        target.llRecommend = null;
        target.scrollview = null;
        target.slidedetails = null;
        target.ivBackIcon = null;
        target.ivMenuMore = null;
        target.ivShopCar = null;
        target.tvAddShopCar = null;
        target.tvEvaluationNum = null;
        target.llVip = null;
        target.tvShopBuy = null;
        target.starBarView = null;
        target.tvDesc = null;
        target.tvLedt = null;
        target.tvEvaluationTime = null;
        target.llSkuName = null;
        target.ivUserIcon1 = null;
        target.ivUserName1 = null;
        target.starView1 = null;
        target.tvEvaluationTime1 = null;
        target.llSkuName1 = null;
        target.ivUserEvaluation1 = null;
        target.llPingjiaer = null;
        target.ivUserIcon2 = null;
        target.ivUserName2 = null;
        target.starView2 = null;
        target.tvEvaluationTime2 = null;
        target.llSkuName2 = null;
        target.ivUserEvaluation2 = null;
        target.llPingjiasan = null;
        target.llMore = null;

        // Removing the listener breaks the link from the view to the anonymous listener, which
        // holds target; the stored view is then dropped as well.
        view2131230911.setOnClickListener(null);
        view2131230911 = null;
        view2131231203.setOnClickListener(null);
        view2131231203 = null;
        view2131231198.setOnClickListener(null);
        view2131231198 = null;
        view2131231201.setOnClickListener(null);
        view2131231201 = null;
        view2131231215.setOnClickListener(null);
        view2131231215 = null;
        // The listeners are cleared in the same order the constructor installed them, one clear
        // and one null per stored view.
        view2131231021.setOnClickListener(null);
        view2131231021 = null;
        view2131231219.setOnClickListener(null);
        view2131231219 = null;
        view2131231210.setOnClickListener(null);
        view2131231210 = null;
        view2131231365.setOnClickListener(null);
        view2131231365 = null;
        view2131231433.setOnClickListener(null);
        view2131231433 = null;
        view2131230912.setOnClickListener(null);
        view2131230912 = null;
        view2131230954.setOnClickListener(null);
        view2131230954 = null;
        view2131230979.setOnClickListener(null);
        view2131230979 = null;
        view2131231301.setOnClickListener(null);
        view2131231301 = null;
        view2131231447.setOnClickListener(null);
        view2131231447 = null;
        // ll_more is the last of the sixteen stored views; after this line every view field in
        // this class is null.
        view2131231041.setOnClickListener(null);
        view2131231041 = null;
    }
}
