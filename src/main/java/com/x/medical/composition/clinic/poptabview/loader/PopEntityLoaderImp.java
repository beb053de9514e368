/*
 * Builds the popup window that a filter tab opens, choosing between the library's sort window and
 * its single-choice filter window. The caller's data list, listener and both positions are passed
 * on to whichever window is built.
 */
package com.x.medical.composition.clinic.poptabview.loader;

import android.content.Context;
import android.widget.PopupWindow;

import com.ccj.poptabview.filter.single.SingleFilterWindow;
import com.ccj.poptabview.filter.sort.SortPopupWindow;
import com.ccj.poptabview.listener.OnFilterSetListener;
import com.ccj.poptabview.loader.PopEntityLoader;

import java.util.List;

/**
 * 弹层的数据加载类
 */

public class PopEntityLoaderImp implements PopEntityLoader {


    /**
     * 构建弹层实例window
     * childListTabPosition 为 0 时使用排序弹层，否则使用单选筛选弹层
     *
     * @param context
     * @param datas
     * @param mOnFilterSetListener
     * @param childListTabPosition
     * @param tabPosition
     * @return
     */
    @Override
    public PopupWindow getPopEntity(Context context, List datas, OnFilterSetListener mOnFilterSetListener, int childListTabPosition, int tabPosition) {

        // Any non-zero index, negative values included, falls through to the single-choice window.
        if(childListTabPosition==0){
            return new SortPopupWindow( context, datas,mOnFilterSetListener, childListTabPosition,tabPosition);
        }


        else return new SingleFilterWindow( context, datas,mOnFilterSetListener, childListTabPosition,tabPosition);
    }



    public void updataFilterData(){
    }


}
