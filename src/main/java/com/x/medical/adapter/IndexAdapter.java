/*
 * Drives the home screen list: each IndexBean in data becomes one row, and the bean's type value
 * picks that row's layout and holder class. onCreateViewHolder inflates one of five row layouts,
 * each holder binds its views through ButterKnife and hooks its click handlers, and
 * onBindViewHolder fills in only the banner and hot service rows. The holders are inner classes,
 * so their click handlers can use the adapter's context to start activities. The banner loads its
 * images through Glide, and the hot service row hands its item list to a nested
 * IndexHotServiceAdapter.
 */
package com.x.medical.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.x.common.manager.LoginManager;
import com.x.medical.R;
import com.x.medical.composition.clinic.ui.AppointmentActivity;
import com.x.medical.composition.index.ui.HtmlActivity;
import com.x.medical.composition.index.ui.ProcessActivity;
import com.x.medical.composition.index.ui.StarDoctorActivity;
import com.x.medical.composition.records.ui.HealthRecordsActivity;
import com.x.medical.composition.train.ui.MedicalDirectTrainActivity;
import com.x.medical.data.entity.BannerBean;
import com.x.medical.data.entity.IndexBean;

import java.util.List;

/**
 * Raw RecyclerView.Adapter, so each bind casts the holder back to the class that was created for
 * that row type.
 */
public class IndexAdapter extends RecyclerView.Adapter {
    /**
     * Used to build the inflater, to scope the Glide requests, and to start every activity the
     * rows open.
     */
    private Context context;
    /**
     * Stored by reference, not copied; the bean at index i fills row i.
     */
    private List<IndexBean> data;
    public static final int ITEM_TYPE_BANNER = 0;           //轮播图
    public static final int ITEM_TYPE_LOGO = 1;             //四个图
    public static final int ITEM_TYPE_RECOMMEND = 2;        //专家推荐
    public static final int ITEM_TYPE_SPECIAL_SERVICE = 3;      //特色服务
    public static final int ITEM_TYPE_HOT_SERVICE = 4;      //热门服务

    /**
     * Created once from context and reused for every row inflation.
     */
    LayoutInflater layoutInflater;

