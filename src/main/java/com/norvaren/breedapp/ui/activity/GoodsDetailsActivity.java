/*
 * Shows one product and lets a logged-in user add it to the cart or buy it. initData reads the
 * goods id from the intent's "id" extra and requests the details. initView hides the standard
 * title bar, shifts the custom header below a transparent status bar, makes the banner square and
 * covers the detail views with gray placeholders. The cart and buy buttons send users with no
 * stored "uid" to LoginActivity. Otherwise they set actionType and open a bottom sheet built by
 * createBuyDialog, whose confirm listener receives that action type. goodsDetails, goodsPrice and
 * goodsType are read by the dialog and by the click handling.
 */
package com.norvaren.breedapp.ui.activity;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.GoodsDetailsBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.StatusBarUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.norvaren.breedapp.view.MyListView;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.xcheng.retrofit.RetrofitClient;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailsActivity extends BaseActivity {
    /**
     * Points at the quantity view of the most recently built dialog. Each createBuyDialog call
     * replaces it, along with the other dialog view fields below.
     */
    TextView tvDialogNum;
    String content;
    GoodsDetailsBean goodsDetails;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.countdown)
    CountdownView countdown;
    @BindView(R.id.custom_scrollview)
    NestedScrollView customScrollview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.rl_goods_head)
    RelativeLayout rlGoodsHead;
    @BindView(R.id.tv_add_shop_cart)
    TextView tvAddShopCart;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_express_fee)
    TextView tvExpressFee;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_specs)
    TextView tvGoodsSpecs;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_place_production)
    TextView tvPlaceProduction;
    @BindView(R.id.tv_sales_num)
    TextView tvSalesNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web)
    WebView web;
    private List<String> specsList = new ArrayList<>();
    private List<String> specsIdList = new ArrayList<>();
    private final String mimeType = "text/html";
    private final String encoding = "utf-8";
    private ImageView ivDialogImage;
    private TextView tvDialogOriginal;
    private TextView tvDialogStock;
    private TextView tvDialogPrice;
    private TextView tvDialogSpecs;
    /**
     * Set to 1 for add to cart and 2 for buy now just before the dialog is built, and passed to
     * the dialog's confirm listener.
     */
    private int actionType;
    me.samlss.broccoli.Broccoli skeletonScreen;
    /**
     * Starts as "" so the equals checks in onClick work before any details arrive. The values
     * "skillGoods" and "groupGoods" block add to cart.
     */
    private String goodsType = "";
    List<String> bannerImages = new ArrayList<>();
    String goodsId;
    String goodsPrice = "";
    String goodsStock; // stock, the most the buy sheet allows
    String specsName = "";
    String specsId = "";

    private void requestGoodsDetails() {
        Map<String, String> params = new HashMap<>();
        // Uses the same "id" extra that initData stores in goodsId.
        params.put("goods_id", getIntent().getStringExtra("id"));
        RetrofitClient.create(ApiService.class).getGoodsDetails(RequestBodies.buildJsonBody(params)).enqueue(hashCode(), new GoodsDetailsCallback(this, this));
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        this.goodsId = getIntent().getStringExtra("id");
        requestGoodsDetails();
    }

    @Override
    public void initView() {
        super.initView();
        getTitleBar().setVisibility(View.GONE);
        setBarVisibility(View.GONE);
        setLeftTextVisibility(View.GONE);
        // From API 19 up, the status bar is made transparent so content draws beneath it. The
        // header's top margin is then set to the status bar height to keep it visible. For
        // example, a 72 px status bar gives the header a 72 px top margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏下，标题栏下移一个状态栏高度
            int statusBarHeight = DensityUtils.getStatusBarHeight(this.activity);
            StatusBarUtils.setTransparentStatusBar(this.activity);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.rlGoodsHead.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            this.rlGoodsHead.setLayoutParams(layoutParams);
        }
        android.widget.LinearLayout.LayoutParams bannerParams = (android.widget.LinearLayout.LayoutParams) this.banner.getLayoutParams();
        // The banner's height is set to the screen width. On a 1080 px wide screen a full-width
        // banner becomes 1080 by 1080 px.
        bannerParams.height = DensityUtils.getScreenWidth(this.activity);
        this.banner.setLayoutParams(bannerParams);
        this.skeletonScreen = new me.samlss.broccoli.Broccoli();
        this.skeletonScreen.setPlaceholderColor(getResources().getColor(R.color.gray_placeholder));
        // The placeholders cover the banner and the text views, and show() runs at once, so gray
        // blocks appear while the details request is still pending.
        this.skeletonScreen.addPlaceholders(this.activity, R.id.banner, R.id.tv_goods_price, R.id.tv_market_price, R.id.tv_goods_name, R.id.tv_goods_name, R.id.tv_express_fee, R.id.tv_sales_num, R.id.tv_place_production, R.id.tv_goods_specs);
        this.skeletonScreen.show();
    }

    @OnClick({R.id.tv_goods_specs, R.id.tv_add_shop_cart, R.id.tv_buy_now, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // The slide-out-to-right animation is applied after finish(), as the screen
                // closes.
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                return;
            case R.id.tv_add_shop_cart:
                // An empty "uid", including one that was never stored because of the "" default,
                // is treated as logged out and opens the login page.
                if (SpUtils.getString(this.activity, "uid", "").equals("")) {
                    openPage(LoginActivity.class);
                    return;
                } else if (this.goodsType.equals("skillGoods") || this.goodsType.equals("groupGoods")) {
                    ToastUtils.showToast(this.activity, "该商品不能加入购物车");
                    return;
                } else {
                    this.actionType = 1;
                    createBuyDialog(this.actionType).show();
                    return;
                }
            case R.id.tv_buy_now:
                if (SpUtils.getString(this.activity, "uid", "").equals("")) {
                    openPage(LoginActivity.class);
                    return;
                } else {
                    this.actionType = 2;
                    createBuyDialog(this.actionType).show();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * 创建底部购买选项对话框
     */
    private Dialog createBuyDialog(int actionType) {
        // A fresh dialog and view tree are built on every tap. Every dialog view is found in this
        // new layout, never reused from an earlier one.
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_specs, null);
        RelativeLayout rlDialogBack = dialogView.findViewById(R.id.rl_dialog_back);
        this.ivDialogImage = dialogView.findViewById(R.id.iv_dialog_image);
        this.tvDialogOriginal = dialogView.findViewById(R.id.tv_attr);
        this.tvDialogPrice = dialogView.findViewById(R.id.tv_goods_price);
        this.tvDialogStock = dialogView.findViewById(R.id.tv_stock);
        RelativeLayout rlDialogMinus = dialogView.findViewById(R.id.rl_spec_value);
        this.tvDialogSpecs = dialogView.findViewById(R.id.tv_style);
        TextView tvDialogAdd = dialogView.findViewById(R.id.tv_add);
        this.tvDialogNum = dialogView.findViewById(R.id.et_num);
        TextView tvDialogConfirm = dialogView.findViewById(R.id.tv_sure);
        TextView tvName = dialogView.findViewById(R.id.goods_name_tv2);
        ScrollView sv = dialogView.findViewById(R.id.sv);
        ((MyListView) dialogView.findViewById(R.id.my_listview)).setFocusable(false);
        // If the details have not loaded yet, the sheet opens with no price, stock, name or image
        // filled in.
        if (this.goodsDetails != null) {
            this.tvDialogPrice.setText(this.goodsPrice);
            this.tvDialogStock.setText(this.goodsDetails.getStock());
            tvName.setText(this.goodsDetails.getName());
            // The picture comes from the intent's "image" extra, not from goodsDetails, and it is
            // loaded with a blur radius of 5.
            ImageLoaderOptions.OptionsBuilder builder = new ImageLoaderOptions.OptionsBuilder(this.ivDialogImage, getIntent().getStringExtra("image"));
            builder.setBlurRadius(5);
            com.lasingwu.baselibrary.ImageLoaderManager.getInstance().load(builder.build());
        }
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Multiplying by 1 makes the sheet exactly as wide as the display, and it is pinned to the
        // bottom by the gravity set above.
        attributes.width = getResources().getDisplayMetrics().widthPixels * 1;
        window.setAttributes(attributes);
        // The plus and minus listeners get the activity. The confirm listener also gets the action
        // type and the dialog, and the back area gets the dialog so it can close it.
        tvDialogAdd.setOnClickListener(new IncreaseQuantityListener(this));
        rlDialogMinus.setOnClickListener(new DecreaseQuantityListener(this));
        tvDialogConfirm.setOnClickListener(new GoodsDetailsOptionListener(this, actionType, dialog));
        rlDialogBack.setOnClickListener(new GoodsDialogDismissListener(this, dialog));
        return dialog;
    }

    /**
     * 加入购物车
     */
    final void addToCart(String goodsId, String num, String text) {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("num", num);
        params.put("token", SpUtils.getString(this.activity, "token", ""));
        RetrofitClient.create(ApiService.class).addCartItem(RequestBodies.buildJsonBody(params)).enqueue(hashCode(), new AddToCartCallback(this, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }
}
