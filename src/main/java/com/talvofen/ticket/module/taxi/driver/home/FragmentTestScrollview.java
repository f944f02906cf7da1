/*
 * Inflates a layout through its generated view binding and returns the root view, with no state,
 * listeners or data loading of its own.
 */
package com.talvofen.ticket.module.taxi.driver.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talvofen.ticket.databinding.FragmentTestScrollviewBinding;

public class FragmentTestScrollview extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves the attaching to the fragment manager; attaching
        // here too would fail when the view is added a second time.
        FragmentTestScrollviewBinding binding = FragmentTestScrollviewBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }
}
