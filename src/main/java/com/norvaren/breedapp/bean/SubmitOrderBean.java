package com.norvaren.breedapp.bean;

import java.util.List;

/**
 * The order preview (buy, actbuy): addresses, goods lines and totals.
 */
public class SubmitOrderBean {

    private List<AddreBean> addre;
    private List<DataBean> data;
    private TotalBean total;

    public List<AddreBean> getAddre() {
        return addre;
    }

    public List<DataBean> getData() {
        return data;
    }

    public TotalBean getTotal() {
        return total;
    }

    public static class AddreBean {

        private String id;
        private String name;
        private String mobile;
        private String city;
        private String addre;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCity() {
            return city;
        }

        public String getAddre() {
            return addre;
        }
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
