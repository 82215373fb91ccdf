/*
 * One cart line. Only num and choosed have setters, so the cart screen can change the quantity and
 * tick a line locally; num stays a String, so a step up must parse and rewrite it, e.g. "2" to
 * "3".
 */
package com.norvaren.breedapp.bean;

/**
 * A cart line (cartlist); choosed is the local check state.
 */
public class ShopCartListBean {

    private String id;
    private String name;
    private String price;
    private String num;
    private String img;
    private boolean choosed;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getImg() {
        return img;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
