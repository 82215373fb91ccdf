/*
 * Drives an exchange request for one order item. It loads the item's details, lets the user pick a
 * reason from a bottom dialog and attach up to three photos, then submits. Photos come back from
 * the picker through onActivityResult, are compressed into cache files and uploaded. The grid
 * adapter draws from uploadedImageUrls, which ImageDeleteListener shrinks before rebuilding the
 * adapter. Submission joins those URLs with commas into imageUrls and posts them with the reason
 * and the description. Every request goes through RetrofitClient to a callback class that is
 * handed this activity.
 */
package com.norvaren.breedapp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import android.widget.RelativeLayout;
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
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGrid1Activity;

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
import com.xcheng.retrofit.RetrofitClient;

public class ExchangeGoodsActivity extends BaseActivity {
    @BindView(R.id.iv_goods_image)
    ImageView ivGoodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_text_one)
    TextView tvTextOne;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.v_divider_one)
    View vDividerOne;
    @BindView(R.id.tv_text_four)
    TextView tvTextFour;
    @BindView(R.id.tv_refund_desc)
    EditText etRefundDesc;
    @BindView(R.id.v_divider_three)
    View vDividerThree;
    @BindView(R.id.tv_text_three)
    TextView tvTextThree;
    @BindView(R.id.gv_images)
    MyGridView gvImages;
    @BindView(R.id.tv_submit)
    TextView sureTv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;
    @BindView(R.id.v_divider_four)
    View vDividerFour;
    @BindView(R.id.tv_text_two)
    TextView tvTextTwo;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private EvaluateImagesAdapter imagesAdapter;
    /**
     * Caps the photos. The grid shows an add slot only while fewer URLs than this are uploaded,
     * and the picker limit is this value minus the uploaded count.
     */
    private int maxImageCount = 3;
    private static final int imagePickRequest = AppConfig.levelOne;
    ArrayList<ImageItem> selectedImages;
    /**
     * Position in localImagePaths of the image being uploaded; it is reset to 0 before each new
     * batch.
     */
    int uploadIndex = 0;
    Dialog refundDialog;
    RefundReasonAdapter refundReasonAdapter;
    /**
     * Starts empty, and onClick refuses to submit while it still equals the empty string.
     */
    String refundReason = "";

    /**
     * Comma-joined uploaded URLs, rebuilt on each submit click that passes the checks, just before
     * submitRefund reads it.
     */
    private String imageUrls = "";
    private List<RefundReasonBean> refundReasons = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Seven fixed reasons, in the order the dialog lists them.
        refundReasons.add(new RefundReasonBean(getResources().getString(R.string.refund_7days_no_reason)));
        refundReasons.add(new RefundReasonBean(getResources().getString(R.string.not_in_original_condition)));
        refundReasons.add(new RefundReasonBean(getResources().getString(R.string.receive_damaged_products)));
        refundReasons.add(new RefundReasonBean(getResources().getString(R.string.not_received)));
        refundReasons.add(new RefundReasonBean(getResources().getString(R.string.not_in_contract)));
        refundReasons.add(new RefundReasonBean(getResources().getString(R.string.need_return)));
        refundReasons.add(new RefundReasonBean(getResources().getString(R.string.misdelivered)));
        // The adapter must exist before the grid's click listener is set and before the details
        // request goes out.
        initImageAdapter();
        gvImages.setOnItemClickListener(new ExchangeGoodsItemClickListener(this));
        loadGoodsInfo();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.exchange_goods));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_goods;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result for imagePickRequest is handled; any other result falls through
        // untouched.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == imagePickRequest) {
                // Cleared first so the new batch replaces the previous local paths rather than
                // extending them.
                localImagePaths.clear();
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                String cacheFilePath = null;
                for (int i = 0; i < selectedImages.size(); i++) {
                    try {
                        // Each image gets a cache file named by its index in the batch, so the
                        // second image goes to a name ending in 1.jpg and a later batch overwrites
                        // the same names.
                        cacheFilePath = CacheFileUtils.getCacheDir(activity).getAbsolutePath() + i + ".jpg";
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The compressed copy's path, not the original, is what gets uploaded.
                    String compressImagePath = ImageCompressUtils.compressImage(selectedImages.get(i).path, cacheFilePath, 30);
                    localImagePaths.add(compressImagePath);
                }

                uploadIndex = 0;
                // Only the first path is sent here. An empty selection uploads nothing.
                if (localImagePaths.size() > 0) {
                    uploadImage(localImagePaths.get(0));
                }
            }
        }
    }

    @OnClick({R.id.tv_refund_reason, R.id.rl_select_address, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refund_reason:
                refundDialog = showRefundReasonDialog(refundReasons);
                refundDialog.show();
                break;
            case R.id.rl_select_address:
                break;
            case R.id.tv_submit:
                // Submitting needs a reason and at least one uploaded image. Each failed check
                // shows a toast and sends nothing.
                if (refundReason.equals("")) {
                    ToastUtils.showToast(activity, "请选择换货原因");
                    return;
                }
                if (uploadedImageUrls.size() > 0) {
                    // This local buffer shadows the field, so the result is stored through
                    // this.imageUrls.
                    StringBuffer imageUrls = new StringBuffer();
                    for (int i = 0; i < uploadedImageUrls.size(); i++) {
                        imageUrls.append(uploadedImageUrls.get(i) + ",");
                    }
                    // Drops the trailing comma: ["a.jpg","b.jpg"] builds "a.jpg,b.jpg," and
                    // becomes "a.jpg,b.jpg". The size check above keeps the buffer non-empty here.
                    this.imageUrls = imageUrls.substring(0, imageUrls.length() - 1);
                    submitRefund();
                } else {
                    ToastUtils.showToast(activity, "请上传图片");
                }
                break;
        }
    }

    /**
     * Reads the whole file in 1024-byte chunks until read returns -1, then returns the collected
     * bytes. A missing file throws from the FileInputStream constructor.
     */
    public static byte[] readFileBytes(String filePath) throws Exception {
        FileInputStream fis = new FileInputStream(filePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        byte[] by = new byte[1024];
        int len = -1;
        while ((len = fis.read(by)) != -1) {
            baos.write(by, 0, len);
        }
        baos.close();
        fis.close();
        return baos.toByteArray();
    }


    /**
     * Feeds the photo grid from the outer uploadedImageUrls and adds one trailing add-photo cell
     * while there is room.
     */
    class EvaluateImagesAdapter extends BaseAdapter {

        // Outer activity, reached by listeners declared outside this class
        final ExchangeGoodsActivity owner = ExchangeGoodsActivity.this;

        public EvaluateImagesAdapter() {

        }

        @Override
        public int getCount() {
            // With maxImageCount 3, two URLs give three cells, the last being the add cell. Three
            // URLs give three image cells and no add cell.
            if (uploadedImageUrls.size() < maxImageCount) {
                return uploadedImageUrls.size() + 1;
            } else {
                return uploadedImageUrls.size();
            }
        }

        @Override
        public Object getItem(int position) {
            // Valid only for image positions. The add cell's position equals the list size and
            // would be out of range.
            return uploadedImageUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled cell reuses the holder stored in its tag. A new view is inflated and
            // bound only when none is passed in.
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.item_evaluate_image, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The cell just past the last URL is the add cell: it shows the upload drawable and
            // hides the delete icon.
            if (position == uploadedImageUrls.size()) {
                Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.upload2);
                holder.ivImage.setImageBitmap(imageBitmap);
                holder.ivDelete.setVisibility(View.INVISIBLE);
                if (position == maxImageCount) {
                    holder.ivImage.setVisibility(View.INVISIBLE);
                }
            } else {
                // Image cells load the server path with AppConfig.baseUrl in front of it.
                ImageLoaderOptions.OptionsBuilder optionsBuilder = new ImageLoaderOptions.OptionsBuilder(holder.ivImage,
                        AppConfig.baseUrl + uploadedImageUrls.get(position));
                optionsBuilder.setBlurRadius(1);
                ImageLoaderOptions options = optionsBuilder.build();
                com.lasingwu.baselibrary.ImageLoaderManager.getInstance().load(options);
                holder.ivDelete.setVisibility(View.VISIBLE);
                // A new listener is made at each bind and captures this position, so a recycled
                // view deletes the entry it currently shows.
                holder.ivDelete.setOnClickListener(new ImageDeleteListener(this, position));
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.iv_image)
            ImageView ivImage;
            @BindView(R.id.iv_delete)
            ImageView ivDelete;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Compressed local files from the latest picker batch, in selection order.
     */
    List<String> localImagePaths = new ArrayList<>();
    /**
     * Server paths of the uploaded photos. The grid, the picker limit and the submit check all
     * read this list.
     */
    List<String> uploadedImageUrls = new ArrayList<>();

    /**
     * Builds a fresh adapter and attaches it; ImageDeleteListener calls this after removing an
     * entry so the grid is redrawn.
     */
    final void initImageAdapter() {
        imagesAdapter = new EvaluateImagesAdapter();
        gvImages.setAdapter(imagesAdapter);
        imagesAdapter.notifyDataSetChanged();
    }

    // Opens the image picker for the slots still free
    final void openImagePicker() {
        ImagePicker.getInstance().setShowCamera(true);
        // With one photo uploaded, the picker allows two more.
        ImagePicker.getInstance().setSelectLimit(maxImageCount - uploadedImageUrls.size());
        startActivityForResult(new Intent(activity, ImageGrid1Activity.class), imagePickRequest);
    }

    /**
     * Sends the token as a plain body part together with the file part. RefundImageUploadCallback
     * handles the reply, and the call is tagged with this activity's hashCode.
     */
    void uploadImage(final String localImagePath) {
        String token = SpUtils.getString(activity, "token", "");
        RetrofitClient.create(ApiService.class)
                .uploadRefundImage(RequestBody.create(null, token), createImagePart(localImagePath))
                .enqueue(hashCode(), new RefundImageUploadCallback(this, this));
    }

    /**
     * If the file cannot be read, no part is built and null is returned, so the upload goes
     * without a file and the server's refusal is shown.
     */
    public static MultipartBody.Part createImagePart(String path) {
        RequestBody requestFile = null;
        try {
            requestFile = RequestBody.create(MediaType.parse("image/jpg"), readFileBytes(path));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The part goes under form field "file" with a fixed file name, whatever the source file
        // was called.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "head.jpg", requestFile);
        return body;
    }


    /**
     * Asks for the item's details using the token and the goods_id extra, which is 0 when the
     * intent lacks it; ExchangeGoodsDetailsCallback handles the reply.
     */
    private void loadGoodsInfo() {
        Map<String, String> refundInfoParams = new HashMap<>();
        refundInfoParams.put("token", SpUtils.getString(activity, "token", ""));
        refundInfoParams.put("info_id", getIntent().getIntExtra("goods_id", 0) + "");
        RetrofitClient.create(ApiService.class).getRefundDetails(RequestBodies.buildJsonBody(refundInfoParams))
                .enqueue(hashCode(), new ExchangeGoodsDetailsCallback(this, this));
    }

    /**
     * Posts the exchange as a JSON body with the reason, the trimmed description and the joined
     * image URLs; ExchangeGoodsCallback handles the reply.
     */
    private void submitRefund() {
        Map<String, String> addRefundParams = new HashMap<>();
        addRefundParams.put("token", SpUtils.getString(activity, "token", ""));
        addRefundParams.put("info_id", getIntent().getIntExtra("goods_id", 0) + "");
        addRefundParams.put("types", "2");
        addRefundParams.put("cause", refundReason);
        addRefundParams.put("info", etRefundDesc.getText().toString().trim());
        addRefundParams.put("imgs", imageUrls);
        RetrofitClient.create(ApiService.class)
                .addUnorder(RequestBodies.buildJsonBody(addRefundParams)).enqueue(hashCode(), new ExchangeGoodsCallback(this, this));

    }

    private Dialog showRefundReasonDialog(List<RefundReasonBean> refundReasons) {
        // The new dialog is also stored in the refundDialog field, so each call replaces the
        // previous one.
        refundDialog = new Dialog(this, R.style.BottomSheetEdit);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_refund_reason, null);
        RecyclerView rvReasons = contentView.findViewById(R.id.recyclerView);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.exchange_goods));
        rvReasons.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        rvReasons.setNestedScrollingEnabled(false);
        rvReasons.addItemDecoration(
                new RecyclerSpacingItemDecoration(activity, OrientationHelper.VERTICAL,
                        DensityUtils.dp2px(activity, 0.7f), 0, 0,
                        getResources().getColor(R.color.e5e5e5)));

        refundReasonAdapter = new RefundReasonAdapter(R.layout.item_refund_reason, refundReasons);
        rvReasons.setAdapter(refundReasonAdapter);
        // The listener gets the same list the adapter shows, so a tapped index matches the reason
        // on screen.
        refundReasonAdapter.setOnItemClickListener(new RefundReasonClickListener(this, refundReasons));
        refundDialog.setContentView(contentView);

        Window dialogWindow = refundDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The sheet spans the full screen width and half its height; a 1920 px tall screen gives
        // 960 px.
        lp.width = (int) (dm.widthPixels * 1.0);
        lp.height = (int) (dm.heightPixels * 0.5);// 高度

        dialogWindow.setAttributes(lp);
        // Touches outside do not close the sheet, but the back key still does.
        refundDialog.setCanceledOnTouchOutside(false);
        refundDialog.setCancelable(true);
        refundDialog.show();
        // The cancel button is wired only after the dialog is shown, and its listener receives
        // this activity.
        tvCancel.setOnClickListener(new ExchangeGoodsDismissListener(this));
        return refundDialog;
    }
}
