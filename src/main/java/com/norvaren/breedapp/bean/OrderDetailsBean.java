/*
 * Splits one order into three parts: a DataBean of order-level strings, the delivery address as an
 * AddressListBean, and a list of InfosBean goods lines. Every value is a string, amounts and times
 * included, so totals must be parsed before any arithmetic. The nested classes are static, so each
 * can be built and read without an outer instance.
 */
package com.norvaren.breedapp.bean;

import java.util.List;

/**
 * One order (orderdetail): state and money, delivery address and goods lines.
 */
public class OrderDetailsBean {

    private DataBean data;
    /**
     * Reuses the address type, so the same getters apply here as in the address list, and it is
     * Serializable too.
     */
    private AddressListBean addre;
    private List<InfosBean> infos;

    public DataBean getData() {
        return data;
    }

    public AddressListBean getAddre() {
        return addre;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    /**
     * Order-level fields; orderstate is text, so code that branches on it compares strings.
     */
    public static class DataBean {

        private String orderstate;
        private String goods_amount;
        private String truemoney;
        private String order_sn;
        private String addtime;
        private String paytime;
        private String fhtime;
        private String wuliu;
        private String paymode;

        public String getOrderstate() {
            return orderstate;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getTruemoney() {
            return truemoney;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getFhtime() {
            return fhtime;
        }

        public String getWuliu() {
            return wuliu;
        }

        public String getPaymode() {
            return paymode;
        }
    }

    /**
     * One goods line; num and truemoney are strings, so a line total needs both parsed first.
     */
    public static class InfosBean {

        private String goods_id;
        private String name;
        private String img;
        private String truemoney;
        private String num;

        public String getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getTruemoney() {
            return truemoney;
        }

        public String getNum() {
            return num;
        }
    }
}
