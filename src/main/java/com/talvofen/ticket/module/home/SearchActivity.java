/*
 * Lets the user pick a pick-up or drop-off point by typing a place name. Each edit of the text box
 * sends a query to the Baidu map suggestion search, and the result listener replaces the shown
 * list. Tapping a result that has coordinates posts its LatLng on the default EventBus and closes
 * the screen. The intent extras arrive through field injection: type chooses the wording, and lat
 * and lng are handed to the adapter. suggestionInfos is the one list shared by the listener, the
 * text watcher, the click handler and the adapter.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.utils.LogUtils;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.SearchAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private RecyclerView mRecyclerView;
    private SearchAdapter searchAdapter;
    /**
     * city, lat, lng, name and type are package-private so the injector class can assign them from
     * intent extras. Each stays null when its extra is missing.
     */
    String city;
    String lat;
    String lng;
    String name;
    String type;
    /**
     * Holds the latest text from the search box and is updated on every edit.
     */
    String search;

    /**
     * The adapter gets this same instance, so it is changed in place and then followed by
     * notifyDataSetChanged. It is never replaced.
     */
    private List<SuggestionResult.SuggestionInfo> suggestionInfos = new ArrayList<>();
    private SuggestionSearch mSuggestionSearch;

    @Override
    protected void initViewBinding() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText=binding.topBar.toolbarText;

        mRecyclerView = binding.recyclerView;
        pickEt = binding.pickEt;

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        if (TextUtils.isEmpty(name)) {

        }
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener((View view) -> {

            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
        // Only the exact string "3" gives the pick-up wording. A null type or any other value gets
        // the drop-off wording. pickEt must already be assigned by initViewBinding when this runs.
        if("3".equals(type)){
            pickEt.setHint("试试搜索您的上车点");
            toolbarText.setText("自行选择上车点");
        }else {
            pickEt.setHint("试试搜索您的下车点");
            toolbarText.setText("自行选择下车点");
        }
    }

    /**
     * Declared here but assigned in initViewBinding. Both initToolbar and initViews dereference
     * it.
     */
    private EditText pickEt;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The search object belongs to this activity and is released in onDestroy.
        mSuggestionSearch = SuggestionSearch.newInstance();
        // suggestionResultListener is a field initializer, so it already exists when this call
        // registers it.
        mSuggestionSearch.setOnGetSuggestionResultListener(suggestionResultListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchAdapter = new SearchAdapter(this,suggestionInfos,lat,lng);
        mRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes suggestionInfos, which is the list the adapter shows. A
                // suggestion without a point is ignored and the screen stays open.
                LatLng l = suggestionInfos.get(position).getPt();
                if(l!=null){
                    EventBus.getDefault().post(l);
                    finishOwn();
                }

            }
        });
        pickEt.requestFocus();
        pickEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A request goes out on every edit, so typing "abc" sends three queries: "a", "ab"
                // and "abc".
                search = s.toString();
                if (!TextUtils.isEmpty(search)) {
                    SuggestionSearchOption option = new SuggestionSearchOption();
                    // citylimit(false) allows results from outside the given city.
                    option.city("新疆省").citylimit(false).keyword(search);
                    mSuggestionSearch.requestSuggestion(option);
                } else {
                    // Clearing the box empties the list locally and sends no query.
                    suggestionInfos.clear();
                    searchAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initViews never created the search object.
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        super.onDestroy();
    }

    OnGetSuggestionResultListener suggestionResultListener = new OnGetSuggestionResultListener() {

        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {

            // A null or failed result is only logged, and the previous list stays on screen.
            if (suggestionResult == null || suggestionResult.error != SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.d("未搜索到数据");
            }
            if (suggestionResult != null && suggestionResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // A successful result replaces the list instead of adding to it.
                suggestionInfos.clear();
                suggestionInfos.addAll(suggestionResult.getAllSuggestions());
                searchAdapter.notifyDataSetChanged();
                LogUtils.d(suggestionResult.getAllSuggestions().toString());
            }
        }
    };
}
