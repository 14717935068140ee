// Stand-in for the BoomMenu library (com.nightonke.boommenu), which no registry serves: a button that,
// tapped, opens a menu of one button per added builder; tapping button i calls onClicked(i, it).
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;
import java.util.List;

public class BoomMenuButton extends ImageButton {
    private final List<TextOutsideCircleButton.Builder> builders = new ArrayList<>();
    private PiecePlaceEnum piecePlaceEnum;
    private OnBoomListener listener;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(android.R.drawable.ic_menu_more);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boom();
            }
        });
    }

    public void setButtonEnum(ButtonEnum buttonEnum) {
    }

    public void setButtonPlaceEnum(ButtonPlaceEnum buttonPlaceEnum) {
    }

    public void setPiecePlaceEnum(PiecePlaceEnum piecePlaceEnum) {
        this.piecePlaceEnum = piecePlaceEnum;
    }

    public PiecePlaceEnum getPiecePlaceEnum() {
        return piecePlaceEnum;
    }

    public void addBuilder(TextOutsideCircleButton.Builder builder) {
        builders.add(builder);
    }

    public void setOnBoomListener(OnBoomListener listener) {
        this.listener = listener;
    }

    private void boom() {
        final Dialog menu = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        menu.getWindow().setBackgroundDrawable(new ColorDrawable(0xCC000000));
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(3);
        grid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackgroundClick();
                menu.dismiss();
            }
        });
        for (int i = 0; i < builders.size(); i++) {
            final int index = i;
            final BoomButton button = builders.get(i).build(getContext());
            button.setPadding(24, 24, 24, 24);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    menu.dismiss();
                    listener.onClicked(index, button);
                }
            });
            grid.addView(button);
        }
        grid.setBackgroundColor(Color.TRANSPARENT);
        menu.setContentView(grid);
        menu.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onBoomDidHide();
            }
        });
        listener.onBoomWillShow();
        menu.show();
        listener.onBoomDidShow();
    }
}
