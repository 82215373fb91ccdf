/*
 * Shows one sale item's detail page: it reads the "id" and optional "type" extras, posts them as a
 * JSON body to getSeckillDetails, and hands the reply to SkillGoodsDetailsCallback together with
 * this activity. Until data arrives, Broccoli placeholders cover the banner and text views. The
 * buy-now button first checks for a stored uid, then opens a bottom-sheet spec dialog. That
 * dialog's views are kept in fields, so they stay reachable from the plus, minus, submit and
 * dismiss listeners, which each receive this activity. Package-private fields such as
 * goodsDetails, price and the dialog views are the state these helpers share.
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
import com.norvaren.breedapp.bean.SeckillGoodsDetailsBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.StatusBarUtils;
import com.norvaren.breedapp.view.MyListView;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.xcheng.retrofit.RetrofitClient;

/**
 * 类描述：秒杀商品详情页
 */
public class SkillGoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.rl_goods_head)
    RelativeLayout rlGoodsHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_shop_cart)
    TextView tvAddShopCart;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.custom_scrollview)
    NestedScrollView customScrollview;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.countdown)
    CountdownView countdown;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_express_fee)
    TextView tvExpressFee;
    @BindView(R.id.tv_sales_num)
    TextView tvSalesNum;
    @BindView(R.id.tv_place_production)
    TextView tvPlaceProduction;
    @BindView(R.id.tv_goods_specs)
    TextView tvGoodsSpecs;
    @BindView(R.id.web)
    WebView web;
    private final String MIME_TYPE = "text/html";
    private final String ENCODING = "utf-8";
    /**
     * Null until a details reply is stored here; showSpecDialog fills its price, stock, name and
     * image only when this is set.
     */
    SeckillGoodsDetailsBean goodsDetails;
    /**
     * Starts empty, so the dialog shows a blank price if nothing has assigned one yet.
     */
    String price = "";
    /**
     * These dialog views are reassigned each time showSpecDialog builds a sheet, so they always
     * point at the views of the most recent dialog.
     */
    private TextView tvDialogTitle;
    private TextView tvDialogPrice;
    private TextView tvDialogStock;
    private TextView tvDialogSpecs;
    private ImageView ivDialogImage;
    me.samlss.broccoli.Broccoli placeholder;
    /**
     * Holds the purchase mode chosen in onClick, where buy-now sets 2; the same value also goes to
     * the submit listener.
     */
    private int buyType;
    String goodsId;
    /**
     * Defaults to empty so the request's "type" entry is never null when the intent has no "type"
     * extra.
     */
    String actType="";
    TextView tvDialogQuantity;
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        goodsId = getIntent().getStringExtra("id");
        // The extra is read twice; actType keeps its empty default when the extra is absent.
        if(getIntent().getStringExtra("type")!=null){
            actType = getIntent().getStringExtra("type");
        }
        // Runs as soon as the extras are read; the reply comes back asynchronously through
        // SkillGoodsDetailsCallback.
        requestGoodsDetails();
    }

    @Override
    public void initView() {
        super.initView();
        // The base bars are hidden because the page uses rlGoodsHead as its header instead.
        getTitleBar().setVisibility(View.GONE);
        setBarVisibility(View.GONE);
        setLeftTextVisibility(View.GONE);
        // A transparent status bar lets content draw beneath it, so the header is pushed down by
        // the status bar height; without the margin the back button would sit under the status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusHeight = DensityUtils.getStatusBarHeight(activity);
            StatusBarUtils.setTransparentStatusBar(activity);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlGoodsHead.getLayoutParams();
            layoutParams.topMargin = statusHeight;
            rlGoodsHead.setLayoutParams(layoutParams);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // The banner height is set to the screen width; a 1080 px wide screen gives a 1080 px tall
        // banner.
        layoutParams.height = DensityUtils.getScreenWidth(activity);
        banner.setLayoutParams(layoutParams);
        placeholder = new me.samlss.broccoli.Broccoli();
        placeholder.setPlaceholderColor(getResources().getColor(R.color.gray_placeholder));
        placeholder.addPlaceholders(activity,R.id.banner,R.id.tv_goods_price,R.id.tv_market_price,R.id.tv_goods_name,R.id.tv_goods_name,R.id.tv_express_fee,R.id.tv_sales_num,R.id.tv_place_production,R.id.tv_goods_specs);
        // The placeholders stay shown until something hides them, which does not happen in this
        // class.
        placeholder.show();
        // Add-to-cart is hidden, leaving buy-now as the only purchase button.
        tvAddShopCart.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_goods_specs, R.id.tv_add_shop_cart, R.id.tv_buy_now,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // The slide animation is set right after finish() so the page leaves to the right.
                overridePendingTransition(R.anim.slide_in_from_left,R.anim.slide_out_to_right);
                break;
            case R.id.tv_goods_specs:
                // Tapping the specs row currently has no effect.
                break;
            case R.id.tv_buy_now:
                // A missing or empty stored uid counts as logged out: the login page opens and the
                // method returns before any dialog is built.
                if(SpUtils.getString(activity,"uid","").equals("")){
                    openPage(LoginActivity.class);
                    return;
                }
                buyType = 2;
                showSpecDialog(buyType).show();

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    String specPrice;
    String stockLimit; // stock (getNum), the most the buy sheet allows
    List<String> bannerImages = new ArrayList<>();
    private List<String> specNames = new ArrayList<>();
    private List<String> specValues = new ArrayList<>();
    String sku ="";
    String spec ="";

    /**
     * 显示规格Dialog
     */
    private Dialog showSpecDialog(int buyType) {
        // Each call makes a new dialog; nothing here reuses or dismisses an earlier one.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_goods_specs, null);
        RelativeLayout rlDialogDismiss = dialogView.findViewById(R.id.rl_dialog_dismiss);
        ivDialogImage = dialogView.findViewById(R.id.iv_dialog_image);
        tvDialogTitle = dialogView.findViewById(R.id.tv_attr);
        tvDialogPrice = dialogView.findViewById(R.id.tv_goods_price);
        tvDialogStock = dialogView.findViewById(R.id.tv_stock);
        RelativeLayout rlMinus = dialogView.findViewById(R.id.rl_spec_value);
        tvDialogSpecs = dialogView.findViewById(R.id.tv_style);
        TextView tvAdd = dialogView.findViewById(R.id.tv_add);
        tvDialogQuantity = dialogView.findViewById(R.id.et_num);
        //确定按钮
        TextView tvConfirm = dialogView.findViewById(R.id.tv_sure);
        TextView tvDialogName = dialogView.findViewById(R.id.goods_name_tv2);
        ScrollView scrollView = dialogView.findViewById(R.id.scrollView);
        MyListView listView = dialogView.findViewById(R.id.my_listview);
        listView.setFocusable(false);
        // Without loaded details the dialog opens with the layout's default texts and no image.
        if (goodsDetails != null) {
            tvDialogPrice.setText(price);
            tvDialogStock.setText(goodsDetails.getNum());

            tvDialogName.setText(goodsDetails.getName());
            // The image URL comes from the "image" intent extra, not from the details reply, and
            // is loaded with a blur radius of 5.
            ImageLoaderOptions.OptionsBuilder optionsBuilder = new ImageLoaderOptions.OptionsBuilder(ivDialogImage,getIntent().getStringExtra("image"));
            optionsBuilder.setBlurRadius(5);
            com.lasingwu.baselibrary.ImageLoaderManager.getInstance().load(optionsBuilder.build());
        }

        //将布局设置给Dialog
        dialog.setContentView(dialogView);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //点击外部空白处是否可以取消
        dialog.setCanceledOnTouchOutside(true);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The sheet spans the whole screen width; on a 1080 px display lp.width is 1080.
        lp.width = screenWidth * 1;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);

        // The listeners take this activity, and submit and dismiss also take the dialog, so they
        // can read the shared fields and close the sheet.
        tvAdd.setOnClickListener(new PlusButtonClickListener(this));
        rlMinus.setOnClickListener(new MinusButtonClickListener(this));
        tvConfirm.setOnClickListener(new SkillGoodsSubmitClickListener(this,buyType,dialog));
        rlDialogDismiss.setOnClickListener(new SkillGoodsDismissClickListener(this,dialog));
        return dialog;
    }



    /**
     * 获取商品详情
     */
    private void requestGoodsDetails() {
        Map<String, String> params = new HashMap<>();

        // The same "id" extra stored in goodsId is sent as "act_id".
        params.put("act_id", getIntent().getStringExtra("id"));
        params.put("type",actType);
        // The call is tagged with this activity's hashCode(), so every request from one instance
        // carries the same tag.
        RetrofitClient.create(ApiService.class).getSeckillDetails(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new SkillGoodsDetailsCallback(this,this));
    }


}
