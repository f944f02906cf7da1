/*
 * Lists Baidu map suggestions as rows with the search key highlighted in the name, an address, a
 * tag and, when present, a wrapping row of child POI labels. A row tap reports a SuggestLoc built
 * from the suggestion itself. A child label tap only starts a POI detail search by uid and shows a
 * loading dialog. The search callback then closes the dialog and reports a SuggestLoc from the
 * first detail result. Both paths end in the same OnItemClickListener, set through
 * setOnItemClickListener.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiChildrenInfo;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.SuggestLoc;
import com.talvofen.ticket.databinding.ItemSuggestLocBinding;
import com.talvofen.ticket.utils.StringUtils;
import com.talvofen.ticket.widget.LoadingDialog;

import java.util.List;

public class SuggestLocAdapter extends RecyclerView.Adapter<SuggestLocAdapter.ViewHolder> {

    private List<SuggestionResult.SuggestionInfo> data;
    private String searchKey;

    /**
     * One PoiSearch per adapter serves every child tap; its result listener is installed in the
     * constructor, before any search can start.
     */
    private PoiSearch mPoiSearch = PoiSearch.newInstance();
    private Context cxt;

    /**
     * The key is read only in onBindViewHolder, so rows already on screen keep the old
     * highlighting until they are bound again, for example after setData.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public SuggestLocAdapter(Context cxt) {
        this.cxt = cxt;
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                // The dialog is closed before the empty check, so a search with no detail result
                // still dismisses it and reports nothing.
                LoadingDialog.disappear();
                List<PoiDetailInfo> poiDetailInfoList = poiDetailSearchResult.getPoiDetailInfoList();
                if (poiDetailInfoList == null || poiDetailInfoList.size() == 0) {
                    return;
                }
                PoiDetailInfo poiDetailInfo = poiDetailInfoList.get(0);


                // listener is called without a null check here; the search is only started from
                // the label tap after listener was seen non-null.
                listener.onItemClick(new SuggestLoc(poiDetailInfo.getName(),
                        poiDetailInfo.getAddress(),
                        poiDetailInfo.getLocation(),
                        poiDetailInfo.getCity()));

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;


    /**
     * The first call keeps the caller's list as storage. Later calls clear that same list and copy
     * the new items into it, so the caller's first list changes along with the adapter.
     */
    public void setData(List<SuggestionResult.SuggestionInfo> data) {
        if (this.data != null) {
            this.data.clear();
            this.data.addAll(data);
        } else {
            this.data = data;
        }
        notifyDataSetChanged();
    }

    /**
     * Before any setData there is nothing to clear; otherwise the held list, which may be the
     * caller's, is emptied.
     */
    public void clearAll() {
        if (data == null) {
            return;
        }
        data.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSuggestLocBinding binding = ItemSuggestLocBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SuggestionResult.SuggestionInfo suggestionInfo = data.get(position);
        if (!TextUtils.isEmpty(searchKey)) {
            // String.replace is exact and case-sensitive and wraps every occurrence: key park in
            // Central park becomes Central <font color='#2172F5'>park</font>, while Central Park
            // stays plain.
            String replace = suggestionInfo.getKey().replace(searchKey, "<font color='#2172F5'>" + searchKey + "</font>");
            holder.binding.tvName.setText(Html.fromHtml(replace));
        } else {
            holder.binding.tvName.setText(StringUtils.safeStr(suggestionInfo.getKey()));
        }
        holder.binding.tvDetail.setText(StringUtils.safeStr(suggestionInfo.getAddress()));
        // tvKm is filled with the suggestion's tag text.
        holder.binding.tvKm.setText(suggestionInfo.getTag());
        List<PoiChildrenInfo> poiChildrenInfoList = suggestionInfo.getPoiChildrenInfoList();

        holder.binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read at tap time, so setting it after binding still takes effect.
                if (listener != null) {
                    listener.onItemClick(new SuggestLoc(suggestionInfo.getKey(), suggestionInfo.getAddress(), suggestionInfo.getPt(), suggestionInfo.getCity()));
                }
            }
        });


        if (poiChildrenInfoList == null || poiChildrenInfoList.size() == 0) {
            holder.binding.rvLabel.setVisibility(View.GONE);
        } else {
            holder.binding.rvLabel.setVisibility(View.VISIBLE);
            // A new FlexboxLayoutManager and SubSuggestAdapter are created on every bind, so the
            // label row shows this suggestion's children, wrapping onto new lines.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(holder.itemView.getContext(), FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            holder.binding.rvLabel.setLayoutManager(layoutManager);
            SubSuggestAdapter adapter = new SubSuggestAdapter(poiChildrenInfoList);
            holder.binding.rvLabel.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener != null) {
                        // The tap goes ahead only when the clicked view carries the
                        // PoiChildrenInfo tag set in SubSuggestAdapter.convert.
                        if (view.getTag() instanceof PoiChildrenInfo) {
                            // child POIs need a detail search to get their location
                            PoiChildrenInfo poiChildrenInfo = (PoiChildrenInfo) view.getTag();
                            PoiDetailSearchOption poiDetailSearchOption = new PoiDetailSearchOption().poiUids(poiChildrenInfo.getUid());
                            mPoiSearch.searchPoiDetail(poiDetailSearchOption);
                            // The dialog stays until onGetPoiDetailResult calls
                            // LoadingDialog.disappear.
                            LoadingDialog.show(cxt, "正在获取具体位置", false);
                        }
                    }

                }
            });
        }
    }

    private static class SubSuggestAdapter extends BaseQuickAdapter<PoiChildrenInfo, BaseViewHolder> {

        public SubSuggestAdapter(@Nullable List<PoiChildrenInfo> data) {
            super(R.layout.item_sub_suggest, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PoiChildrenInfo item) {
            TextView tvPoiName = helper.getView(R.id.tv_poi_name);
            tvPoiName.setText(item.getShowName());
            // The child is stored as the label's tag so the click handler above can read its uid.
            tvPoiName.setTag(item);
        }
    }


    @Override
    public int getItemCount() {
        // Zero until setData has given the adapter a list.
        return data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSuggestLocBinding binding;

        public ViewHolder(ItemSuggestLocBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(SuggestLoc suggestLoc);
    }
}
