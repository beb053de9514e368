/*
 * Retrofit interface describing the app's HTTP endpoints. MedicalHttpUtils turns it into a live
 * proxy through HttpClient. Almost every method is a POST whose Map becomes URL query parameters,
 * and whose reply is parsed into BaseResponseBean holding a list, a page bean or an untyped
 * Object. Relative paths such as "my/getHealthPseList" resolve against the base URL of the
 * Retrofit instance that built the proxy. uploadAvager sends the query map together with one
 * multipart file part. downloadFile instead issues a GET to a caller-supplied URL and returns the
 * raw body. The path "my/getUserMHistoryByType" appears twice, and the payload is parsed as
 * MedicalHistoryBean or ClinicClassBean depending on which method is called.
 */
package com.x.medical.data.source.remote;

import com.x.common.model.entity.BaseResponseBean;
import com.x.medical.data.entity.AlipayReservationBean;
import com.x.medical.data.entity.AppointmentClassBean;
import com.x.medical.data.entity.AvagerBean;
import com.x.medical.data.entity.BannerBean;
import com.x.medical.data.entity.CaseRecordsBean;
import com.x.medical.data.entity.CityBean;
import com.x.medical.data.entity.CitysAndLaboratoryBean;
import com.x.medical.data.entity.ClinicClassBean;
import com.x.medical.data.entity.DoctorAppointmentBean;
import com.x.medical.data.entity.DoctorClassBean;
import com.x.medical.data.entity.ExperienceReportBean;
import com.x.medical.data.entity.HealthDetailsBean;
import com.x.medical.data.entity.HealthEduBean;
import com.x.medical.data.entity.HealthEduDetailsBean;
import com.x.medical.data.entity.HealthProductBean;
import com.x.medical.data.entity.HealthRecordInfoBean;
import com.x.medical.data.entity.HealthRecordNewBean;
import com.x.medical.data.entity.IndexBean;
import com.x.medical.data.entity.IndexHotServiceBean;
import com.x.medical.data.entity.MedicalHistoryBean;
import com.x.medical.data.entity.MedicationRecordBean;
import com.x.medical.data.entity.OrderClassBean;
import com.x.medical.data.entity.PhysicalReportBean;
import com.x.medical.data.entity.TestReportBean;
import com.x.medical.data.entity.TrainCityBean;
import com.x.medical.data.entity.TrainHospitalBean;
import com.x.medical.data.entity.TrainSectionBean;
import com.x.medical.data.entity.WeChatReservationBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MedicalService {
    /**
     * 体检报告
     * @param params
     * @return
     */
    @POST("my/getHealthPseList")
    Observable<BaseResponseBean<List<PhysicalReportBean>>> getHealthPseList(@QueryMap Map<String,String> params);

    /**
     * 实验报告
     * @param params
     * @return
     */
    @POST("my/getHealthLabList")
    Observable<BaseResponseBean<List<ExperienceReportBean>>> getHealthLabList(@QueryMap Map<String,String> params);

    /**
     * 健康文档
     * @param params
     * @return
     */
    @POST("my/getHealthRedList")
    Observable<BaseResponseBean<List<HealthRecordInfoBean>>> getHealthRecords(@QueryMap Map<String,String> params);

    /**
     * 就诊记录-门诊病例
     * @param params
     * @return
     */
    @POST("my/getUserCaseRecord")
    Observable<BaseResponseBean<List<CaseRecordsBean>>> getCaseRecords(@QueryMap Map<String,String> params);

    /**
     * 用药记录
     * @param params
     * @return
     */
    @POST("my/getHealthPrpList")
    Observable<BaseResponseBean<List<MedicationRecordBean>>> getHealthPrpList(@QueryMap Map<String,String> params);

    /**
     * 疾病史
     * @param params 当前用户健康档案
     * @return
     */
    @POST("my/getUserMHistoryByType")
    Observable<BaseResponseBean<List<MedicalHistoryBean>>> getMedicalHistory(@QueryMap Map<String,String> params);


    /**
     * 就诊记录-预约记录
     * @param params
     * @return
     */
    @POST("my/getPatOrderList")
    Observable<BaseResponseBean<AppointmentClassBean>> getPatOrderList(@QueryMap Map<String,String> params);


    /**
     * 获取诊所
     * @param params
     * @return
     */
    @POST("clinique/getClinique")
    Observable<BaseResponseBean<List<ClinicClassBean>>> getClinique(@QueryMap Map<String,String> params);
    /**
     * 获取科室
     * @param params
     * @return
     */
    @POST("clinique/getDoctor")
    Observable<BaseResponseBean<List<DoctorClassBean>>> getDoctor(@QueryMap Map<String,String> params);
    /**
     * 获取诊所基本信息
     * @param params
     * @return
     */
    @POST("clinique/getCliniqueInfo")
    Observable<BaseResponseBean<IndexBean>> getCliniqueInfo(@QueryMap Map<String,String> params);

    /**
     * 获取医生信息
     * @param params
     * @return
     */
    @POST("clinique/getDoctorInfo")
    Observable<BaseResponseBean<List<ClinicClassBean>>> getDoctorInfo(@QueryMap Map<String,String> params);

    /**
     * 获取医生挂号信息
     * @param params
     * @return
     */
    @POST("appointment/getDoctorAppointment")
    Observable<BaseResponseBean<List<DoctorAppointmentBean>>> getDoctorAppointment(@QueryMap Map<String,String> params);

    /**
     * 获取当前用户疾病史
     * @param params
     * @return
     */
    @POST("my/getUserMHistoryByType")
    Observable<BaseResponseBean<List<ClinicClassBean>>> getUserMHistoryByType(@QueryMap Map<String,String> params);

    /**
     * 上传头像
     * @param params
     * @return
     */
    @Multipart
    @POST("user/uploadIocnPic")
    Observable<BaseResponseBean<AvagerBean>> uploadAvager(@QueryMap Map<String,String> params, @Part MultipartBody.Part file);

    /**
     * 设置个人信息
     * @param params
     * @return
     */
    @POST("user/settingUserInfo")
    Observable<BaseResponseBean<Object>> updataUserInfo(@QueryMap Map<String,String> params);


    /**
     * 首页 热门服务
     * @param params
     * @return
     */
    @POST("homePage/getHotList")
    Observable<BaseResponseBean<IndexHotServiceBean>> getIndexHotServcie(@QueryMap Map<String,String> params);

    /**
     * 首页 banner
     * @param params
     * @return
     */
    @POST("homePage/getBannerList")
    Observable<BaseResponseBean<List<BannerBean>>> getIndexBanner(@QueryMap Map<String,String> params);

    /**
     * 获取体检
     * @param params
     * @return
     */
    @POST("health/getProductList")
    Observable<BaseResponseBean<HealthProductBean>> getProductList(@QueryMap Map<String,String> params);

    /**
     * 健康教育
     * @param params
     * @return
     */
    @POST("my/getArticleList")
    Observable<BaseResponseBean<HealthEduBean>> getHealthEduList(@QueryMap Map<String,String> params);


    /**
     * 获取体检套餐详情
     * @param params
     * @return
     */
    @POST("health/getProductInfo")
    Observable<BaseResponseBean<List<HealthDetailsBean>>>getProductInfo(@QueryMap Map<String, String> params);

    /**
     * 获取可查看体检信息
     * @param params
     * @return
     */
    @POST("my/getHealthAuxList")
    Observable<BaseResponseBean<List<TestReportBean>>>getHealthAuxList(@QueryMap Map<String, String> params);

    /**
     * 阅读文章
     * @param params
     * @return
     */
    @POST("my/getArticleContent")
    Observable<BaseResponseBean<HealthEduDetailsBean>>getHealthEduDetails(@QueryMap Map<String, String> params);

    /**
     * 我的体检订单
     * @param params
     * @return
     */
    @POST("pay/getProductOrderList")
    Observable<BaseResponseBean<OrderClassBean>>getProductOrder(@QueryMap Map<String, String> params);

    /**
     * 获取文件下载
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 获取订单支付宝支付命令
     */
    @POST("pay/getProductAlipayorder")
    Observable<BaseResponseBean<AlipayReservationBean>>AlipayGeneratingOrder(@QueryMap Map<String, String> params);

    /**
     * 更新订单
     */
    @POST("pay/updateOrder")
    Observable<BaseResponseBean<Object>>updateOrder(@QueryMap Map<String, String> params);

    /**
     * 退款申请
     */
    @POST("pay/refundOrderAlipayorder")
    Observable<BaseResponseBean<Object>>alipayRefund(@QueryMap Map<String, String> params);

    /**
     * 预约体检
     */
    @POST("pay/getOrderAlipayorder")
    Observable<BaseResponseBean<AlipayReservationBean>>AlipayReservationOrder(@QueryMap Map<String, String> params);

    /**
     * 删除订单
     */
    @POST("pay/deleteOrder")
    Observable<BaseResponseBean<Object>>delOrder(@QueryMap Map<String, String> params);

    /**
     * 取消订单
     */
    @POST("pay/cancelOrder")
    Observable<BaseResponseBean<Object>>cancelOrder(@QueryMap Map<String, String> params);

    /**
     * 城市
     */
    @POST("homePage/citys")
    Observable<BaseResponseBean<List<CityBean>>>getCity(@QueryMap Map<String, String> params);

    /**
     * 医院科室
     */
    @POST("homePage/citysAndLaboratory")
    Observable<BaseResponseBean<List<CitysAndLaboratoryBean>>>getCitysAndLaboratory(@QueryMap Map<String, String> params);

    /**
     * 提交培训信息
     */
    @POST("homePage/submitTrain")
    Observable<BaseResponseBean<Object>>submitTrain(@QueryMap Map<String, String> params);

    /**
     * 医院列表
     */
    @POST("train/getHospitalList")
    Observable<BaseResponseBean<List<TrainHospitalBean>>>getHospitalList(@QueryMap Map<String, String> params);

    /**
     * 科室列表
     */
    @POST("train/laboratoryList")
    Observable<BaseResponseBean<List<TrainSectionBean>>>getHospitalSection(@QueryMap Map<String, String> params);

    /**
     * 城市列表
     */
    @POST("train/cityList")
    Observable<BaseResponseBean<List<TrainCityBean>>>getTrainCityList(@QueryMap Map<String, String> params);

    /**
     * 获取order
     */
    @POST("pay/getproductWxpayorder")
    Observable<BaseResponseBean<WeChatReservationBean>>wechatGeneratingOrder(@QueryMap Map<String,String> params);

    /**
     * 预约体检
     */
    @POST("pay/getOrderWxpayorder")
    Observable<BaseResponseBean<WeChatReservationBean>>wechatReservationOrder(@QueryMap Map<String,String> params);

    /**
     * 获取微信退款信息
     */
    @POST("pay/refundOrderWxorder")
    Observable<BaseResponseBean<Object>>wechatRefund(@QueryMap Map<String,String> params);

    /**
     * 健康档案列表
     */
    @POST("my/getHealthNewList")
    Observable<BaseResponseBean<List<HealthRecordNewBean>>>getHealthNewList(@QueryMap Map<String,String> params);

}
