/*
 * Declares the user-center HTTP endpoints for Retrofit. Each method returns an RxJava Observable
 * of a BaseResponseBean wrapping its payload. The five form-encoded methods send their fields in
 * the request body. getCode, getUserInfoByThirdparty, changeUserInfo and feedback are POSTs that
 * send their map as URL query parameters instead.
 */
package com.x.ucenter.data;

import com.x.common.model.entity.BaseResponseBean;
import com.x.ucenter.data.entity.BindingThirdpartyBean;
import com.x.ucenter.data.entity.LoginBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * <pre>
 *     desc   : 用户相关接口
 * </pre>
 */
public interface UcenterService {
    /**
     * The login payload is a list; LoginPresenter reads only its first element.
     */
    @FormUrlEncoded
    @POST("user/login")
    public Observable<BaseResponseBean<List<LoginBean>>> login(@Field("lgnName") String lgnName, @Field("pwd") String pwd, @Field("deviceType") String deviceType);

    @FormUrlEncoded
    @POST("user/register")
    public Observable<BaseResponseBean<Object>> register(@FieldMap Map<String ,String> map);

    @POST("user/getCode")
    public Observable<BaseResponseBean<LoginBean>> getCode(@QueryMap Map<String ,String> map);

    @FormUrlEncoded
    @POST("user/resetPassword")
    public Observable<BaseResponseBean<LoginBean>> forgetPwd(@FieldMap Map<String ,String> map);

    @FormUrlEncoded
    @POST("user/updatePassword")
    public Observable<BaseResponseBean<Object>> updataPwd(@FieldMap Map<String ,String> map);

    @FormUrlEncoded
    @POST("user/bindingThirdparty")
    public Observable<BaseResponseBean<BindingThirdpartyBean>> bindingThirdparty(@FieldMap Map<String ,String> map);

    @POST("user/getUserInfoByThirdparty")
    public Observable<BaseResponseBean<List<BindingThirdpartyBean>>> getUserInfoByThirdparty(@QueryMap Map<String ,String> map);

    /**
     * Paths resolve against the HttpClient base URL. These last two use app/ prefixes, unlike the
     * user/ paths above.
     */
    @POST("app/a/api/user/changeUserInfo")
    public Observable<BaseResponseBean<LoginBean>> changeUserInfo(@QueryMap Map<String ,String> map);

    @POST("app/api/addFeedBack")
    public Observable<BaseResponseBean<Object>> feedback(@QueryMap Map<String,String> map);

}
