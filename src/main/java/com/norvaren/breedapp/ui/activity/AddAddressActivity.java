/*
 * Form screen for creating or editing a shipping address. The intent's "type" extra picks the
 * mode. In edit mode the passed AddressListBean prefills the fields and supplies the id. Tapping
 * the address field opens an AreaPicker. The submit button runs submitForm, which validates the
 * inputs in order and then sends either an add or an edit request carrying the stored token.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.AddressListBean;
import com.norvaren.breedapp.bean.AreaBean;
import com.norvaren.breedapp.bean.CityBean;
import com.norvaren.breedapp.bean.ProvinceBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.AreaPicker;
import com.norvaren.breedapp.utils.CommonUtils;
import com.norvaren.breedapp.utils.KeyboardUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.xcheng.retrofit.RetrofitClient;

/**
 * 添加收货地址
 */
public class AddAddressActivity extends BaseActivity
        implements CompoundButton.OnCheckedChangeListener {
    /**
     * city is only checked for emptiness in submitForm; the region sent to the server is read from
     * tvAddress. In edit mode it starts as the saved city.
     */
    String city = "", cityName, areaName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_details_address)
    EditText etDetailsAddress;
    @BindView(R.id.ck_default)
    CheckBox ckDefault;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    /**
     * "add" or "edit", read from the intent extra; submitForm sends nothing when it is neither.
     */
    private String type;
    /**
     * Set only in edit mode; editAddress reads its id.
     */
    AddressListBean addressBean;

    private AreaPicker pickerDialog;
    private int selectedIndex = 0;

    ArrayList<ProvinceBean> provinces = new ArrayList<>();
    ArrayList<ArrayList<CityBean>> cities = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<AreaBean>>> areas = new ArrayList<>();
    /**
     * Builds the picker with the three lists, starting at the first option of each column;
     * selections go to AddressSelectListener.
     */
    private void initPicker() {
        pickerDialog = new AreaPicker(this.activity,provinces,cities, areas);
        pickerDialog.initPickerData();
        pickerDialog.pickerView.setSelectOptions(0, 0, 0);
        pickerDialog.pickerView.setOnoptionsSelectListener(new AddressSelectListener(this));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }


    @OnClick({ R.id.tv_address, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // The keyboard is hidden first so it does not cover the picker.
                KeyboardUtils.hideKeyboard(activity);
                pickerDialog.showPicker();
                break;
            case R.id.btn_submit:
                // The city field passed here is used by submitForm only for its empty check.
                submitForm(etName.getText().toString().trim(),
                        etMobile.getText().toString().trim(), city,
                        etDetailsAddress.getText().toString().trim());
                break;
        }
    }

    /**
     * Sends the new address as a JSON body with the saved token, or "" if none is stored; the
     * request is tagged with this activity's hashCode and answered through AddAddressCallback.
     */
    private void addAddress(String userName, String phoneNumber, String city, String addre) {
        Map<String, String> params = new HashMap<>();
        params.put("name", userName);
        params.put("mobile", phoneNumber);
        params.put("token", SpUtils.getString(activity, "token", ""));
        params.put("city", city);
        params.put("addre", addre);
        ApiService apiService=RetrofitClient.create(ApiService.class);
        apiService.addAddress(RequestBodies.buildJsonBody(params)).enqueue(this.hashCode(),new AddAddressCallback(this,this));
    }

    /**
     * Same body as addAddress plus the id of the address being edited, sent to a separate
     * endpoint; addressBean must be set, which initData does only in edit mode.
     */
    private void editAddress(String userName, String phoneNumber, String city, String addre) {
        Map<String, String> params = new HashMap<>();
        params.put("id", addressBean.getId());
        params.put("name", userName);
        params.put("mobile", phoneNumber);
        params.put("token", SpUtils.getString(activity, "token", ""));
        params.put("city", city);
        params.put("addre", addre);
        ApiService apiService=RetrofitClient.create(ApiService.class);
        apiService.editAddress(RequestBodies.buildJsonBody(params)).enqueue(this.hashCode(),new AddressSaveCallback(this,this));

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        type = getIntent().getStringExtra("type");
        // getStringExtra gives null when "type" is absent and equals would then throw, so callers
        // must pass it. In edit mode without a bean the form stays empty.
        if (type.equals("edit") && getIntent().getSerializableExtra("addressBean") != null) {
            addressBean = (AddressListBean) getIntent().getSerializableExtra("addressBean");
            etName.setText(addressBean.getName());
            etMobile.setText(addressBean.getMobile());
            etDetailsAddress.setText(addressBean.getAddre());
            // Setting city lets the empty check pass without reopening the picker.
            city = addressBean.getCity();
            tvAddress.setText(addressBean.getCity());
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.address_management));
        // pickerDialog is created here; onClick shows it when the address field is tapped.
        initPicker();
    }

    /*
     * 提交表单
     */
    private void submitForm(String userName, String mobile, String city, String addressDetails) {
        // 验证姓名
        if (TextUtils.isEmpty(userName)) {
            // The checks run in order and stop at the first failure, so each tap shows at most one
            // toast.
            ToastUtils.showToast(activity, getResources().getString(R.string.please_enter_name));
            return;
        }
        // 验证手机号码
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(activity,getResources().getString(R.string.please_enter_phone));
            return;
        }
        // The format is checked only after the empty check, so a blank field gets the plainer
        // prompt.
        if (!CommonUtils.isMobileNumber(mobile)){
            ToastUtils.showToast(activity, getResources().getString(R.string.please_enter_mobile_phone));
            return;
        }
        // 省市
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.please_select_address));
            return;
        }
        if (TextUtils.isEmpty(addressDetails)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.prompt_detail_address));
            return;
        }
        if (type.equals("add")) {
            // The region text shown in tvAddress, not the city field, is what gets sent.
            addAddress(userName, mobile, tvAddress.getText().toString(), addressDetails);
        } else if (type.equals("edit")) {
            editAddress(userName, mobile, tvAddress.getText().toString(), addressDetails);
        }
    }
}
