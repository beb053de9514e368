/*
 * Connects the recommend row holder to its four LinearLayout tiles: the constructor looks each one
 * up by id in the row view, and unbind nulls them after clearing target.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class IndexAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private IndexAdapter.RecommendHolder target;

  @UiThread
  public IndexAdapter$RecommendHolder_ViewBinding(IndexAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    // Lookup order need not match the holder's field order; each call finds its view by id alone
    // and throws, naming the field, if the view is absent or of another type.
    target.itemIndexRecommendJsjs = Utils.findRequiredViewAsType(source, R.id.item_index_recommend_jsjs, "field 'itemIndexRecommendJsjs'", LinearLayout.class);
    target.itemIndexRecommendJylc = Utils.findRequiredViewAsType(source, R.id.item_index_recommend_jylc, "field 'itemIndexRecommendJylc'", LinearLayout.class);
    target.itemIndexRecommendMxys = Utils.findRequiredViewAsType(source, R.id.item_index_recommend_mxys, "field 'itemIndexRecommendMxys'", LinearLayout.class);
    target.itemIndexRecommendVip = Utils.findRequiredViewAsType(source, R.id.item_index_recommend_vip, "field 'itemIndexRecommendVip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.RecommendHolder target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIndexRecommendJsjs = null;
    target.itemIndexRecommendJylc = null;
    target.itemIndexRecommendMxys = null;
    target.itemIndexRecommendVip = null;
  }
}
