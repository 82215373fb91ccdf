package com.norvaren.breedapp.httpconfig;

import com.norvaren.breedapp.bean.AddressListBean;
import com.norvaren.breedapp.bean.AnnouncementBean;
import com.norvaren.breedapp.bean.ConfirmOrderBean;
import com.norvaren.breedapp.bean.ConfirmPayBean;
import com.norvaren.breedapp.bean.ConfirmPayBean1;
import com.norvaren.breedapp.bean.ExpertServiceBean;
import com.norvaren.breedapp.bean.GoodsDetailsBean;
import com.norvaren.breedapp.bean.HomeDataBean;
import com.norvaren.breedapp.bean.InformationDetailstBean;
import com.norvaren.breedapp.bean.InformationListBean;
import com.norvaren.breedapp.bean.LoginBean;
import com.norvaren.breedapp.bean.MyCoupon;
import com.norvaren.breedapp.bean.MyRecommendBean;
import com.norvaren.breedapp.bean.MyTeamBean;
import com.norvaren.breedapp.bean.OrderDetailsBean;
import com.norvaren.breedapp.bean.OrderListBean;
import com.norvaren.breedapp.bean.PersonDataBean;
import com.norvaren.breedapp.bean.PointsListBean;
import com.norvaren.breedapp.bean.RefundDetailsBean;
import com.norvaren.breedapp.bean.RefundImageBean;
import com.norvaren.breedapp.bean.RefundListBean;
import com.norvaren.breedapp.bean.SeckillGoodsDetailsBean;
import com.norvaren.breedapp.bean.SelectCouponBean;
import com.norvaren.breedapp.bean.ShopCartListBean;
import com.norvaren.breedapp.bean.SkillListBean;
import com.norvaren.breedapp.bean.SubmitOrderBean;
import com.norvaren.breedapp.bean.ThinkTankBean;
import com.norvaren.breedapp.bean.TransactionOneClassifyBean;
import com.norvaren.breedapp.bean.TransactionTwoClassifyBean;
import com.norvaren.breedapp.bean.VedioBean;

