/*
 * Builds the books page by inflating its view binding and filling its RecyclerView with the static
 * sample items. Each call of onCreateView makes a new binding and adapter; the fragment keeps no
 * reference to either, so there is no view state to release.
 */
package com.zalteno.yijing.ui.books;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalteno.yijing.adapter.MyItemRecyclerViewAdapter;
import com.zalteno.yijing.databinding.FragmentItemListBinding;
import com.zalteno.yijing.ui.books.placeholder.PlaceholderContent;

/**
 * One page of the books tab: the list of books.
 */
public class ItemFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        FragmentItemListBinding binding = FragmentItemListBinding.inflate(inflater, container, false);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(new MyItemRecyclerViewAdapter(PlaceholderContent.ITEMS));
        return binding.getRoot();
    }
}
