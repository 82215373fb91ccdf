/*
 * Declares the app's HTTP endpoints as a Retrofit interface, each a POST relative to the Retrofit
 * base URL. Every call but getOneClassifyList takes a ready-made RequestBody, such as one from
 * RequestBodies.buildJsonBody, and returns an ApiCall that runs with a callback like
 * DefaultCallback. The declared result type decides decoding. With this package's converter,
 * BaseJson results carry only the reply's status and message, while List results are parsed from
 * its data field.
 */
package com.norvaren.breedapp.httpconfig;

import com.norvaren.breedapp.bean.AddressListBean;
import com.norvaren.breedapp.bean.AnnouncementBean;
import com.norvaren.breedapp.bean.ConfirmOrderBean;
import com.norvaren.breedapp.bean.ConfirmPayBean;
import com.norvaren.breedapp.bean.ConfirmPayWechatBean;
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

import com.xcheng.retrofit.ApiCall;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * Through this package's response converter, a missing or null data field fails as an
     * HttpError instead of giving an empty list.
     */
    @POST("index/logs/login")
    ApiCall<List<LoginBean>> login(@Body RequestBody body);

    @POST("index/logs/register")
    ApiCall<BaseJson> register(@Body RequestBody body);

    @POST("index/logs/forget")
    ApiCall<BaseJson> forgetPassword(@Body RequestBody body);

    /**
     * Same path and method as forgetPassword, so the two differ only in what the caller puts in
     * the body.
     */
    @POST("index/logs/forget")
    ApiCall<BaseJson> resetPassword(@Body RequestBody body);

    @POST("index/index/logout")
    ApiCall<BaseJson> logout(@Body RequestBody body);

    @POST("index/send/index")
    ApiCall<BaseJson> sendSms(@Body RequestBody body);

    @POST("index/index/mybonus")
    ApiCall<List<MyCoupon>> getMyCoupons(@Body RequestBody body);

    @POST("index/index/pay")
    ApiCall<List<ConfirmPayBean>> getPayInfo(@Body RequestBody body);

    /**
     * Posts to the same path as getPayInfo; only the bean the data field is parsed into differs,
     * so the body sent must produce the shape ConfirmPayWechatBean expects.
     */
    @POST("index/index/pay")
    ApiCall<List<ConfirmPayWechatBean>> getConfirmPayInfo(@Body RequestBody body);

    @POST("index/index/orderlist")
    ApiCall<List<OrderListBean>> getOrderList(@Body RequestBody body);

    @POST("index/index/orderdetail")
    ApiCall<List<OrderDetailsBean>> getOrderDetails(@Body RequestBody body);

    @POST("index/index/unlists")
    ApiCall<List<RefundListBean>> getRefundList(@Body RequestBody body);

    @POST("index/index/suborder")
    ApiCall<List<ConfirmOrderBean>> getConfirmOrder(@Body RequestBody body);

    @POST("index/index/buybonus")
    ApiCall<List<SelectCouponBean>> getSelectableCoupons(@Body RequestBody body);

    @POST("index/index/addrelist")
    ApiCall<List<AddressListBean>> getAddressList(@Body RequestBody body);

    @POST("index/index/getsystem")
    ApiCall<List<AnnouncementBean>> getAnnouncements(@Body RequestBody body);

    @POST("index/index/buy")
    ApiCall<List<SubmitOrderBean>> submitOrder(@Body RequestBody body);

    /**
     * As with the other BaseJson calls, success means only that the reply status equalled
     * AppConfig.statusOk; no data is read.
     */
    @POST("index/index/succorder")
    ApiCall<BaseJson> completeOrder(@Body RequestBody body);

    @POST("index/index/cartlist")
    ApiCall<List<ShopCartListBean>> getCartList(@Body RequestBody body);

    @POST("index/index/addcart")
    ApiCall<BaseJson> addCartItem(@Body RequestBody body);

    @POST("index/index/editcart")
    ApiCall<BaseJson> editCartItem(@Body RequestBody body);

    @POST("index/index/delcart")
    ApiCall<BaseJson> deleteCartItem(@Body RequestBody body);

    @POST("index/index/addreuser")
    ApiCall<BaseJson> addUserAddress(@Body RequestBody body);

    @POST("index/index/addre")
    ApiCall<BaseJson>  addAddress(@Body RequestBody body);

    @POST("index/index/editaddre")
    ApiCall<BaseJson> editAddress(@Body RequestBody body);

    @POST("index/index/deladdre")
    ApiCall<BaseJson> deleteAddress(@Body RequestBody body);

    @POST("index/index/addfeedback")
    ApiCall<BaseJson> addFeedback(@Body RequestBody body);

    @POST("index/index/addorderun")
    ApiCall<BaseJson> addUnorder(@Body RequestBody body);

    @POST("index/index/unorder")
    ApiCall<BaseJson> cancelOrder(@Body RequestBody body);

    @POST("index/index/orderun")
    ApiCall<List<RefundDetailsBean>> getRefundDetails(@Body RequestBody body);

    @POST("index/index/reqrcode")
    ApiCall<List<MyRecommendBean>> getRecommendQrcode(@Body RequestBody body);

    @POST("index/index/myteam")
    ApiCall<List<MyTeamBean>> getMyTeam(@Body RequestBody body);

    @POST("index/index/userinfo")
    ApiCall<List<PersonDataBean>> getUserInfo(@Body RequestBody body);

    @POST("index/index/edituser")
    ApiCall<BaseJson> editUser(@Body RequestBody body);

    @POST("index/index/intelist")
    ApiCall<List<PointsListBean>> getPointsList(@Body RequestBody body);

    /**
     * Declared without a parameter, so the POST goes out with no request body.
     */
    @POST("index//home/catelist")
    ApiCall<List<TransactionOneClassifyBean>> getOneClassifyList();

    @POST("index//home/categoods")
    ApiCall<List<TransactionTwoClassifyBean>> getGoodsByCategory(@Body RequestBody body);

    @POST("index/home/index")
    ApiCall<List<HomeDataBean>> getHomeData(@Body RequestBody body);

    @POST("index/home/secklist")
    ApiCall<List<SkillListBean>> getSeckillList(@Body RequestBody body);

    @POST("index//home/actdetail")
    ApiCall<List<SeckillGoodsDetailsBean>> getSeckillDetails(@Body RequestBody body);

    /**
     * Uses a different path from submitOrder but decodes into the same SubmitOrderBean, so reply
     * handling can be shared.
     */
    @POST("index/index/actbuy")
    ApiCall<List<SubmitOrderBean>> submitSeckillOrder(@Body RequestBody body);

    /**
     * Reuses SkillListBean, the same result bean as getSeckillList.
     */
    @POST("index/home/teamlist")
    ApiCall<List<SkillListBean>> getTeamList(@Body RequestBody body);

    @POST("index/home/expert")
    ApiCall<List<ExpertServiceBean>> getExpertServices(@Body RequestBody body);

    @POST("index/home/exvideolist")
    ApiCall<List<VedioBean>> getVideoList(@Body RequestBody body);

    @POST("index/home/thinklist")
    ApiCall<List<ThinkTankBean>> getThinkTankList(@Body RequestBody body);

    @POST("index/home/infoslist")
    ApiCall<List<InformationListBean>> getInformationList(@Body RequestBody body);

    @POST("index/home/infosdetail")
    ApiCall<List<InformationDetailstBean>> getInformationDetails(@Body RequestBody body);

    @POST("index//home/goodsdetail")
    ApiCall<List<GoodsDetailsBean>> getGoodsDetails(@Body RequestBody body);

    /**
     * The token travels as a form part named token. The file part takes its name and filename from
     * the MultipartBody.Part the caller builds, so the annotation gives no name.
     */
    @Multipart
    @POST("index/tank/unimg")
    ApiCall<List<RefundImageBean>> uploadRefundImage(@Part("token") RequestBody token, @Part MultipartBody.Part file);

    /**
     * Same multipart shape and result bean as uploadRefundImage, posted to a different path.
     */
    @Multipart
    @POST("index/tank/userimg")
    ApiCall<List<RefundImageBean>> uploadUserImage(@Part("token") RequestBody token, @Part MultipartBody.Part file);

}
