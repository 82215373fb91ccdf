/*
 * Holds goods detail strings, including three separate prices and stock as text, plus a list of
 * nested image entries. Prices and stock are not numbers here, so callers must parse them before
 * comparing or doing arithmetic.
 */
package com.norvaren.breedapp.bean;

import java.util.List;

/**
 * Goods details (goodsdetail); desc is HTML.
 */
public class GoodsDetailsBean {

    private String name;
    private String price;
    private String trueprice;
    private String usprice;
    private String stock;
    private String desc;
    private List<ImglistBean> imglist;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getTrueprice() {
        return trueprice;
    }

    public String getUsprice() {
        return usprice;
    }

    public String getStock() {
        return stock;
    }

    public String getDesc() {
        return desc;
    }

    public List<ImglistBean> getImglist() {
        return imglist;
    }

    /**
     * Static, so entries are built without an outer instance; each wraps just one image URL.
     */
    public static class ImglistBean {

        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }
    }
}
