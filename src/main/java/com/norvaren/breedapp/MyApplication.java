/*
 * Process-wide setup at application start: the static block registers default refresh header and
 * footer creators for every SmartRefreshLayout, and onCreate stores the application context, then
 * configures in turn the AspectJ module, Glide-backed image loading, the image picker, the WeChat
 * API, the Bugly crash reporter, the shared Retrofit instance with HTTP body logging, and the X5
 * web core. Screen size lives in static fields that other code sets and reads through the static
 * accessors; they stay 0 until set.
 */
package com.norvaren.breedapp;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.GsonConverterFactory;
import com.norvaren.breedapp.utils.PicassoImageLoader;
import com.norvaren.breedapp.utils.ProcessUtils;
import com.ladingwu.glidelibrary.GlideImageLoader;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.LoaderConfig;
import com.lasingwu.baselibrary.LoaderEnum;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.martin.aspectj_module.AspectjModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xcheng.retrofit.DefaultCallAdapterFactory;
import com.xcheng.retrofit.HttpLoggingInterceptor;
import com.xcheng.retrofit.RetrofitFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class MyApplication extends Application {

    public static Context context;
    public static IWXAPI wxApi;
    public static int screenWidth;
    public static int screenHeight;

    static {
        /**
         * 全局设置默认的 Header
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderCreator());

        /**
         * 全局设置默认的 Footer
         */
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator());
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void setScreenWidth(int screenWidth) {
        MyApplication.screenWidth = screenWidth;
    }

    public static void setScreenHeight(int screenHeight) {
        MyApplication.screenHeight = screenHeight;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // by the time onCreate runs.
        super.attachBaseContext(base);
        //初始化 MultiDex
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        AspectjModule.init(this);      //初始化 aspectj 模块

        /*
         * 初始化加载图片框架，使用GLIDE
         * */
        LoaderConfig.ConfigBuilder builder = new LoaderConfig.ConfigBuilder(LoaderEnum.GLIDE, new GlideImageLoader());
        // 40L keeps the product in long arithmetic: 40 * 1024 * 1024 = 41,943,040 bytes, i.e. 40
        // MiB.
        builder.setMaxCacheSize(40L * 1024 * 1024);     //设置GLIDE图片最大缓存
        LoaderConfig config = builder.build();
        ImageLoaderManager.getInstance().init(this, config);

        /* 初始化图片选择框架  */
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        // One image per pick, cropped through a rectangular 800 by 800 frame and saved at 1000 by
        // 1000 pixels.
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  // 裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(context, AppConfig.wxAppId, true);
        //将应用的appId注册到微信
        wxApi.registerApp(AppConfig.wxAppId);

        MultiDex.install(this);

        /***** Bugly SDK初始化 *************/
        String packageName = context.getPackageName();
        // Only the main process, whose name equals the package name, uploads reports; if the name
        // cannot be read (null) this process uploads too. Example: a process named with a
        // ":remote" suffix gets false.
        String processName = ProcessUtils.getProcessName(android.os.Process.myPid());
        CrashReport.CrashHandleCallback handleCallback =new CrashLogCallback(this);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName)); //设置是否为上报进程
        strategy.setBuglyLogUpload(true);                        //自动上行日志  BuglyLog添加的日志
        // CrashLogCallback's map and extra bytes are attached to each report.
        strategy.setCrashHandleCallback(handleCallback);           //Bugly 自定义崩溃日志
        BuglyLog.e(AppConfig.appName, "\u81ea\u5b9a\u4e49\u5d29\u6e83\u65e5\u5fd7");
        // The strategy is configured above because it is handed over here; the true argument turns
        // on the SDK's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy); //注册SDK

        //Log拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger(this));
        // BODY level logs headers and bodies of every request and response through HttpLogger.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(AppConfig.baseUrl);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(interceptor);
        // RetrofitFactory.DEFAULT becomes the shared instance with the base URL, the logging
        // OkHttp client, the default call adapter and the Gson converter.
        RetrofitFactory.DEFAULT = retrofitBuilder
                .callFactory(clientBuilder.build())
                .addCallAdapterFactory(DefaultCallAdapterFactory.INSTANCE)
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build();
        //预加载x5内核

        TbsInitCallback cb = new TbsInitCallback(this);
        /** 初始化浏览器内核 */
        com.tencent.smtt.sdk.QbSdk.initX5Environment(getApplicationContext(), cb);
    }
}
