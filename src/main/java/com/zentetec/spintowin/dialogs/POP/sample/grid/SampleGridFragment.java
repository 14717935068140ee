/*
 * Builds a three-column RecyclerView of pictures for the payment proofs in CONSTANTS.infos that
 * have a payment status of 1. It keeps them in list order and hands them to MediaAdapter as
 * BookCover items.
 */
package com.zentetec.spintowin.dialogs.POP.sample.grid;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.dialogs.POP.popModel;
import com.zentetec.spintowin.dialogs.POP.sample.list.MediaAdapter;
import com.zentetec.spintowin.dialogs.POP.sample.list.model.BookCover;
import com.zentetec.spintowin.dialogs.POP.sample.list.model.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * The listed proofs' pictures as a grid. gridView is filled by SampleGridFragment_ViewBinding.
 */
public class SampleGridFragment extends Fragment {

    RecyclerView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sample_grid_fragment, container, false);
        // The binding must run before gridView is used, because it is what sets gridView.
        ButterKnife.bind(this, view);
        List<Media> covers = new ArrayList<>();
        // The list is read once, when the view is created, so proofs fetched later show only after
        // the view is rebuilt. With no entries in infos, the grid is empty.
        for (popModel model : CONSTANTS.infos) {
            if (model.getPayment_status() == 1) {
                // Only BookCover items are added, so MediaAdapter's onBindViewHolder takes its
                // picture branch for every row.
                covers.add(new BookCover(model.getPayment_picture()));
            }
        }
        gridView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        gridView.setAdapter(new MediaAdapter(getContext(), covers));
        return view;
    }
}
