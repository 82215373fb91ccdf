/*
 * Runs the refund screen for one order item: it loads the item's refund details, lets the user
 * pick a reason from a bottom dialog, attaches up to three photos and submits the request. Photo
 * flow: a grid click opens the picker, each picked file is compressed into the cache directory,
 * and the first compressed file is uploaded as a multipart part. The upload result is handled by
 * RefundImageCallback, which receives this activity. imagePaths drives both the grid's cell count
 * and the comma-joined imgs value sent on submit, and compressedPaths with uploadIndex tracks the
 * current pick's upload queue. Every request reads the token from SpUtils, and the item id comes
 * from the "goods_id" intent extra.
 */
package com.norvaren.breedapp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.RefundReasonAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.RefundReasonBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.CacheFileUtils;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.ImageCompressUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.norvaren.breedapp.view.MyGridView;
import com.norvaren.breedapp.view.RecyclerSpacingItemDecoration;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGrid1Activity;
import com.xcheng.retrofit.RetrofitClient;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 功能描述：退款
 */

public class RefundActivity extends BaseActivity {
    @BindView(R.id.iv_goods_image)
    ImageView ivGoodsImage;//商品图片
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;//商品名称
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;//商品数量
    @BindView(R.id.tv_goods_status)
    TextView tvGoodsStatus;//商品状态
    @BindView(R.id.ll_goods_status)
    LinearLayout llGoodsStatus;//商品状态布局
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;//退款原因
    @BindView(R.id.v_divider_one)
    View vDividerOne;//分割线
    @BindView(R.id.et_refund_money)
    TextView etRefundMoney;//金额
    @BindView(R.id.v_divider_two)
    View vDividerTwo;//分割线
    @BindView(R.id.et_refund_desc)
    EditText etRefundDesc;//说明
    @BindView(R.id.gv_images)
    MyGridView gvImages;//图片
    @BindView(R.id.sure_tv)
    TextView sureTv;//确认

    /**
     * Grid adapter built in initImagesAdapter; it reads imagePaths and maxImageCount directly and
     * keeps no list of its own.
     */
    private EvaluateImagesAdapter imagesAdapter;
    /**
     * The seven fixed reasons, filled in initData before the dialog can be opened, and shared by
     * reference with the dialog's adapter and select listener.
     */
    private List<RefundReasonBean> reasons = new ArrayList<>();
    /**
     * Starts as the empty string; submitting is refused while it is still empty.
     */
    String reason = "";//退款理由
    /**
     * Set in onClick just before submitRefund, as the comma-joined imagePaths.
     */
    private String imageUrls = "";

