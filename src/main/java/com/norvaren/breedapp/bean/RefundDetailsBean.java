package com.norvaren.breedapp.bean;

/**
 * The order line an after-sale request is for (orderun), with the delivery address.
 */
public class RefundDetailsBean {

    private DataBean data;
    private AddreBean addre;

    public DataBean getData() {
        return data;
    }

    public AddreBean getAddre() {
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

    public static class AddreBean {

        private String name;
        private String mobile;
        private String city;
        private String addre;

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
}
