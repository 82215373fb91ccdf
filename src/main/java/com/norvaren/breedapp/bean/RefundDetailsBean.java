/*
 * Pairs the goods of an after-sale request, held in the nested DataBean, with its AddressListBean.
 * Neither has a setter, so both come only from parsing and are null when their key is absent.
 */
package com.norvaren.breedapp.bean;

/**
 * The order line an after-sale request is for (orderun), with the delivery address.
 */
public class RefundDetailsBean {

    private DataBean data;
    private AddressListBean addre;

    public DataBean getData() {
        return data;
    }

    public AddressListBean getAddre() {
        return addre;
    }

    public static class DataBean {

        private String name;
        private String img;
        private String return_money;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getReturn_money() {
            return return_money;
        }
    }
}