    /**
     * 图片的最大数量
     */
    private int maxImageCount = 3;
    /**
     * Items returned by the last pick; only read while compressing in onActivityResult.
     */
    ArrayList<ImageItem> selectedImages;
    /**
     * Passed to startActivityForResult and checked again in onActivityResult to recognise the
     * picker's answer.
     */
    private static final int imagePickerRequestCode = AppConfig.levelOne;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        reasons.add(new RefundReasonBean(getResources().getString(R.string.simple_description_of_the_product_and_actual_product_is_not_match)));
        reasons.add(new RefundReasonBean(getResources().getString(R.string.refunded_cannot_afford_shopping_causing_deluxe)));
        reasons.add(new RefundReasonBean(getResources().getString(R.string.refunded_replacement_or_paid_the_wrong_place)));
        reasons.add(new RefundReasonBean(getResources().getString(R.string.refunded_no_long_buy)));
        reasons.add(new RefundReasonBean(getResources().getString(R.string.refunded_without_reason)));
        reasons.add(new RefundReasonBean(getResources().getString(R.string.refunded_buy_cheaper_elsewhere)));
        reasons.add(new RefundReasonBean(getResources().getString(R.string.refunded_bad_product)));
        // The adapter must be set before the click listener and the detail load, since both rely
        // on gvImages already showing cells.
        initImagesAdapter();
        gvImages.setOnItemClickListener(new RefundImageClickListener(this));
        loadRefundDetail();
    }

    /**
     * 初始化图片适配器
     */
    final void initImagesAdapter() {
        imagesAdapter = new EvaluateImagesAdapter();
        gvImages.setAdapter(imagesAdapter);
        imagesAdapter.notifyDataSetChanged();
    }

    /**
     * 打开图片选择器
     */
    final void openImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setShowCamera(true);
        // Only the free slots can be picked: with one photo already in imagePaths and a maximum of
        // 3, the limit is 3 - 1 = 2.
        imagePicker.setSelectLimit(maxImageCount -
                imagePaths.size());
        startActivityForResult(new Intent(activity, ImageGrid1Activity.class), imagePickerRequestCode);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.tv_refund_title));
    }

    @OnClick({R.id.tv_refund_reason, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refund_reason://退款原因
                reasonDialog = showReasonDialog(reasons);
                reasonDialog.show();
                break;
            case R.id.sure_tv://确认
                // The reason check comes first, so with neither a reason nor photos only the
                // reason toast appears.
                if (reason.equals("")) {
                    ToastUtils.showToast(activity, "请选择退款原因");
                    return;
                }
                // Submitting requires at least one photo; without one the request is never sent.
                if (imagePaths.size() > 0) {
                    StringBuffer builder = new StringBuffer();
                    for (int i = 0; i < imagePaths.size(); i++) {
                        builder.append(imagePaths.get(i) + ",");
                    }
                    // Drops the trailing comma from the loop: paths "a" and "b" build "a,b," and
                    // end as "a,b".
                    imageUrls = builder.substring(0, builder.length() - 1);
                    submitRefund();
                } else {
                    ToastUtils.showToast(activity, "请上传图片");
                }
                break;
        }
    }

    /**
     * Position in compressedPaths of the current upload. It is reset to 0 for each new pick.
     */
    int uploadIndex = 0;
    List<String> compressedPaths = new ArrayList<>();
    List<String> imagePaths = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004：图片选择器返回选中图片的结果码
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS)
            if (data != null && requestCode == imagePickerRequestCode) {
                // Clearing first keeps compressed files from an earlier pick out of this upload
                // queue.
                compressedPaths.clear();
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                String compressImagePath = null;
                for (int i = 0; i < selectedImages.size(); i++) {
                    try {
                        // The index is appended straight to the cache directory's absolute path,
                        // so index 1 gives that path followed by "1.jpg". If getCacheDir throws,
                        // the path from the previous index is used again, or null at index 0.
                        compressImagePath = CacheFileUtils.getCacheDir(activity).getAbsolutePath() + i + ".jpg";
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String compressedPath = ImageCompressUtils.compressImage(selectedImages.get(i).path, compressImagePath, 30);
                    compressedPaths.add(compressedPath);
                }
                uploadIndex = 0;
                // Only the first file is started here; an empty pick sends nothing.
                if (compressedPaths.size() > 0) {
                    uploadImage(compressedPaths.get(0));
                }
            }
    }

    /**
     * 获取文件byte[]
     */
    public static byte[] readFileBytes(String filePath) throws Exception {
        //创建文件输入流
        FileInputStream fis = new FileInputStream(filePath);
        //构建输出流
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Copies the file in 1024-byte blocks until read returns -1: a 2500-byte file is read as
        // 1024, 1024 and 452 bytes, and all of it is returned in one array.
        byte[] block = new byte[1024];
        int length;
        while (-1 != (length = fis.read(block))) {
            bos.write(block, 0, length);
        }
        bos.close();
        fis.close();
        return bos.toByteArray();
    }

    /**
     * 上传图片
     */
    void uploadImage(String filePath) {
        // The token is sent as its own request body with no media type, next to the image part.
        RequestBody requestBody = RequestBody.create(null,
                SpUtils.getString(activity, "token", ""));
        // The activity's hashCode is passed as the call's tag, and RefundImageCallback receives
        // both this activity and the loading view.
        RetrofitClient.create(ApiService.class).uploadRefundImage(requestBody, buildImagePart(filePath)).enqueue(hashCode(), new RefundImageCallback(this, this));
    }

    /**
     * 构建图片的Part
     */
    public static MultipartBody.Part buildImagePart(String filePath) {
        RequestBody requestBody = null;
        try {
            requestBody = RequestBody.create(MediaType.parse("image/jpg"),
                    readFileBytes(filePath));
        } catch (Exception e) {
            // An unreadable file builds no part: the upload goes without it and the server refuses.
            e.printStackTrace();
            return null;
        }
        // The form field is "file" and the file name is always "head.jpg", whatever the source
        // file was called.
        return MultipartBody.Part.createFormData("file", "head.jpg", requestBody);
    }

    /**
     * 选择退款原因用到的Dialog
     */
    Dialog reasonDialog;
    /**
     * Recreated on each showReasonDialog call, together with reasonDialog.
     */
    RefundReasonAdapter reasonAdapter;


    /**
     * 加载退款详情
     */
    private void loadRefundDetail() {
        Map<String, String> paramsMap = new HashMap<>();//入参的集合
        paramsMap.put("token", SpUtils.getString(activity, "token", ""));
        // A missing "goods_id" extra gives 0, which is sent as the string "0".
        paramsMap.put("info_id", getIntent().getIntExtra("goods_id", 0) + "");
        RetrofitClient.create(ApiService.class).getRefundDetails(RequestBodies.buildJsonBody(paramsMap)).enqueue(hashCode(), new RefundDetailsCallback(this, this));
    }

    /**
     * 提交商品退款
     */
    private void submitRefund() {
        Map<String, String> paramsMap = new HashMap<>();//入参的集合
        paramsMap.put("token", SpUtils.getString(activity, "token", ""));
        paramsMap.put("info_id", getIntent().getIntExtra("goods_id", 0) + "");
        // The request type is always sent as the string "3".
        paramsMap.put("types", "3");
        paramsMap.put("cause", reason);
        // The description is trimmed, so text made only of spaces is sent as an empty string.
        paramsMap.put("info", etRefundDesc.getText().toString().trim());
        paramsMap.put("imgs", imageUrls);
        RetrofitClient.create(ApiService.class).addUnorder(RequestBodies.buildJsonBody(paramsMap)).enqueue(hashCode(), new RefundRequestCallback(this, this));
    }

    /**
     * 创建退款原因的Dialog
     */
    private Dialog showReasonDialog(List<RefundReasonBean> reasons) {
        // Assigns the field as well as returning the dialog, so onClick's assignment stores the
        // same instance.
        reasonDialog = new Dialog(RefundActivity.this, R.style.DialogTheme);
        View view = LayoutInflater.from(RefundActivity.this).inflate(R.layout.dialog_refund_reason, null);
        RecyclerView rvRefundReason = view.findViewById(R.id.recyclerView);//退款原因
        TextView tvCancel = view.findViewById(R.id.tv_cancel);//取消
        TextView tvTitle = view.findViewById(R.id.tv_title);//标题

        rvRefundReason.setLayoutManager(new LinearLayoutManager(RefundActivity.this.activity, LinearLayoutManager.VERTICAL, false));
        rvRefundReason.setNestedScrollingEnabled(false);
        rvRefundReason.addItemDecoration(new RecyclerSpacingItemDecoration(RefundActivity.this.activity, 1, DensityUtils.dp2px(RefundActivity.this.activity, 0.7f), 0, 0, getResources().getColor(R.color.activity_background)));
        reasonAdapter = new RefundReasonAdapter(R.layout.item_refund_reason, reasons);
        rvRefundReason.setAdapter(reasonAdapter);
        // The select listener gets the same reasons list that the adapter shows, so a clicked
        // position maps onto the matching entry.
        reasonAdapter.setOnItemClickListener(new RefundReasonSelectListener(this, reasons));
        reasonDialog.setContentView(view);
        Window dialogWindow = reasonDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // Full screen width, half screen height: on a 1080 x 1920 display the dialog is 1080 x 960
        // pixels, pinned to the bottom.
        layoutParams.width = displayMetrics.widthPixels * 1;
        layoutParams.height = (int) (displayMetrics.heightPixels * 0.5);
        dialogWindow.setAttributes(layoutParams);
        // Neither an outside touch nor back closes the dialog; the cancel text's listener is the
        // way out that is wired up here.
        reasonDialog.setCanceledOnTouchOutside(false);
        reasonDialog.setCancelable(false);
        reasonDialog.show();

        tvCancel.setOnClickListener(new RefundDismissListener(this));
        return reasonDialog;
    }

    /**
     * 选择图片的GridView的adapter
     */
    class EvaluateImagesAdapter extends BaseAdapter {
        /**
         * Kept so listeners built with this adapter can reach the activity.
         */
        final RefundActivity refundActivity = RefundActivity.this;

        @Override
        public int getCount() {
            // Below the maximum one extra cell holds the add button: two photos give three cells,
            // and three photos give three cells with no add button.
            if (imagePaths.size() < maxImageCount) {
                return imagePaths.size() + 1;
            } else {
                return imagePaths.size();
            }
        }

        @Override
        public Object getItem(int position) {
            // Only positions below imagePaths.size() have an item; the add-button position has no
            // entry in the list.
            return imagePaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.item_gv_images, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder); //设置绑定
            } else {
                viewHolder = (ViewHolder) convertView.getTag(); //获得绑定
            }

            // The position just past the last photo is the add-button cell, with the delete icon
            // hidden.
            if (position == imagePaths.size()) {
                viewHolder.ivImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_add_image));
                viewHolder.ivDelete.setVisibility(View.INVISIBLE);
                if (position == maxImageCount) {
                    viewHolder.ivImage.setVisibility(View.INVISIBLE);
                }
            } else {
                // Stored paths are appended to AppConfig.baseUrl, so imagePaths hold paths
                // relative to that base.
                ImageLoaderOptions.OptionsBuilder builder = new ImageLoaderOptions.OptionsBuilder(viewHolder.ivImage, AppConfig.baseUrl + imagePaths.get(position));
                builder.setBlurRadius(1);
                ImageLoaderManager.getInstance().load(builder.build());

                viewHolder.ivDelete.setVisibility(View.VISIBLE);
                // A new listener carrying the current position is set each time, because recycled
                // cells can show a different photo than when they were first bound.
                viewHolder.ivDelete.setOnClickListener(new EvaluateImageRemoveListener(this, position));
            }


            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.iv_image)
            ImageView ivImage;
            @BindView(R.id.iv_delete)
            ImageView ivDelete;

            ViewHolder(View view) {
                // Bound once per inflated cell; getView reuses it afterwards through the view tag.
                ButterKnife.bind(this, view);
            }
        }
    }
}
