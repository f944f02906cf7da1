/*
 * Displays a payment-complete screen by inflating its view binding and making it the content view;
 * the data, view and toolbar hooks that BaseActivity expects are left empty.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;

import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.databinding.ActivityPayCompleteBinding;

public class PayCompleteActivity extends BaseActivity {

    private ActivityPayCompleteBinding binding;

    @Override
    protected void initViewBinding() {
        binding = ActivityPayCompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar() {

    }
}
