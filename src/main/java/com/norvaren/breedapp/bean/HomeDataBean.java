/*
 * Splits the home page into three parts: a list of banner images, one config object and a list of
 * goods rows. Each part is a static nested class that only has getters. The flash-sale start and
 * end times are kept as strings, so any countdown or time comparison has to parse them itself.
 */
package com.norvaren.breedapp.bean;

import java.util.List;

/**
 * The home page (home/index): banners, flash-sale/group settings and goods.
 */
public class HomeDataBean {

    private List<ChartBean> chart;
    private ConfigBean config;
    private List<DatasBean> datas;

    public List<ChartBean> getChart() {
        return chart;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class ChartBean {

        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }
    }

    /**
     * A single object rather than a list, because the sale times and the two images are settings
     * shared by the whole page.
     */
    public static class ConfigBean {

        private String seck_strtime;
        private String seck_endtime;
        private String secktimg;
        private String teamimg;

        public String getSeck_strtime() {
            return seck_strtime;
        }

        public String getSeck_endtime() {
            return seck_endtime;
        }

        public String getSecktimg() {
            return secktimg;
        }

        public String getTeamimg() {
            return teamimg;
        }
    }

    /**
     * Each goods row keeps its id, image, name and two prices as text; the id is a string and is
     * never parsed here.
     */
    public static class DatasBean {

        private String id;
        private String img;
        private String name;
        private String trueprice;
        private String usprice;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getTrueprice() {
            return trueprice;
        }

        public String getUsprice() {
            return usprice;
        }
    }
}
