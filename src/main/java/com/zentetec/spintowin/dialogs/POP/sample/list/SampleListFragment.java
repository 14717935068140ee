/*
 * Shows the paid invoices from CONSTANTS.infos as a vertical RecyclerView list with layered
 * dividers. Each invoice becomes two consecutive items, an information row followed by its
 * picture. MediaAdapter renders both kinds. SampleActivity fills the shared list before it creates
 * the pager that hosts this fragment.
 */
package com.zentetec.spintowin.dialogs.POP.sample.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dividers.DividerBuilder;
import com.karumi.dividers.DividerItemDecoration;
import com.karumi.dividers.Layer;
import com.karumi.dividers.LayersBuilder;
import com.karumi.dividers.selector.AllItemsSelector;
import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.dialogs.POP.popModel;
import com.zentetec.spintowin.dialogs.POP.sample.list.model.BookCover;
import com.zentetec.spintowin.dialogs.POP.sample.list.model.BookInformation;
import com.zentetec.spintowin.dialogs.POP.sample.list.model.Media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Example of use DividerItemDecoration in a recyclerview.
 * Extends from Fragment.
 */
public class SampleListFragment extends Fragment {

    @BindView(R.id.books_view) RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sample_list_fragment, container, false);
        // Binding must happen right after inflation, because initRecyclerView uses recyclerView
        // straight away.
        ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Tells the RecyclerView that its own size does not depend on the adapter contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(getItemDecoration());
        recyclerView.setAdapter(new MediaAdapter(getContext(), getItems()));
    }

    @NonNull private List<Media> getItems() {
        List<Media> coverAndDescription = new ArrayList<>();
        // Reads the shared list at the moment the view is created. Entries added later do not
        // appear.
        for (popModel model : CONSTANTS.infos) {
            // Only entries with payment status 1 are listed. All others are skipped.
            if (model.getPayment_status() == 1) {
                coverAndDescription.add(new BookInformation(
                        model.getName(),
                        model.getPayment_type() + "  " + model.getPrice() + " TL",
                        model.getDate()));
                // The cover is added right after its information item, so each kept entry takes
                // two adapter positions.
                coverAndDescription.add(new BookCover(model.getPayment_picture()));
            }
        }
        return coverAndDescription;
    }

    private RecyclerView.ItemDecoration getItemDecoration() {
        Drawable black = getResources().getDrawable(R.drawable.black_divider);
        Drawable grey = getResources().getDrawable(R.drawable.grey_divider);
        // Builds two layers: a grey divider for every item, and a black divider for the rows that
        // EvenCellRowSelector picks.
        Collection<Layer> layers =
                LayersBuilder.with(new Layer(new AllItemsSelector(),
                                DividerBuilder.get()
                                        .with(grey)
                                        .build()),
                        new Layer(new EvenCellRowSelector(),
                                DividerBuilder.get()
                                        .with(black)
                                        .build()))
                        .build();
        return new DividerItemDecoration(layers);
    }
}
