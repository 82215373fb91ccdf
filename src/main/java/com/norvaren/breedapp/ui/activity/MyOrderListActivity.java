/*
 * Shows the order list as five tabs in one ViewPager, and offers startMyOrder as the way in from
 * other screens. startMyOrder does not start the activity directly. It wraps its arguments in a
 * join point and a MyOrderListStartClosure, then hands them to CheckLoginAspect.checkLogin
 * together with the method's @CheckLogin annotation. startMyOrderBody is what finally sends the
 * Intent with the "tag" extra. The static join point data is built when the class loads, before
 * any call can use it.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.SimpleFragmentPagerAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.base.BaseFragment;
import com.norvaren.breedapp.ui.fragment.MyOrderListFragment;
import com.norvaren.breedapp.ui.fragment.MyRefundListFragment;
import com.martin.aspectj_module.annotation.CheckLogin;
import com.martin.aspectj_module.aspect.CheckLoginAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * 我的订单: one tab per order state (1 待支付 .. 4 已完成) plus the after-sale list. The "tag"
 * extra (1..5) picks the tab shown first.
 */
public class MyOrderListActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_list;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("我的订单");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        BaseFragment[] fragments = {
                MyOrderListFragment.newInstance("1"),
                MyOrderListFragment.newInstance("2"),
                MyOrderListFragment.newInstance("3"),
                MyOrderListFragment.newInstance("4"),
                MyRefundListFragment.newInstance("5")};
        // Titles line up with fragments by index, and the tab index is tag - 1. So tag 3 opens
        // 已发货, and a missing extra defaults to 1, the 待支付 tab.
        String[] titles = {"待支付", "待发货", "已发货", "已完成", "售后"};
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // With the limit equal to the page count, all five fragments are created and kept alive
        // together, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager clamps an out-of-range item to the first or last tab.
        viewPager.setCurrentItem(getIntent().getIntExtra("tag", 1) - 1);
    }

    /**
     * Filled by the static initializer below. startMyOrder reads it, so it must be set before the
     * first call.
     */
    private static JoinPoint.StaticPart startMyOrderStaticPart = null;
    private static Annotation startMyOrderAnnotation;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyOrderListActivity.java", MyOrderListActivity.class);
        // "9" is public (1) plus static (8).
        startMyOrderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9",
                "startMyOrder",
                "com.norvaren.breedapp.ui.activity.MyOrderListActivity",
                "android.content.Context:int",
                "context:tag",
                "",
                "void"),
                89);
    }

    /**
     * Opens the order list on tab tag (1..5) through CheckLoginAspect.checkLogin, which proceeds
     * to startMyOrderBody only for a signed-in user and opens LoginActivity otherwise.
     */
    @CheckLogin(loginActivity = LoginActivity.class, tipType = 0)
    public static void startMyOrder(Context context, int tag) {
        try {
            // The join point has no this or target because startMyOrder is static. It carries
            // context and the tag, boxed as an Integer.
            JoinPoint joinPoint = Factory.makeJP(startMyOrderStaticPart, null, null, context, Conversions.intObject(tag));
            CheckLoginAspect checkLoginAspect = CheckLoginAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint =
                    new MyOrderListStartClosure(new Object[] {context, Conversions.intObject(tag), joinPoint}).linkClosureAndJoinPoint(65536);

            // Reflection runs only while the cache is empty. A NoSuchMethodException from
            // getDeclaredMethod lands in the catch below.
            Annotation annotation = startMyOrderAnnotation;
            if (annotation == null) {
                annotation = MyOrderListActivity.class.getDeclaredMethod("startMyOrder", Context.class, int.class).getAnnotation(CheckLogin.class);
                startMyOrderAnnotation = annotation;
            }
            checkLoginAspect.checkLogin(proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, including checked ones from the aspect or from reflection, leaves
            // startMyOrder as it is, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    static final void startMyOrderBody(Context context, int tag, JoinPoint joinPoint) {
        // Only the tag is passed on, and initData reads it back as the starting tab.
        context.startActivity(new Intent(context, MyOrderListActivity.class).putExtra("tag", tag));
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so there is no check at run time and the
        // original throwable is what gets thrown. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
