package com.norvaren.breedapp.bean;

import java.util.List;

/**
 * Flash-sale or group-buy goods (actdetail); strtime/endtime are unix seconds, num the most one may buy.
 */
public class SeckillGoodsDetailsBean {

    private String name;
    private String trueprice;
    private String num;
    private String desc;
    private String strtime;
    private String endtime;
    private List<ImglistBean> imglist;

    public String getName() {
        return name;
    }

    public String getTrueprice() {
        return trueprice;
    }

    public String getNum() {
        return num;
    }

    public String getDesc() {
        return desc;
    }

    public String getStrtime() {
        return strtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public List<ImglistBean> getImglist() {
        return imglist;
    }

    public static class ImglistBean {

        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }
    }
}
