package com.x.ucenter.data;

import com.x.common.model.entity.BaseResponseBean;
import com.x.ucenter.data.entity.BindingThirdpartyBean;
import com.x.ucenter.data.entity.LoginBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <pre>
 *     desc   : 用户相关接口
 * </pre>
 */
public interface UcenterService {
    @POST("user/login")
    public Observable<BaseResponseBean<List<LoginBean>>> login(@Query("lgnName") String lgnName, @Query("pwd") String pwd, @Query("deviceType") String deviceType);

    @POST("user/register")
    public Observable<BaseResponseBean<Object>> register(@QueryMap Map<String ,String> map);

    @POST("user/getCode")
    public Observable<BaseResponseBean<LoginBean>> getCode(@QueryMap Map<String ,String> map);

    @POST("user/resetPassword")
    public Observable<BaseResponseBean<LoginBean>> forgetPwd(@QueryMap Map<String ,String> map);

    @POST("user/updatePassword")
    public Observable<BaseResponseBean<Object>> updataPwd(@QueryMap Map<String ,String> map);

    @POST("user/bindingThirdparty")
    public Observable<BaseResponseBean<BindingThirdpartyBean>> bindingThirdparty(@QueryMap Map<String ,String> map);

    @POST("user/getUserInfoByThirdparty")
    public Observable<BaseResponseBean<List<BindingThirdpartyBean>>> getUserInfoByThirdparty(@QueryMap Map<String ,String> map);

    @POST("app/a/api/user/changeUserInfo")
    public Observable<BaseResponseBean<LoginBean>> changeUserInfo(@QueryMap Map<String ,String> map);

    @POST("app/api/addFeedBack")
    public Observable<BaseResponseBean<Object>> feedback(@QueryMap Map<String,String> map);

}
