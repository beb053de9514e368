/*
 * Builds the health section as a RecyclerView with one row per HealthBean, each row being either
 * an auto-playing image banner or a two-column grid of health products. getItemViewType returns
 * each bean's getType(), and onCreateViewHolder picks the layout and holder from that value.
 * onBindViewHolder casts the holder back using the same value, so every bean's type must be
 * HEALTH_TYPE_BANNER or HEALTH_TYPE_PRODUCT. Banner rows pass the bean's banner list to BGABanner
 * through a Glide-backed item adapter. Product rows get a nested RecyclerView with a new
 * HealthProductAdapter over the bean's product list.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.x.medical.R;
import com.x.medical.data.entity.BannerBean;
import com.x.medical.data.entity.HealthBean;

import java.util.List;

//医疗健康的分类
public class HealthAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<HealthBean> data;

    /**
     * The list is stored as given, and layoutInflater is set here even though its field is
     * declared further down the class.
     */
    public HealthAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Item类型
     */
    public static final int HEALTH_TYPE_BANNER = 0;
    /**
     * Together with the banner value 0 above, these are the two view types both switch statements
     * handle.
     */
    public static final int HEALTH_TYPE_PRODUCT = 1;

    LayoutInflater layoutInflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is what getItemViewType returned, which is the bean's getType() value.
        switch (viewType) {
            case HEALTH_TYPE_BANNER:
                View view = layoutInflater.inflate(R.layout.item_health_banner, parent, false);
                return new BannerHolder(view);
            case HEALTH_TYPE_PRODUCT:
                View inflate = layoutInflater.inflate(R.layout.item_health, parent, false);
                return new ItemHolder(inflate);
        }
        // Reached only when the type matches neither case.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder was created for this same view type, so each cast below matches its holder
        // class.
        switch (getItemViewType(position)) {
            //轮播图
            case HEALTH_TYPE_BANNER:
                // Autoplay, the banner adapter and the click delegate are set again on every bind,
                // replacing the ones set before.
                BannerHolder bHolder = (BannerHolder) holder;
                //开始自动轮播
                bHolder.itemHealthBannerView.setAutoPlayAble(true);
                //设置轮播图的适配器
                bHolder.itemHealthBannerView.setAdapter(new BGABanner.Adapter<ImageView, BannerBean>() {
                    // BGABanner calls this for each page with the BannerBean for that page. model
                    // is used without a null check, so every entry in the banner list must be
                    // non-null.
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable BannerBean model, int position) {

                        // FIT_XY stretches each image to fill the page, whatever its aspect ratio.
                        itemView.setScaleType(ImageView.ScaleType.FIT_XY);

                        // Banner images use placeholder3 while loading and on failure, where the
                        // list adapters use placeholder1.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.placeholder3)
                                .error(R.mipmap.placeholder3)
                                .priority(Priority.NORMAL)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                        //使用Glide加载图片
                        Glide.with(context).load("" + model.getImageUrl())
                                .apply(options)
                                .thumbnail(Glide.with(context).load("" + model.getImageUrl()))
                                .into(itemView);
                    }
                });
                //设置轮播图数据
                bHolder.itemHealthBannerView.setData(data.get(position).getBannerList(), null);

                //轮播图的点击事件
                bHolder.itemHealthBannerView.setDelegate(new BGABanner.Delegate<ImageView, BannerBean>() {
                    // Clicks on banner pages are received but do nothing.
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable BannerBean model, int position) {

                    }
                });
                break;
            //医疗健康产品
            case HEALTH_TYPE_PRODUCT:
                ItemHolder pHolder = (ItemHolder) holder;
                // With a null product list nothing is set, so the nested list keeps the layout
                // manager and adapter from an earlier bind of this holder, or has none.
                if (data.get(position).getProductList() != null) {
                    // A new adapter and a new two-column GridLayoutManager are made on each bind.
                    // For example, 5 products are laid out in rows of 2, 2 and 1.
                    HealthProductAdapter healthProductAdapter = new HealthProductAdapter(context, data.get(position).getProductList());
                    pHolder.itemHealthRv.setLayoutManager(new GridLayoutManager(context, 2));
                    pHolder.itemHealthRv.setAdapter(healthProductAdapter);
                }
                break;

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type field serves as the view type, so it must be 0 or 1 for a holder to
        // be created.
        return data.get(position).getType();
    }

    /**
     * Holds the banner widget from item_health_banner, filled through
     * HealthAdapter$BannerHolder_ViewBinding.
     */
    class BannerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_health_banner_view)
        BGABanner itemHealthBannerView;

        public BannerHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the nested product list from item_health, filled through
     * HealthAdapter$ItemHolder_ViewBinding.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_health_rv)
        RecyclerView itemHealthRv;

        public ItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
