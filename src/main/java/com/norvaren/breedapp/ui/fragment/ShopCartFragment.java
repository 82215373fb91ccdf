/*
 * Shows the shopping cart as a list with row check boxes, a select-all box, a running total and a
 * checkout button. The adapter reports check changes, quantity changes, removals and clicks back
 * through the three listener interfaces, and each check change re-derives the select-all state and
 * the total from cartList. Quantity changes and deletions are sent to the server, with the row's
 * view, number, bean or position handed to their callbacks. Checkout joins the checked ids into a
 * comma list and opens SubmitOrderActivity. Order-submit, cart-add and login events reload the
 * cart from page 1.
 */
package com.norvaren.breedapp.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.ShopCartListAdapter;
import com.norvaren.breedapp.base.BaseFragment;
import com.norvaren.breedapp.bean.ShopCartListBean;
import com.norvaren.breedapp.callback.CheckChangeListener;
import com.norvaren.breedapp.callback.ItemActionListener;
import com.norvaren.breedapp.callback.ItemClickListener;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.manager.EventBusHelper;
import com.norvaren.breedapp.ui.activity.SubmitOrderActivity;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.xcheng.retrofit.RetrofitClient;

/**
 * 展示购物车列表
 */
public class ShopCartFragment extends BaseFragment implements ItemActionListener,CheckChangeListener,ItemClickListener {


