/*
 * Holds process-wide settings as mutable public statics: the base URL (overridable by the baseUrl
 * system property), millisecond timings, and the status codes GsonResponseBodyConverter compares
 * against.
 */
package com.norvaren.breedapp.httpconfig;

public class AppConfig {

    public static String baseUrl = System.getProperty("baseUrl", "http://203.0.113.10/");

    public static int timeoutMs = 1000 * 60;

    public static int delayMs = 1000;

    public static String wxAppId = "YOUR_WX_APP_ID";

    public static String appName = "breed";

    public static String imagePath = "/breed_img";

    public static String imageDirName = "breed_img";

    public static int levelOne = 1;

    public static int levelThree = 3;

    public static int statusOk = 1;  //状态码正常

    public static int statusRelogin = 2; //重新登录
}
