/*
 * Supplies Glide RequestOptions for loading images, in two overloads. Both show the same
 * placeholder drawable while loading and on failure, use normal priority and let Glide choose the
 * disk cache strategy. The overload taking a Context also applies CircleTransform to crop the
 * image round.
 */
package com.x.medical.utils;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.x.medical.R;

public class GlideUtil {

    /**
     * 普通图片配置
     * @return
     */
    public static RequestOptions getOptions(){
        // A new RequestOptions is built on every call, so a caller can chain further options onto
        // the result without changing what other callers get.
        return new RequestOptions()
                .placeholder(R.mipmap.placeholder2)
                .error(R.mipmap.placeholder2)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * 圆形图片配置
     * @param context
     * @return
     */
    public static RequestOptions getOptions(Context context){
        // CircleTransform is created with the given Context on each call. With AUTOMATIC caching,
        // Glide decides per source whether to store the original data or the transformed result.
        return new RequestOptions()
                .placeholder(R.mipmap.placeholder2)
                .error(R.mipmap.placeholder2)
                .priority(Priority.NORMAL)
                .transform(new CircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

}