    @BindView(R.id.lvShopCart)
    ListView lvShopCart;
    @BindView(R.id.llShopCartNull)
    LinearLayout llShopCartNull;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    @BindView(R.id.allCheckBox)
    CheckBox allCheckBox;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.btnBalance)
    Button btnBalance;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * page is sent with every cart request. resetAndReload sets both page and loadMode back to
     * 1.
     */
    int page = 1;
    int loadMode = 1;
    ShopCartListAdapter cartAdapter;
    /**
     * 总价格
     */
    private double totalPrice = 0.00;

    /**
     * 购买的商品数量
     */
    private int checkedCount = 0;

    private String ids="";
    private List<String> checkedList = new ArrayList<>();
    private boolean isEditor = false;

    /**
     * This list is shared with the adapter and the callbacks. Every total and selection state is
     * computed from the isChoosed flag of these beans.
     */
    List<ShopCartListBean> cartList = new ArrayList<>();

    /**
     * Sums price times quantity over the checked rows, then writes the total and the checked count
     * to the bottom bar. Example: rows "12.5" x "2" and "3" x "1", both checked, give 28.00 and a
     * count of 2. A price or num that is not a number throws NumberFormatException.
     */
    void calTotal() {
        totalPrice = 0.00;
        checkedCount = 0;
        for (int i = 0; i < cartList.size(); i++) {
            ShopCartListBean listBean = cartList.get(i);
            if (listBean.isChoosed()) {
                checkedCount++;
                totalPrice = totalPrice + (Double.parseDouble(listBean.getPrice()) * Integer.parseInt(listBean.getNum()));
            }

        }
        // The pattern #0.00 keeps at least one integer digit and exactly two decimals, so 0 shows
        // as 0.00 and 28.5 shows as 28.50.
        tvTotalPrice.setText("¥" + new DecimalFormat("#0.00").format(totalPrice));
        btnBalance.setText("结算(" + checkedCount + ")");
    }

    private void setRefreshListeners() {
        refreshLayout.setOnRefreshListener(new ShopCartRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ShopCartLoadMoreListener(this));
    }

    private void setupListView() {
        cartAdapter = new ShopCartListAdapter(activity, cartList);
        lvShopCart.setAdapter(cartAdapter);
        cartAdapter.setCheckCallback(this);
        cartAdapter.setItemActionCallback(this);
        cartAdapter.setItemClickCallback(this);
        refreshLayout.setEnableAutoLoadMore(false);
    }

    private void resetAndReload() {
        loadMode = 1;
        page = 1;
        loadCart();
    }

    /**
     * Checks the select-all box only when every row is chosen. An empty cart also leaves it
     * checked, because the loop finds no unchosen row. The method then redraws the list and
     * recomputes the total.
     */
    private void refreshCheckAllState() {
        boolean chkAll = true;
        for (int i = 0; i < cartList.size(); i++) {
            if (!cartList.get(i).isChoosed()) {
                chkAll = false;
                break;
            }
        }
        if (chkAll) {
            allCheckBox.setChecked(true);
        } else {
            allCheckBox.setChecked(false);
        }
        cartAdapter.notifyDataSetChanged();
        calTotal();
    }

    /**
     * Zeroes the total and the count and unchecks select-all without reading cartList. The total
     * text is built from the double directly, so it shows "¥0.0" rather than calTotal's
     * two-decimal form.
     */
    final void resetSummary() {
        totalPrice = 0.00;
        checkedCount = 0;
        allCheckBox.setChecked(false);
        tvTotalPrice.setText("¥" + totalPrice);
        btnBalance.setText("结算(" + checkedCount + ")");
    }

    final void showBottomBar() {
        llBottom.setVisibility(View.VISIBLE);
        resetSummary();
    }

    /**
     * Sends the stored token and the current page number as a JSON body. An empty string is sent
     * when no token is stored.
     */
    final void loadCart() {
        Map map = new HashMap();
        map.put("token", SpUtils.getString(activity, "token", ""));
        map.put("page", page + "");

        RetrofitClient.create(ApiService.class)
                .getCartList(RequestBodies.buildJsonBody(map))
                .enqueue(hashCode(), new ShopCartListCallback(this, activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_cart;
    }

    /**
     * 选中的商品id
     */
    private String cartIds="";

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        EventBusHelper.register(this);
        setupListView();
        loadCart();
        setRefreshListeners();
    }

    /**
     * 创建订单
     */
    private void submitOrder() {

        // checkedList is rebuilt from scratch on every call, so ids from an earlier checkout never
        // carry over.
        checkedList = new ArrayList<>();//选中的商品id
        for (int i=0;i<cartList.size();i++){    //获取选择的
            if(cartList.get(i).isChoosed()){
                checkedList.add(cartList.get(i).getId()+"");
            }
        }
        cartAdapter.notifyDataSetChanged();

        if(checkedList.size()>0){
            StringBuffer sb = new StringBuffer();
            for(int i = 0; i < checkedList.size(); i++)
            {
                sb.append( checkedList.get(i)+",");
            }
            // Drops the trailing comma: ids 4 and 9 build "4,9,", which becomes "4,9". This runs
            // only when at least one id was collected, so the substring is never taken on an empty
            // buffer.
            cartIds=sb.substring(0,sb.length()-1);
            startActivity(new Intent(activity, SubmitOrderActivity.class)
                    .putExtra("cart_ids",cartIds)
                    .putExtra("name","shopCart")
                    .putExtra("tag","goods"));
        }
    }

    @OnClick({R.id.allCheckBox, R.id.btnBalance, R.id.btnDelete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.allCheckBox:
                allCheck();
                break;
            case R.id.btnBalance:
                // checkedCount is the value left by the last calTotal or resetSummary, so this
                // check depends on the totals being recomputed after every selection change.
                if(checkedCount==0){
                    ToastUtils.showToast(getActivity(),getString(R.string.shopCartNull));
                }else{
                    submitOrder();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {    //fragment 视图被销毁
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    /**
     * Order-submit, cart-add and login events each reload the cart from page 1 on the main thread.
     * Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String string) {
        if ("orderSubmit".equals(string)) {
            resetAndReload();
        } else if ("addShopCart".equals(string)) {
            resetAndReload();
        }
        if ("loginSuccess".equals(string)) {
            resetAndReload();
        }
    }
    /**
     * 确定删除
     */
    final void confirmDeleteItem(int position) {
        // position indexes cartList as it was when the dialog was opened. deleteCartItem also
        // passes it on to ShopCartRemoveCallback.
        deleteCartItem(cartList.get(position).getId(),position);
    }

    /**
     * 全选或全不选
     */
    private void allCheck() {
        // Copies the select-all box's new checked state to every row. With an empty cart nothing
        // changes and the total is not recomputed.
        if (cartList.size() > 0) {
            for (int i = 0; i < cartList.size(); i++) {
                if (isEditor) {
                    cartList.get(i).setChoosed(allCheckBox.isChecked());
                } else {
                    cartList.get(i).setChoosed(allCheckBox.isChecked());
                }
            }
            cartAdapter.notifyDataSetChanged();
            calTotal();
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * The positive button hands the captured position to ShopCartDeleteDialogListener. The null
     * listener on cancel just closes the dialog.
     */
    private void showDeleteDialog(final int position) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.deleteThisPro))
                .setNegativeButton(getResources().getString(R.string.cancelText), null)
                .setPositiveButton(getResources().getString(R.string.deleteText), new ShopCartDeleteDialogListener(this, position))
                .create();
        alertDialog.show();
    }


    @Override
    public void onCheckChanged(int position, boolean isCheck) {
        refreshCheckAllState();

    }

    @Override
    public void onItemAdd(int position, View viewNum, boolean isAdd) {       //商品数量加减处理
        // The current number is read from the row's displayed text, not from the bean, so that
        // text must be an integer string.
        int currentNum = Integer.parseInt(((TextView) viewNum).getText().toString());
        int adjustNum = currentNum;
        adjustNum = adjustNum + 1;
        // Nothing on screen or in the bean changes here. viewNum, the new number and the bean go
        // to ShopCartQuantityCallback along with the request.
        updateNum(cartList.get(position),viewNum,adjustNum,1);
    }

    @Override
    public void onItemReduce(int position, View viewNum, boolean isCheck) {      //商品数量加减处理

        int currentNum = Integer.parseInt(((TextView) viewNum).getText().toString());
        int adjustNum = currentNum;
        // Decreasing stops at 1: a displayed 1 sends no request, and a displayed 3 asks for 2.
        if(adjustNum>1){
            adjustNum = adjustNum-1;
            updateNum(cartList.get(position),viewNum,adjustNum,2);
        }
    }

    @Override
    public void onItemRemoved(int position) {
        //删除商品
        showDeleteDialog(position);
    }

    /**
     * 更新购物车数量
     */
    private void updateNum(ShopCartListBean bean,View viewNum,int adjustNum,int type){
        // type is not part of the request. The new number is handed to the callback together with
        // viewNum and the row's bean.
        Map mapData = new HashMap();
        mapData.put("cart_id", bean.getId());
        mapData.put("num", adjustNum+"");
        mapData.put("token", SpUtils.getString(activity, "token", ""));
        RetrofitClient.create(ApiService.class)
                .editCartItem(RequestBodies.buildJsonBody(mapData))
                .enqueue(hashCode(), new ShopCartQuantityCallback(this, activity,viewNum,adjustNum,bean));
    }

    /**
     * 删除购物车中的商品
     */
    private void deleteCartItem(String cartId,int position){
        Map<String, String> map = new HashMap();
        map.put("cart_id", cartId);
        map.put("token", SpUtils.getString(activity, "token", ""));

        RetrofitClient.create(ApiService.class)
                .deleteCartItem(RequestBodies.buildJsonBody(map))
                .enqueue(hashCode(), new ShopCartRemoveCallback(this, activity,position));
    }
}
