/*
 * Lists permission entries, one permission_line_view per PermissionBean, with name, description
 * and a status label, and hands every row click to one shared listener.
 */
package com.talvofen.ticket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.PermissionBean;

import java.util.ArrayList;
import java.util.List;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.MyViewHolder>{

    private List<PermissionBean> mData=new ArrayList<>();
    private View.OnClickListener listener;

    /**
     * The list passed in is kept as is and must not be null, since getItemCount and
     * onBindViewHolder read it directly; the empty list set at the field is replaced here.
     */
    public PermissionAdapter(List<PermissionBean> mData, View.OnClickListener listener) {
        this.mData = mData;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.permission_line_view,viewGroup,false);
        PermissionAdapter.MyViewHolder holder=new PermissionAdapter.MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        TextView tvName=myViewHolder.itemView.findViewById(R.id.txtPName);
        TextView tvDesc=myViewHolder.itemView.findViewById(R.id.txtPDesc);
        TextView tvIsOpen=myViewHolder.itemView.findViewById(R.id.txtPIsOpen);
        View vLine=myViewHolder.itemView.findViewById(R.id.vLine);

        PermissionBean dataBean=mData.get(i);

        tvName.setText(dataBean.getName());
        tvDesc.setText(dataBean.getDesc());
        // The label reads 已开启 (enabled) when isOpen is true, otherwise 去开启 (go enable).
        tvIsOpen.setText(dataBean.isOpen()?"已开启":"去开启");

        // The divider is hidden only under the last row; it is set both ways because holders are
        // recycled.
        if (i==mData.size()-1){

            vLine.setVisibility(View.GONE);
        }else {

            vLine.setVisibility(View.VISIBLE);
        }
        // Every row gets the same listener, which receives only the row view, not the position or
        // the bean.
        myViewHolder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {

        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        public MyViewHolder(@NonNull View itemView) {

            super(itemView);
            this.itemView=itemView;
        }
    }
}
