/*
 * Shows and edits the user's profile. initData loads the saved avatar URL with a circle crop.
 * onResume reloads the nickname and mobile from SpUtils each time the screen comes back. Tapping
 * the avatar row opens a one-image picker. The chosen image is compressed into a cache file and
 * uploaded as a multipart "file" part, which PersonalInformationCallback handles.
 * uploadHeadImageUrl sends a URL with the shown nickname through editUser. The static
 * startPersonal passes through CheckLoginAspect before startPersonalImpl opens this screen.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.CacheFileUtils;
import com.norvaren.breedapp.utils.ImageCompressUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGrid1Activity;
import com.martin.aspectj_module.annotation.CheckLogin;
import com.martin.aspectj_module.aspect.CheckLoginAspect;
import com.xcheng.retrofit.RetrofitClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInformationActivity extends BaseActivity {
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.ll_nick_name)
    LinearLayout llNickName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    /**
     * Refreshed from SpUtils in onResume.
     */
    private String mobile = "";
    private String nickName = "";
    /**
     * Sent with the picker intent and compared in onActivityResult, so picker results can be told
     * apart from other results.
     */
    private static final int requestCode = AppConfig.levelOne;
    /**
     * Read from SpUtils "headUrl" in initData, with "" if nothing is stored.
     */
    String headUrl = "";

    //读到byte[]中
    public static byte[] readFileBytes(String fileName) throws Exception {
        // Try-with-resources closes the file stream even when a read throws. A missing file raises
        // FileNotFoundException to the caller.
        try (FileInputStream inStream=new FileInputStream(fileName)) {
            ByteArrayOutputStream outStream=new ByteArrayOutputStream(); //字节数组输出流
            byte[] buf=new byte[1024];
            int len;
            // Reads up to 1024 bytes at a time until read returns -1. The whole file ends up in
            // memory.
            while(-1!=(len=inStream.read(buf))){
                outStream.write(buf, 0, len); //将内容写入输出流
            }
            outStream.close();
            return outStream.toByteArray();
        }
    }

    /**
     * The nickname on screen is sent with the new image URL so the edit keeps the current
     * username.
     */
    void uploadHeadImageUrl(String headImage) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(activity, "token", ""));
        params.put("headimgurl", headImage);
        params.put("username", tvNickName.getText().toString());

        RetrofitClient.create(ApiService.class)
                .editUser(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new PersonalInformationEditCallback(this, this));
    }

    /**
     * The token goes as a plain request body with no media type, next to the image part from
     * buildHeadImagePart.
     */
    private void uploadHeadImageFile(String path) {
        RetrofitClient.create(ApiService.class)
                .uploadUserImage(RequestBody.create(null, SpUtils.getString(activity, "token", "")), PersonalInformationActivity.buildHeadImagePart(path))
                .enqueue(hashCode(), new PersonalInformationCallback(this, this));
    }

    private void openImagePicker() {
        // ImagePicker is a shared instance, so these settings stay on it for later users as well.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setShowCamera(true);
        // With a limit of one, onActivityResult reads only the first item.
        imagePicker.setSelectLimit(1);
        Intent intent = new Intent(activity, ImageGrid1Activity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        headUrl = SpUtils.getString(activity, "headUrl", "");
        ImageLoaderOptions.OptionsBuilder optionsBuilder = new ImageLoaderOptions.OptionsBuilder(headIv, headUrl);
        optionsBuilder.circleCrop();
        ImageLoaderManager.getInstance().load(optionsBuilder.build());
    }

    @Override
    public void initView() {
        super.initView();

        setTitleText("个人信息");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All three checks must hold: the picker's result code, non-null data, and this screen's
        // request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == PersonalInformationActivity.requestCode) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            String fileName = images.get(0).path;

            // If the cache file can't be created, the path stays "" and is passed on to
            // compressImage.
            String headFileName = "";
            try {
                headFileName = CacheFileUtils.createFile(activity).getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The path returned by compressImage replaces the target path, and that returned path
            // is what gets uploaded.
            headFileName = ImageCompressUtils.compressImage(fileName, headFileName, 30);
            BitmapFactory.decodeFile(headFileName);

            uploadHeadImageFile(headFileName);
        }
    }

    /**
     * Called by the binding's click listeners for both rows.
     */
    @OnClick({R.id.ll_head, R.id.ll_nick_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                // The picker opens only when external storage reports MEDIA_MOUNTED; otherwise a
                // toast is shown.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    openImagePicker();
                } else {
                    ToastUtils.showToast(activity, "SD卡不存在");
                }
                break;
            case R.id.ll_nick_name:
                // The trimmed nickname is passed as the "nickName" extra. Changes come back
                // through SpUtils, which onResume rereads.
                startActivity(new Intent(activity, ModifyNicknameActivity.class)
                        .putExtra("nickName", tvNickName.getText().toString().trim()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mobile = SpUtils.getString(activity, "mobile", "");
        nickName = SpUtils.getString(activity, "nickName", "");
        tvMobile.setText(mobile);
        tvNickName.setText(nickName);
    }

    /**
     * If the file can't be read, the exception is printed and requestBody stays null. Either way
     * the part is named "file", with file name "head.jpg" and type "image/jpg".
     */
    public static MultipartBody.Part buildHeadImagePart(String uri)
    {
        RequestBody requestBody = null;
        try
        {
            requestBody = RequestBody.create(MediaType.parse("image/jpg"), PersonalInformationActivity.readFileBytes(uri));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return MultipartBody.Part.createFormData("file", "head." + "jpg", requestBody);
    }

    /**
     * Set once by initJoinPoints; it describes startPersonal for every join point built in that
     * method.
     */
    private static JoinPoint.StaticPart startPersonalStaticPart = null;
    /**
     * Filled on the first startPersonal call and reused afterwards.
     */
    private static Annotation startPersonalAnnotation;
    static {
        // Runs once at class load, so the static part exists before startPersonal can run.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The method description given here (name, declaring class, parameter types "Context:int"
        // and names, void return) must match startPersonal's real signature.
        Factory factory =
                new Factory("PersonalInformationActivity.java",
                        PersonalInformationActivity.class);
        startPersonalStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9",
                "startPersonal",
                "com.norvaren.breedapp.ui.activity.PersonalInformationActivity",
                "android.content.Context:int",
                "context:tag",
                "",
                "void"),
                251);
    }

    @CheckLogin(loginActivity = LoginActivity.class, tipType = 0)
    public static void startPersonal(Context context, int tag) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startPersonalStaticPart, null, null, context, Conversions.intObject(tag));
            CheckLoginAspect checkLoginAspect = CheckLoginAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint =
                    new StartPersonalClosure(new Object[] {context, Conversions.intObject(tag), joinPoint}).linkClosureAndJoinPoint(65536);

            // The annotation is found by reflection once and cached; the name "startPersonal" and the
            // parameter types must match this method, or the lookup throws.
            Annotation annotation = startPersonalAnnotation;
            if (annotation == null) {
                annotation = PersonalInformationActivity.class.getDeclaredMethod("startPersonal", Context.class, int.class).getAnnotation(CheckLogin.class);
                startPersonalAnnotation = annotation;
            }
            checkLoginAspect.checkLogin(proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            // Every Throwable, checked ones included, leaves this method unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does the real launch from the caller's context. tag and joinPoint are accepted but not read
     * here.
     */
    static final void startPersonalImpl(Context context, int tag, JoinPoint joinPoint) {
        context.startActivity(new Intent(context,PersonalInformationActivity.class));
    }

    @Override
    public int getLayoutId() {
        // BaseActivity inflates this layout.
        return R.layout.activity_personal_information;
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of the unchecked generic cast, the compiler doesn't make callers declare checked
        // exceptions. The declared RuntimeException return type lets callers write "throw
        // sneakyThrow(t)".
        throw (T) thrown;
    }
}
