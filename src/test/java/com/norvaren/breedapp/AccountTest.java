/*
 * Robolectric tests that walk the account screens as a user would: they type into fields, click
 * views, and follow each started intent into the next screen with open(). Results are checked
 * three ways: the latest toast or dialog, values saved through SpUtils, and the server's own
 * records read with account() or status(), which bypass the app. Server answers arrive
 * asynchronously, so each step that depends on one hands waitFor a condition, such as a toast text
 * or the screen finishing.
 */
package com.norvaren.breedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGrid1Activity;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.ui.activity.ForgetPasswordActivity;
import com.norvaren.breedapp.ui.activity.Login2Activity;
import com.norvaren.breedapp.ui.activity.LoginActivity;
import com.norvaren.breedapp.ui.activity.ModifyNicknameActivity;
import com.norvaren.breedapp.ui.activity.ModifyPasswordActivity;
import com.norvaren.breedapp.ui.activity.PersonalInformationActivity;
import com.norvaren.breedapp.ui.activity.RegisterActivity;
import com.norvaren.breedapp.ui.fragment.MineFragment;
import com.norvaren.breedapp.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Account jobs (issue 7) from the Mine tab, with the server's refusals as the app shows them (issue 6). */
public class AccountTest extends AppTestBase {

    /**
     * The checks run in a fixed order (blank phone, phone format, empty password), so each new
     * input fixes only the previous failure.
     */
    @Test
    public void logInFromMineChecksInputThenShowsProfile() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        MineFragment mine = mine(main);
        assertEquals("点击登录", text(mine, R.id.tv_login));
        // logged out: the header goes through the login check to LoginActivity
        click(mine, R.id.tv_login);
        LoginActivity login = open(main, LoginActivity.class);

