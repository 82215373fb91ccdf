/*
 * Holds one order row, with its id, number, state, sum and amount strings and a list of InfoBean
 * goods lines. orderstate is kept as a string, so code that branches on it compares text such as
 * "1", not an int. The list is returned as stored, and is null if never filled.
 */
package com.norvaren.breedapp.bean;

import java.util.List;

/**
 * An order row (orderlist); orderstate 1 unpaid, 2 to ship, 3 shipped, 4 done.
 */
public class OrderListBean {

    private String order_id;
    private String order_sn;
    private String orderstate;
    private String sum;
    private String goods_amount;
    private List<InfoBean> info;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrderstate() {
        return orderstate;
    }

    public String getSum() {
        return sum;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Static nested goods line; num and truemoney stay text, so counts or totals need parsing
     * first.
     */
    public static class InfoBean {

        private String info_id;
        private String img;
        private String name;
        private String truemoney;
        private String num;

        public String getInfo_id() {
            return info_id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getTruemoney() {
            return truemoney;
        }

        public String getNum() {
            return num;
        }
    }
}