    /**
     * data may be null; getItemCount then reports no rows.
     */
    public IndexAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it is the bean's type value; inflating with
        // attachToParent false leaves adding the view to the RecyclerView, as it requires.
        switch (viewType) {
            case ITEM_TYPE_BANNER:
                View BannerView = layoutInflater.inflate(R.layout.item_index_banner, parent, false);
                return new BannerHolder(BannerView);
            case ITEM_TYPE_LOGO:
                View LogoView = layoutInflater.inflate(R.layout.item_index_logo, parent, false);
                return new LogoHolder(LogoView);
            case ITEM_TYPE_RECOMMEND:
                View RecommendView = layoutInflater.inflate(R.layout.item_index_recommend, parent, false);
                return new RecommendHolder(RecommendView);
            case ITEM_TYPE_SPECIAL_SERVICE:
                View SpecialServiceView = layoutInflater.inflate(R.layout.item_index_special_service, parent, false);
                return new SpecialServiceHolder(SpecialServiceView);
            case ITEM_TYPE_HOT_SERVICE:
                View HotServiceView = layoutInflater.inflate(R.layout.item_index_hot_service, parent, false);
                return new HotServiceHolder(HotServiceView);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the bean at this position; it matches the holder class built
        // in onCreateViewHolder for the same value, which is why the casts below hold.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM_TYPE_BANNER:
                BannerHolder bannerHolder = (BannerHolder) holder;
                // Banner images for this row come from the bean's own banner list.
                List<BannerBean> bannerBeans = data.get(position).getIndexBannerBean();
                bannerHolder.itemIndexBannerView.setAutoPlayAble(true);
                // Turns each BannerBean into an ImageView: FIT_XY stretches the image to fill the
                // slot, and Glide shows placeholder3 while loading and after a failed load.
                bannerHolder.itemIndexBannerView.setAdapter(new BGABanner.Adapter<ImageView, BannerBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable BannerBean model, int position) {
                        itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                        itemView.setFocusable(true);
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.placeholder3)
                                .error(R.mipmap.placeholder3)
                                .priority(Priority.NORMAL)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                        // Concatenating with an empty string turns the URL value into a String, so
                        // a null URL becomes the text "null"; the thumbnail request loads the same
                        // URL alongside the main one.
                        Glide.with(context).load("" + model.getImageUrl())
                                .apply(options)
                                .thumbnail(Glide.with(context).load("" + model.getImageUrl()))
                                .into(itemView);
                    }
                });
                // Each bind resets the banner's models from this row's bean, so a recycled holder
                // shows the current list.
                bannerHolder.itemIndexBannerView.setData(bannerBeans, null);
                bannerHolder.itemIndexBannerView.setDelegate(new BGABanner.Delegate<ImageView, BannerBean>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable BannerBean model, int position) {

                    }

                });
                break;
            // Logo, recommend and special service rows show fixed content, so binding does nothing
            // for them; their holders set up their clicks when created.
            case ITEM_TYPE_LOGO:
                break;
            case ITEM_TYPE_RECOMMEND:
                break;
            case ITEM_TYPE_SPECIAL_SERVICE:
                break;
            case ITEM_TYPE_HOT_SERVICE:
                HotServiceHolder hotServiceHolder = (HotServiceHolder) holder;
                // When the bean carries no hot service data, the nested list is left as it is.
                if (data.get(position).getIndexHotServiceBean() != null) {
                    // A fresh IndexHotServiceAdapter and a vertical LinearLayoutManager are
                    // attached on every bind, replacing any from an earlier bind of this recycled
                    // holder.
                    IndexHotServiceAdapter hotServiceAdapter = new IndexHotServiceAdapter(context, data.get(position).getIndexHotServiceBean().getList());
                    hotServiceHolder.itemIndexHotServiceRv.setLayoutManager(new LinearLayoutManager(context));
                    hotServiceHolder.itemIndexHotServiceRv.setAdapter(hotServiceAdapter);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows; a list of five beans yields five rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each bean's type must be one of the ITEM_TYPE values, because onCreateViewHolder builds
        // holders only for those; since the value doubles as the view type, RecyclerView reuses
        // holders only among rows of the same type.
        return data.get(position).getType();
    }


    /**
     * Holds the banner view; ButterKnife.bind fills the field through
     * IndexAdapter$BannerHolder_ViewBinding.
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_index_banner_view)
        BGABanner itemIndexBannerView;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Four entry tiles; the holder is the click listener for all of them and tells them apart by
     * view id.
     */
    class LogoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_index_logo_appointment)
        LinearLayout itemIndexLogoAppointment;
        @BindView(R.id.item_index_logo_medical_clinic)
        LinearLayout itemIndexLogoMedicalClinic;
        @BindView(R.id.item_index_logo_health_record)
        LinearLayout itemIndexLogoHealthRecord;
        @BindView(R.id.item_index_logo_medical_direct_train)
        LinearLayout itemIndexLogoMedicalDirectTrain;

        public LogoHolder(View itemView) {
            super(itemView);
            // Binding must come before setOnClickListener, because the fields stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            itemIndexLogoAppointment.setOnClickListener(this);
            itemIndexLogoMedicalClinic.setOnClickListener(this);
            itemIndexLogoHealthRecord.setOnClickListener(this);
            itemIndexLogoMedicalDirectTrain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // intent is declared in the first case and reused by the later cases, which share the
            // switch's scope.
            switch (v.getId()) {
                case R.id.item_index_logo_appointment:
                    Intent intent = new Intent(context, AppointmentActivity.class);
                    // Appointment and clinic both open AppointmentActivity; only the "type" extra,
                    // "1" or "2", tells them apart.
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                    break;
                case R.id.item_index_logo_medical_clinic:
                    intent = new Intent(context, AppointmentActivity.class);
                    intent.putExtra("type", "2");
                    context.startActivity(intent);
                    break;
                case R.id.item_index_logo_health_record:
                    // Health records need a logged-in user; without one, ARouter navigates to the
                    // route path /ucenter/login instead.
                    if (LoginManager.getInstance().isLogin()) {
                        intent = new Intent(context, HealthRecordsActivity.class);
                        context.startActivity(intent);
                    } else {
                        ARouter.getInstance().build("/ucenter/login").navigation();
                    }
                    break;
                case R.id.item_index_logo_medical_direct_train:
                    intent = new Intent(context, MedicalDirectTrainActivity.class);
                    context.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Four recommendation tiles, dispatched by view id in the same way as the logo tiles.
     */
    class RecommendHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_index_recommend_mxys)
        LinearLayout itemIndexRecommendMxys;
        @BindView(R.id.item_index_recommend_vip)
        LinearLayout itemIndexRecommendVip;
        @BindView(R.id.item_index_recommend_jylc)
        LinearLayout itemIndexRecommendJylc;
        @BindView(R.id.item_index_recommend_jsjs)
        LinearLayout itemIndexRecommendJsjs;
        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemIndexRecommendJsjs.setOnClickListener(this);
            itemIndexRecommendJylc.setOnClickListener(this);
            itemIndexRecommendMxys.setOnClickListener(this);
            itemIndexRecommendVip.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Two tiles open HtmlActivity with different type constants, so one page class
                // shows either content; the other two tiles open their own activities.
                case R.id.item_index_recommend_jsjs:
                    Intent intent = new Intent(context, HtmlActivity.class);
                    intent.putExtra("type", HtmlActivity.TYPE_ZSJS);
                    context.startActivity(intent);
                    break;
                case R.id.item_index_recommend_jylc:
                    intent = new Intent(context, ProcessActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.item_index_recommend_mxys:
                    intent = new Intent(context, StarDoctorActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.item_index_recommend_vip:
                    intent = new Intent(context, HtmlActivity.class);
                    intent.putExtra("type", HtmlActivity.TYPE_VIP);
                    context.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Three tiles, each opening HtmlActivity with its own type constant.
     */
    class SpecialServiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_index_special_service_wtcw)
        LinearLayout itemIndexSpecialServiceWtcw;
        @BindView(R.id.item_index_special_service_rjss)
        LinearLayout itemIndexSpecialServiceRjss;
        @BindView(R.id.item_index_special_service_wtwj)
        LinearLayout itemIndexSpecialServiceWtwj;

        public SpecialServiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemIndexSpecialServiceRjss.setOnClickListener(this);
            itemIndexSpecialServiceWtcw.setOnClickListener(this);
            itemIndexSpecialServiceWtwj.setOnClickListener(this);
        }

        /**
         * Silences lint's warning about switching on R.id values, which lint treats as possibly
         * non-constant.
         */
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_index_special_service_rjss:
                    Intent intent = new Intent(context, HtmlActivity.class);
                    intent.putExtra("type", HtmlActivity.TYPE_RJSS);
                    context.startActivity(intent);
                    break;
                case R.id.item_index_special_service_wtcw:
                    intent = new Intent(context, HtmlActivity.class);
                    intent.putExtra("type", HtmlActivity.TYPE_WTCW);
                    context.startActivity(intent);
                    break;
                case R.id.item_index_special_service_wtwj:
                    intent = new Intent(context, HtmlActivity.class);
                    intent.putExtra("type", HtmlActivity.TYPE_WTWJ);
                    context.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Holds the nested RecyclerView that onBindViewHolder fills with hot service items.
     */
    class HotServiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_index_hot_service_rv)
        RecyclerView itemIndexHotServiceRv;

        public HotServiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