import com.xcheng.retrofit.c_2;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    @POST("index/logs/login")
    c_2<List<LoginBean>> login(@Body RequestBody body);

    @POST("index/logs/register")
    c_2<BaseJson> register(@Body RequestBody body);

    @POST("index/logs/forget")
    c_2<BaseJson> forgetPassword(@Body RequestBody body);

    @POST("index/logs/forget")
    c_2<BaseJson> resetPassword(@Body RequestBody body);

    @POST("index/index/logout")
    c_2<BaseJson> logout(@Body RequestBody body);

    @POST("index/send/index")
    c_2<BaseJson> sendSms(@Body RequestBody body);

    @POST("index/index/mybonus")
    c_2<List<MyCoupon>> getMyCoupons(@Body RequestBody body);

    @POST("index/index/pay")
    c_2<List<ConfirmPayBean>> getPayInfo(@Body RequestBody body);

    @POST("index/index/pay")
    c_2<List<ConfirmPayBean1>> getConfirmPayInfo(@Body RequestBody body);

    @POST("index/index/orderlist")
    c_2<List<OrderListBean>> getOrderList(@Body RequestBody body);

    @POST("index/index/orderdetail")
    c_2<List<OrderDetailsBean>> getOrderDetails(@Body RequestBody body);

    @POST("index/index/unlists")
    c_2<List<RefundListBean>> getRefundList(@Body RequestBody body);

    @POST("index/index/suborder")
    c_2<List<ConfirmOrderBean>> getConfirmOrder(@Body RequestBody body);

    @POST("index/index/buybonus")
    c_2<List<SelectCouponBean>> getSelectableCoupons(@Body RequestBody body);

    @POST("index/index/addrelist")
    c_2<List<AddressListBean>> getAddressList(@Body RequestBody body);

    @POST("index/index/getsystem")
    c_2<List<AnnouncementBean>> getAnnouncements(@Body RequestBody body);

    @POST("index/index/buy")
    c_2<List<SubmitOrderBean>> submitOrder(@Body RequestBody body);

    @POST("index/index/succorder")
    c_2<BaseJson> completeOrder(@Body RequestBody body);

    @POST("index/index/cartlist")
    c_2<List<ShopCartListBean>> getCartList(@Body RequestBody body);

    @POST("index/index/addcart")
    c_2<BaseJson> addCartItem(@Body RequestBody body);

    @POST("index/index/editcart")
    c_2<BaseJson> editCartItem(@Body RequestBody body);

    @POST("index/index/delcart")
    c_2<BaseJson> deleteCartItem(@Body RequestBody body);

    @POST("index/index/addreuser")
    c_2<BaseJson> addUserAddress(@Body RequestBody body);

    @POST("index/index/addre")
    c_2<BaseJson>  addAddress(@Body RequestBody body);

    @POST("index/index/editaddre")
    c_2<BaseJson> editAddress(@Body RequestBody body);

    @POST("index/index/deladdre")
    c_2<BaseJson> deleteAddress(@Body RequestBody body);

    @POST("index/index/addfeedback")
    c_2<BaseJson> addFeedback(@Body RequestBody body);

    @POST("index/index/addorderun")
    c_2<BaseJson> addUnorder(@Body RequestBody body);

    @POST("index/index/unorder")
    c_2<BaseJson> cancelOrder(@Body RequestBody body);

    @POST("index/index/orderun")
    c_2<List<RefundDetailsBean>> getRefundDetails(@Body RequestBody body);

    @POST("index/index/reqrcode")
    c_2<List<MyRecommendBean>> getRecommendQrcode(@Body RequestBody body);

    @POST("index/index/myteam")
    c_2<List<MyTeamBean>> getMyTeam(@Body RequestBody body);

    @POST("index/index/userinfo")
    c_2<List<PersonDataBean>> getUserInfo(@Body RequestBody body);

    @POST("index/index/edituser")
    c_2<BaseJson> editUser(@Body RequestBody body);

    @POST("index/index/intelist")
    c_2<List<PointsListBean>> getPointsList(@Body RequestBody body);

    @POST("index//home/catelist")
    c_2<List<TransactionOneClassifyBean>> getOneClassifyList();

    @POST("index//home/categoods")
    c_2<List<TransactionTwoClassifyBean>> getGoodsByCategory(@Body RequestBody body);

    @POST("index/home/index")
    c_2<List<HomeDataBean>> getHomeData(@Body RequestBody body);

    @POST("index/home/secklist")
    c_2<List<SkillListBean>> getSeckillList(@Body RequestBody body);

    @POST("index//home/actdetail")
    c_2<List<SeckillGoodsDetailsBean>> getSeckillDetails(@Body RequestBody body);

    @POST("index/index/actbuy")
    c_2<List<SubmitOrderBean>> submitSeckillOrder(@Body RequestBody body);

    @POST("index/home/teamlist")
    c_2<List<SkillListBean>> getTeamList(@Body RequestBody body);

    @POST("index/home/expert")
    c_2<List<ExpertServiceBean>> getExpertServices(@Body RequestBody body);

    @POST("index/home/exvideolist")
    c_2<List<VedioBean>> getVideoList(@Body RequestBody body);

    @POST("index/home/thinklist")
    c_2<List<ThinkTankBean>> getThinkTankList(@Body RequestBody body);

    @POST("index/home/infoslist")
    c_2<List<InformationListBean>> getInformationList(@Body RequestBody body);

    @POST("index/home/infosdetail")
    c_2<List<InformationDetailstBean>> getInformationDetails(@Body RequestBody body);

    @POST("index//home/goodsdetail")
    c_2<List<GoodsDetailsBean>> getGoodsDetails(@Body RequestBody body);

    @Multipart
    @POST("index/tank/unimg")
    c_2<List<RefundImageBean>> uploadRefundImage(@Part("token") RequestBody token, @Part MultipartBody.Part file);

    @Multipart
    @POST("index/tank/userimg")
    c_2<List<RefundImageBean>> uploadUserImage(@Part("token") RequestBody token, @Part MultipartBody.Part file);

}
