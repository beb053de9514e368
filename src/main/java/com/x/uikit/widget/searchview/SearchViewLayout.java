/*
 * Builds a search screen from one inflated layout: a text box with back and search buttons, a
 * scrollable area holding history and hot lists, and a pull-to-refresh result list. The layout
 * itself receives editor, click, load-more and result-item events and passes each one to a single
 * OnSearchLayoutChangeListener, doing nothing when no listener is set. Typing switches the visible
 * area: non-empty text shows results, empty text shows history and hot lists. After handling
 * onRefreshBegin or loadMore, the caller must call refreshComplete or loadMoreComplete, or the
 * refresh or load-more state is not ended.
 */
package com.x.uikit.widget.searchview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.x.uikit.R;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.RecyclerViewEmptySupport;

/**
 * Implements the listener interfaces itself so one object is the target for IME actions, button
 * clicks, load-more triggers and result item clicks.
 */
public class SearchViewLayout extends FrameLayout implements TextView.OnEditorActionListener, View.OnClickListener, OnLoadMoreListener, RecyclerAdapterWithHF.OnItemClickListener {
    @Nullable
    ImageView searchBack;
    @Nullable
    ImageView historyClear;
    @Nullable
    EditText searchEt;
    @Nullable
    TextView searchBtn;
    @Nullable
    LinearLayout historyView;
    @Nullable
    LinearLayout hotView;
    @Nullable
    RecyclerViewEmptySupport historyRv;
    @Nullable
    SearchViewLayout.OnSearchLayoutChangeListener onSearchLayoutChangeListener;
    @Nullable
    RecyclerView hotRv;
    @Nullable
    EmptyLayout historyEmptyView;
    @Nullable
    RecyclerView searchRv;
    @Nullable
    PtrClassicFrameLayout pfl;
    @Nullable
    NestedScrollView nsv;

    /**
     * Header/footer wrapper around the caller's result adapter; replaced by a new wrapper on each
     * non-null setSearchAdapter call.
     */
    private RecyclerAdapterWithHF mAdapter;

