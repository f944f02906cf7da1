/*
 * Binds each message to a row with its name, HTML-rendered content and send time, then colours all
 * four text views according to whether the message has been read.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.NewsBean;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
    private Context context;

    public NewsAdapter(Context context, List<NewsBean> data) {
        super(R.layout.news_item, data);
        this.context = context;
    }

    /**
     * Both branches set all four colours, so a recycled row never keeps the colour of the message
     * it showed before. A null read flag, or any value other than READ, falls into the darker
     * unread style.
     */
    @Override
    protected void convert(BaseViewHolder helper, final NewsBean item) {
        // Html.fromHtml turns the content's markup into styled text before it is set, so tags
        // appear as formatting rather than as raw characters.
        helper.setText(R.id.news_tv2, item.getMessageName())
                .setText(R.id.news_content, Html.fromHtml(item.getContent()))
                .setText(R.id.news_time, item.getSentTime());

        //        消息状态：READ 已读，其余按未读显示
        if ("READ".equals(item.getIsReadMessage())) {
            ((TextView) helper.getView(R.id.news_tv1)).setTextColor(Color.parseColor("#999999"));
            ((TextView) helper.getView(R.id.news_tv2)).setTextColor(Color.parseColor("#999999"));
            ((TextView) helper.getView(R.id.news_content)).setTextColor(Color.parseColor("#999999"));
            ((TextView) helper.getView(R.id.news_time)).setTextColor(Color.parseColor("#999999"));
        } else {
            ((TextView) helper.getView(R.id.news_tv1)).setTextColor(Color.parseColor("#333333"));
            ((TextView) helper.getView(R.id.news_tv2)).setTextColor(Color.parseColor("#333333"));
            ((TextView) helper.getView(R.id.news_content)).setTextColor(Color.parseColor("#333333"));
            ((TextView) helper.getView(R.id.news_time)).setTextColor(Color.parseColor("#333333"));
        }
    }

}
