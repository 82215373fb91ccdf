/*
 * Models the order preview the server returns before an order is placed: a list of candidate
 * addresses, the goods lines in the nested DataBean and the totals in TotalBean. Everything is
 * filled by parsing and read through getters; nothing here sums the lines or checks that total and
 * sum agree with them.
 */
package com.norvaren.breedapp.bean;

import java.util.List;

/**
 * The order preview (buy, actbuy): addresses, goods lines and totals.
 */
public class SubmitOrderBean {

    private List<AddressListBean> addre;
    private List<DataBean> data;
    private TotalBean total;

    public List<AddressListBean> getAddre() {
        return addre;
    }

    public List<DataBean> getData() {
        return data;
    }

    public TotalBean getTotal() {
        return total;
    }

    public static class DataBean {

        private String img;
        private String name;
        private String num;
        private String price;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class TotalBean {

        private String total;
        private String sum;

        public String getTotal() {
            return total;
        }

        public String getSum() {
            return sum;
        }
    }
}