    /**
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
     * which is why each lookup and listener setup below can run straight after.
     */
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.uikit_search_view_layout, this, true);
        nsv = contentView.findViewById(R.id.uikit_layout_search_view_nsv);
        searchEt = contentView.findViewById(R.id.uikit_search_view_layout_et);
        searchEt.setOnEditorActionListener(this);
        // The watcher toggles between the history/hot scroll area and the result list on every
        // text change, including changes made by setSearchText.
        searchEt.addTextChangedListener(new SearchViewLayout.SearchTextChangeListener());
        searchBtn = contentView.findViewById(R.id.uikit_search_view_layout_search);
        searchBack = contentView.findViewById(R.id.uikit_search_view_layout_back);
        searchBtn.setOnClickListener(this);
        searchBack.setOnClickListener(this);
        initSearchRv(contentView);
        initHistoryRv(contentView);
        initHotRv(contentView);
    }

    private void initSearchRv(View contentView) {
        searchRv = contentView.findViewById(R.id.uikit_search_view_layout_result_rv);
        pfl = contentView.findViewById(R.id.uikit_search_view_layout_result_pfl);
        searchRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // With auto load-more on, reaching the list end calls loadMore on this object, which is
        // registered below.
        pfl.setAutoLoadMoreEnable(true);
        pfl.disableWhenHorizontalMove(true);
        // A pull-down only notifies the listener; the refresh indicator stays until
        // refreshComplete is called.
        pfl.setPtrHandler(new PtrDefaultHandler() {
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (SearchViewLayout.this.onSearchLayoutChangeListener != null) {
                    SearchViewLayout.this.onSearchLayoutChangeListener.onRefreshBegin();
                }

            }
        });
        pfl.setOnLoadMoreListener(this);
    }

    /**
     * Ends the refresh indicator and sets whether paging can continue, e.g. refreshComplete(false)
     * after a first page that held every result stops further load-more calls.
     */
    public void refreshComplete(boolean loadMore) {
        pfl.refreshComplete();
        pfl.setLoadMoreEnable(loadMore);
    }

    /**
     * The flag tells the pull-to-refresh layout whether more pages remain after this one.
     */
    public void loadMoreComplete(boolean loadMore) {
        pfl.loadMoreComplete(loadMore);
    }

    /**
     * A null adapter is ignored and the previous one stays in place; clicks on items of the
     * wrapped adapter come back through onItemClick.
     */
    public void setSearchAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            this.mAdapter = new RecyclerAdapterWithHF(adapter);
            this.mAdapter.setOnItemClickListener(this);
            this.searchRv.setAdapter(this.mAdapter);
        }

    }

    private void initHistoryRv(View contentView) {
        historyView = contentView.findViewById(R.id.uikit_layout_search_view_history_view);
        historyClear = contentView.findViewById(R.id.uikit_layout_search_view_history_clear);
        historyEmptyView = contentView.findViewById(R.id.uikit_layout_search_view_history_empty);
        historyClear.setOnClickListener(this);
        historyRv = contentView.findViewById(R.id.uikit_layout_search_view_history_rv);
        historyRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shows the no-history placeholder whenever the history list reports it has no items and
        // hides it as soon as items appear.
        historyRv.setOnEmptyChangeListener(new RecyclerViewEmptySupport.OnEmptyChangeListener() {
            public void onEmptyChangeListener(boolean isEmpty) {
                if (isEmpty) {
                    SearchViewLayout.this.historyEmptyView.showNoData("暂无搜索历史");
                } else {
                    SearchViewLayout.this.historyEmptyView.dismiss();
                }

            }
        });
    }

    /**
     * A null adapter is ignored, keeping any adapter already set.
     */
    public void setHistoryAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            this.historyRv.setAdapter(adapter);
        }

    }

    private void initHotRv(View contentView) {
        hotView = contentView.findViewById(R.id.uikit_layout_search_view_hot_view);
        hotRv = contentView.findViewById(R.id.uikit_layout_search_view_hot_rv);
        hotRv.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }

    /**
     * A null adapter is ignored, keeping any adapter already set.
     */
    public void setHotAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            this.hotRv.setAdapter(adapter);
        }

    }

    public void setSearchText(String s) {
        this.searchEt.setText(s);
    }

    public void setSearchHintText(String s) {
        this.searchEt.setHint(s);
    }

    /**
     * Only the IME search action is reported, with the text trimmed, e.g. "  shoes " becomes
     * "shoes"; returning false leaves the keyboard's default handling in place.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && this.onSearchLayoutChangeListener != null) {
            this.onSearchLayoutChangeListener.onSearchClick(v.getText().toString().trim());
        }

        return false;
    }

    /**
     * Dispatches by view id to the back, clear-history and search callbacks; any other id is
     * ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.uikit_search_view_layout_back) {
            if (this.onSearchLayoutChangeListener != null) {
                this.onSearchLayoutChangeListener.onBackClick();
            }
        } else if (id == R.id.uikit_layout_search_view_history_clear) {
            if (this.onSearchLayoutChangeListener != null) {
                this.onSearchLayoutChangeListener.onHistoryClearClick();
            }
        } else if (id == R.id.uikit_search_view_layout_search) {
            if (this.onSearchLayoutChangeListener != null) {
                // Trimmed text may be empty, since the search button is not disabled for blank
                // input.
                String searchText = this.searchEt.getText().toString().trim();
                this.onSearchLayoutChangeListener.onSearchClick(searchText);
            }
        }

    }

    /**
     * Called by the pull-to-refresh layout when the list end is reached; the listener must answer
     * with loadMoreComplete.
     */
    public void loadMore() {
        if (this.onSearchLayoutChangeListener != null) {
            this.onSearchLayoutChangeListener.loadMore();
        }

    }


    /**
     * Only the position reported by the wrapper is forwarded; the adapter and holder arguments are
     * dropped.
     */
    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
        if (this.onSearchLayoutChangeListener != null) {
            this.onSearchLayoutChangeListener.onItemClickListener(position);
        }

    }

    public void setOnSearchLayoutChangeListener(OnSearchLayoutChangeListener onSearchLayoutChangeListener) {
        this.onSearchLayoutChangeListener = onSearchLayoutChangeListener;
    }

    public SearchViewLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Supplies the theme attribute as the default style when none is given, so every constructor
     * ends in the three-argument one.
     */
    public SearchViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.UikitSearchViewLayoutStyle);
    }

    public SearchViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Relies on onTextChanged alone: length above zero hides the scroll area and shows results,
     * e.g. typing "a" shows results and deleting it brings back history and hot lists.
     */
    private class SearchTextChangeListener implements TextWatcher {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                SearchViewLayout.this.nsv.setVisibility(View.GONE);
                SearchViewLayout.this.searchRv.setVisibility(View.VISIBLE);
            } else {
                SearchViewLayout.this.nsv.setVisibility(View.VISIBLE);
                SearchViewLayout.this.searchRv.setVisibility(View.GONE);
            }

        }

        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Callbacks the layout fires from user and paging events; onSearchClick always receives
     * trimmed text.
     */
    public interface OnSearchLayoutChangeListener {
        void onRefreshBegin();

        void onBackClick();

        void onSearchClick(@NonNull String searchText);

        void onHistoryClearClick();

        void onItemClickListener(int position);

        void loadMore();
    }
}
