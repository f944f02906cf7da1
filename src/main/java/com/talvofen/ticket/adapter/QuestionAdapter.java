/*
 * Shows question-and-answer rows, each answer shown or hidden by its bean's visible flag, with the
 * arrow pointing up when open.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.QuestionBean;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {
    private Context context;
    public QuestionAdapter(Context context, @Nullable List<QuestionBean> data) {
        super(R.layout.question_item, data);
        this.context=context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionBean item) {
        helper.setText(R.id.question,item.getQuestion())
                .setText(R.id.answer,item.getAnswer());
        TextView answer=helper.getView(R.id.answer);
        ImageView arrow=helper.getView(R.id.arrow);
        // The flag is only read here; to open or close a row, flip isVisible on the bean and
        // notify the adapter so convert runs again. Both branches set visibility and arrow because
        // views are recycled.
        if(item.isVisible()){
            answer.setVisibility(View.VISIBLE);
            arrow.setBackgroundResource(R.drawable.up_arrow);
        }else {
            answer.setVisibility(View.GONE);
            arrow.setBackgroundResource(R.drawable.down_arrow);
        }
    }
}