        // A single space counts as empty, so the phone is trimmed before the empty check.
        type(login, R.id.et_phone_num, " ");
        click(login, R.id.login_tv);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // Eleven digits alone are not enough; this number fails the format check.
        type(login, R.id.et_phone_num, "12345678901");
        click(login, R.id.login_tv);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone_num, USER);
        click(login, R.id.login_tv);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        // A wrong password is refused by the server: the screen stays open and no token is stored.
        type(login, R.id.et_pas, "wrong1");
        click(login, R.id.login_tv);
        waitFor("refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", SpUtils.getString(login, "token", ""));

        type(login, R.id.et_pas, PASSWORD);
        click(login, R.id.login_tv);
        // Success finishes the screen and stores a token along with the seeded user's uid of 1.
        waitFor("login", login::isFinishing);
        assertFalse(SpUtils.getString(login, "token", "").isEmpty());
        assertEquals("1", SpUtils.getString(login, "uid", ""));
        // "loginSuccess" redraws the header: the seeded user is a member
        assertEquals(View.GONE, view(mine, R.id.tv_login).getVisibility());
        assertEquals("张三", text(mine, R.id.tv_nickname));
        assertEquals(View.VISIBLE, view(mine, R.id.tv_vip_name).getVisibility());
        // a destroyed tab takes no more events
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(mine));
    }

    @Test
    public void secondLoginScreenChecksInput() {
        Login2Activity login = Robolectric.buildActivity(Login2Activity.class).setup().get();
        type(login, R.id.et_phone_num, " ");
        click(login, R.id.login_tv);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone_num, USER);
        click(login, R.id.login_tv);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerWithSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        RegisterActivity register = open(login, RegisterActivity.class);

        // Example: a nanoTime ending in 00042137 gives 13600042137, an 11-digit number unlikely to
        // be registered already.
        String mobile = "136" + String.format("%08d", System.nanoTime() % 100000000);
        // The columns are phone, code, password, confirm, username and the expected toast. Each
        // row fills one more field, so the toast names the first field that is empty or bad.
        String[][] checks = {
                {"", "", "", "", "", "请输入手机号"},
                {"1234", "", "", "", "", "请输入正确的手机号"},
                {mobile, "", "", "", "", "请输入验证码"},
                {mobile, "1", "", "", "", "请输入密码"},
                {mobile, "1", "abc123", "", "", "请再次输入密码"},
                {mobile, "1", "abc123", "abc124", "", "两次输入的密码不一致"},
                {mobile, "1", "abc123", "abc123", "", "请输入用户名"},
        };
        for (String[] c : checks) {
            fillRegister(register, c[0], c[1], c[2], c[3], c[4]);
            click(register, R.id.tv_register);
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
        }

        // the code goes to the number as checked (trimmed)
        fillRegister(register, mobile + " ", "", "abc123", "abc123", "赵六");
        obtainCode(register);
        // After advance(1000) the button shows its resend countdown instead of its label.
        advance(1000);
        assertTrue(text(register, R.id.tv_obtain_code).endsWith("s 后重发"));
        // a wrong code is refused by the server, the screen stays
        type(register, R.id.et_verification_code, "x" + backend.smsCode(mobile));
        click(register, R.id.tv_register);
        waitFor("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());

        type(register, R.id.et_verification_code, backend.smsCode(mobile));
        // The invitation code ties the new account to parent 1, as checked below.
        type(register, R.id.et_invitation_code, "R1");
        click(register, R.id.tv_register);
        waitFor("register", register::isFinishing);
        assertEquals("赵六", account(mobile, "username"));
        assertEquals("1", account(mobile, "parent"));
        // Logging in with the new number proves the account was created with that password.
        logIn(mobile, "abc123");
        // Once advance(60000) has passed, the countdown is over and the button shows its label
        // again.
        advance(60000);
        assertEquals("获取验证码", text(register, R.id.tv_obtain_code));
    }

    @Test
    public void resetForgottenPassword() throws IOException {
        String mobile = newUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_pas);
        ForgetPasswordActivity forget = open(login, ForgetPasswordActivity.class);
        assertTrue(StartTest.texts(forget).contains("忘记密码"));

        type(forget, R.id.et_mobile, mobile);
        obtainCode(forget);
        type(forget, R.id.et_new_pas, "654321");
        type(forget, R.id.et_confirm_pas, "654320");
        type(forget, R.id.et_verification_code, backend.smsCode(mobile));
        // The password mismatch is caught on the screen before anything is sent. A wrong code,
        // made by prefixing 0, is then refused by the server and the screen stays open.
        click(forget, R.id.tv_submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_confirm_pas, "654321");
        type(forget, R.id.et_verification_code, "0" + backend.smsCode(mobile));
        click(forget, R.id.tv_submit);
        waitFor("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());

        type(forget, R.id.et_verification_code, backend.smsCode(mobile));
        click(forget, R.id.tv_submit);
        waitFor("reset", forget::isFinishing);
        // Logging in with the new password shows the reset reached the server.
        logIn(mobile, "654321");
    }

    @Test
    public void changePasswordFromMineMenu() throws IOException {
        String mobile = newUser();
        logIn(mobile, "123456");
        MainActivity main = main();
        // Row 4 of the Mine menu opens the change-password screen.
        menuRow(main, 4);
        ModifyPasswordActivity modify = open(main, ModifyPasswordActivity.class);
        assertTrue(StartTest.texts(modify).contains("修改密码"));

        type(modify, R.id.et_mobile, mobile);
        obtainCode(modify);
        type(modify, R.id.et_verification_code, backend.smsCode(mobile));
        type(modify, R.id.et_new_pas, "pass99");
        // An empty confirmation is caught before anything is sent.
        click(modify, R.id.tv_submit);
        assertEquals("请确认密码", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_confirm_pas, "pass99");
        click(modify, R.id.tv_submit);
        waitFor("change", modify::isFinishing);

        // The new password must now work for logging in.
        logIn(mobile, "pass99");
    }

    @Test
    public void logOutFromMineMenu() {
        logIn(USER, PASSWORD);
        String token = SpUtils.getString(RuntimeEnvironment.getApplication(), "token", "");
        MainActivity main = main();
        MineFragment mine = mine(main);
        assertEquals("张三", text(mine, R.id.tv_nickname));
        // Row 7 asks for confirmation in a dialog before logging out.
        menuRow(main, 7);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出登录吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("logged-out header", () -> view(mine, R.id.tv_nickname).getVisibility() == View.GONE);
        assertFalse(dialog.isShowing());
        assertEquals("点击登录", text(mine, R.id.tv_login));
        assertEquals(View.VISIBLE, view(mine, R.id.tv_login).getVisibility());
        assertEquals("", SpUtils.getString(main, "uid", ""));
        // The server now answers status 2 to the old token, showing the logout reached it as well.
        assertEquals(2, status("index/index/userinfo", "{\"token\":\"" + token + "\"}"));
    }

    @Test
    public void staleTokenAsksToLogInAgain() {
        logIn(USER, PASSWORD);
        String token = SpUtils.getString(RuntimeEnvironment.getApplication(), "token", "");
        MainActivity main = main();
        MineFragment mine = mine(main);
        // the session ends on the server (e.g. logged out elsewhere)
        assertEquals(1, status("index/index/logout", "{\"token\":\"" + token + "\"}"));
        // The refresh sends the ended token. The app answers with both a toast and a re-login
        // dialog, whose wordings differ.
        pullToRefresh(mine);
        waitFor("relogin dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "登录已过期，请重新登录".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // Confirming clears the stored uid and starts the login screen, which open checks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("dialog closed", () -> !dialog.isShowing());
        assertEquals("", SpUtils.getString(main, "uid", ""));
        open(main, LoginActivity.class);
    }

    @Test
    public void pullToRefreshReloadsProfile() throws IOException {
        String mobile = newUser();
        logIn(mobile, "123456");
        MainActivity main = main();
        MineFragment mine = mine(main);
        // not a member: the name shows in place of the login text
        assertEquals("u" + mobile.substring(7), text(mine, R.id.tv_login));
        assertEquals(View.GONE, view(mine, R.id.tv_vip_name).getVisibility());
        String token = SpUtils.getString(main, "token", "");
        // The name is changed directly on the server, so only a refresh can bring it into the app.
        assertEquals(1, status("index/index/edituser", "{\"token\":\"" + token + "\",\"username\":\"新名字\"}"));
        pullToRefresh(mine);
        waitFor("new name", () -> "新名字".equals(text(mine, R.id.tv_login)));
        // The refresh also stores the new name under nickName.
        assertEquals("新名字", SpUtils.getString(main, "nickName", ""));
    }

    @Test
    public void personalInformationThroughLoginCheck() {
        logIn(USER, PASSWORD);
        MainActivity main = main();
        MineFragment mine = mine(main);
        // The avatar click goes through the login check, which passes because a user is logged in.
        click(mine, R.id.iv_head_image);
        PersonalInformationActivity personal = open(main, PersonalInformationActivity.class);
        assertEquals("张三", text(personal, R.id.tv_nick_name));
        assertEquals(USER, text(personal, R.id.tv_mobile));
        assertTrue(StartTest.texts(personal).contains("个人信息"));
    }

    @Test
    public void changeAvatarThroughImagePicker() throws IOException {
        String mobile = newUser();
        logIn(mobile, "123456");
        PersonalInformationActivity personal = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // With storage removed, the screen refuses before starting the picker.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        click(personal, R.id.ll_head);
        assertEquals("SD卡不存在", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(personal, R.id.ll_head);
        ShadowActivity.IntentForResult pick;
        // Other screens may be started first, so started intents are skipped until the picker's.
        // The picker must use request code 1.
        do {
            pick = shadowOf(personal).getNextStartedActivityForResult();
        } while (!pick.intent.getComponent().getClassName().equals(ImageGrid1Activity.class.getName()));
        assertEquals(1, pick.requestCode);

        // The PNG is written to a real file because the picker's result carries only a path.
        File image = new File(personal.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        ImageItem item = new ImageItem();
        item.path = image.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The result mimics the picker: result code 1004, with the chosen items under
        // extra_result_items.
        shadowOf(personal).receiveResult(pick.intent, 1004, new Intent().putExtra("extra_result_items", items));
        // The wait ends when the server holds an uploads/ path and the latest dialog has closed.
        waitFor("avatar saved", () -> account(mobile, "headimgurl").startsWith("uploads/")
                && !ShadowDialog.getLatestDialog().isShowing());
        String headUrl = SpUtils.getString(personal, "headUrl", "");
        assertEquals(AppConfig.baseUrl + account(mobile, "headimgurl"), headUrl);
        byte[] served = get(headUrl);
        // the compressed copy went up, not the picked file
        assertTrue(served[0] == (byte) 0xFF && served[1] == (byte) 0xD8);
    }

    @Test
    public void changeNicknameFromPersonalInformation() throws IOException {
        String mobile = newUser();
        logIn(mobile, "123456");
        ActivityController<PersonalInformationActivity> controller =
                Robolectric.buildActivity(PersonalInformationActivity.class).setup();
        PersonalInformationActivity personal = controller.get();
        click(personal, R.id.ll_nick_name);
        ModifyNicknameActivity modify = open(personal, ModifyNicknameActivity.class);
        // The field starts with the current name, u plus mobile.substring(7) for a new user.
        assertEquals("u" + mobile.substring(7), text(modify, R.id.et_nick_name));
        assertTrue(StartTest.texts(modify).contains("昵称"));
        TextView save = modify.getRightTextView();
        assertEquals("保存", save.getText().toString());

        click(modify, R.id.tv_clear);
        assertEquals("", text(modify, R.id.et_nick_name));
        save.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Spaces around the name are trimmed before saving, as the stored value shows.
        type(modify, R.id.et_nick_name, " 小明 ");
        save.performClick();
        waitFor("saved", modify::isFinishing);
        assertEquals("小明", account(mobile, "username"));

        // The personal screen shows the new name after a pause and resume, as happens when the
        // nickname screen closes.
        controller.pause().resume();
        assertEquals("小明", text(personal, R.id.tv_nick_name));
    }

    // ------------------------------------------------------------------ helpers

    /** A 4x4 PNG, as a picture the picker would return. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGM4YaMBRwzEcQDxwxLBXOwG1wAAAABJRU5ErkJggg==";

    /**
     * Builds the screen through setup(), so each call gives a new, resumed MainActivity.
     */
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void pullToRefresh(MineFragment mine) {
        // autoRefresh returns false when no refresh starts. Asserting on it makes that case fail
        // here rather than in a later wait.
        assertTrue(((SmartRefreshLayout) view(mine, R.id.refreshLayout)).autoRefresh());
    }

    /** Opens the next screen the activity started, which must be the given one. */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        // Only the next started intent is taken, so calls must follow the order in which the
        // screens were started. The built screen gets that intent, extras included.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A view of a screen: an activity, or the Mine tab (whose ids other tabs share). */
    private static View view(Object screen, int id) {
        // A fragment is searched within its own view, so an id shared with other tabs finds the
        // Mine tab's view.
        View root = screen instanceof Fragment ? ((Fragment) screen).getView() : ((Activity) screen).getWindow().getDecorView();
        return root.findViewById(id);
    }

    private static void click(Object screen, int id) {
        view(screen, id).performClick();
        waitFor("click", () -> true);
    }

    /** Asks for an SMS code and waits until the app has shown the server's answer, so no late toast follows. */
    private static void obtainCode(Activity screen) {
        // The count is taken before the click so that an earlier toast cannot end the wait.
        int toasts = ShadowToast.shownToastCount();
        click(screen, R.id.tv_obtain_code);
        waitFor("code answer", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * setText replaces the whole field, so each call undoes earlier input.
     */
    private static void type(Object screen, int id, String text) {
        ((EditText) view(screen, id)).setText(text);
    }

    private static String text(Object screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    /**
     * All five fields are set on every call, so the blanks in a row clear whatever the previous
     * row typed.
     */
    private static void fillRegister(Activity a, String phone, String code, String pas, String confirm, String name) {
        type(a, R.id.et_phone_num, phone);
        type(a, R.id.et_verification_code, code);
        type(a, R.id.et_pas, pas);
        type(a, R.id.et_confirm_pas, confirm);
        type(a, R.id.et_realName, name);
    }

    /** A field of an account as the server holds it ("" when there is no such account). */
    private static String account(String mobile, String field) {
        // Reads every user from backend.dump and returns the field of the first one whose mobile
        // matches.
        for (JsonElement user : new Gson().fromJson(backend.dump("users"), JsonArray.class)) {
            if (user.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return user.getAsJsonObject().get(field).getAsString();
            }
        }
        return "";
    }

    /** The status the server answers to a request made outside the app. */
    private static int status(String path, String json) {
        // Posts JSON straight to the server, bypassing the app and its stored token.
        Request request = new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new org.json.JSONObject(response.body().string()).getInt("status");
        } catch (Exception e) {
            // Any failure, whether from the network or an unreadable body, fails the test rather
            // than giving a status.
            throw new AssertionError(e);
        }
    }

    private static byte[] get(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-200 answer fails the test before the body is read.
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }
}
