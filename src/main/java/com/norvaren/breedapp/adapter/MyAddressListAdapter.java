/*
 * Binds saved-address rows with the name, mobile, and city joined directly to the street address,
 * and registers set-default, edit and delete as child click targets for the host screen to handle.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.AddressListBean;

import java.util.List;

public class MyAddressListAdapter extends BaseQuickAdapter<AddressListBean,BaseViewHolder> {

    public MyAddressListAdapter(int layoutResId, @Nullable List<AddressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        helper.setText(R.id.tvName,item.getName())
        .setText(R.id.tvMobile,item.getMobile())
        .setText(R.id.tvAddressDetail,item.getCity()+item.getAddre())
        .addOnClickListener(R.id.llSetDefult)
        .addOnClickListener(R.id.tvEdit)
        .addOnClickListener(R.id.tvDelete);
        // is_user "0" shows the set-default label with an empty checkbox image, while "1" shows
        // the default label with a filled one. getIs_user() must be non-null, and any other value
        // leaves both views as a reused holder had them.
        if(item.getIs_user().equals("0")){
            helper.setText(R.id.tvSetDefult,R.string.text_set_defult_address);
            helper.setImageResource(R.id.cbCheck,R.drawable.checkbox_unseleted);
        }else  if(item.getIs_user().equals("1")){
            helper.setText(R.id.tvSetDefult,R.string.text_defult_address);//默认的
            helper.setImageResource(R.id.cbCheck,R.drawable.checkbox_seleted);
        }

    }
}
