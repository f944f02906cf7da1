/*
 * Shows the trip screen: it inflates its view binding and sets it as the content view, leaving the
 * toolbar, view and data hooks empty.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;

import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.databinding.ActivityTripBinding;

/**
 * 行程
 */
public class TripActivity extends BaseActivity {

    private ActivityTripBinding binding;

    @Override
    protected void initViewBinding() {
        binding = ActivityTripBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }
}
