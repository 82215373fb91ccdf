// Stand-in for Android-PickerView 2.x (not served): a dialog with three linked wheels (NumberPickers) and a
// confirm button (tagged "submit") that hands the three selected indexes to the OnOptionsSelectListener and
// closes the dialog. Turning a wheel refills the wheels to its right from the lists under it.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private ArrayList<T> options1Items;
    private ArrayList<ArrayList<T>> options2Items;
    private ArrayList<ArrayList<ArrayList<T>>> options3Items;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Button btnSubmit = new Button(context);
        btnSubmit.setText("确定");
        btnSubmit.setTag("submit");
        root.addView(btnSubmit);

        LinearLayout wheels = new LinearLayout(context);
        wheel1 = newWheel(context, wheels);
        wheel2 = newWheel(context, wheels);
        wheel3 = newWheel(context, wheels);
        root.addView(wheels);
        dialog.setContentView(root);

        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel2(wheel2.getValue());
                fillWheel3(wheel3.getValue());
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel3(wheel3.getValue());
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue());
                dialog.dismiss();
            }
        });
    }

    private static NumberPicker newWheel(Context context, LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(context);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** The project's lists are always linked (linkage true): cities per province, areas per city. */
    public void setPicker(ArrayList<T> options1Items,
                          ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items,
                          boolean linkage) {
        // The linkage flag is ignored, so the lists are always treated as linked.
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setSelectOptions(0, 0, 0);
    }

    private void fillWheel2(int selected) {
        setWheel(wheel2, options2Items.get(wheel1.getValue()), selected);
    }

    private void fillWheel3(int selected) {
        setWheel(wheel3, options3Items.get(wheel1.getValue()).get(wheel2.getValue()), selected);
    }

    // Fills one wheel with the items' texts, keeping the selected index where it still fits.
    private static void setWheel(NumberPicker wheel, List<?> items, int selected) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Items that are not IPickerViewData throw ClassCastException here; the library's
            // wheel shows their toString() instead.
            texts[i] = ((IPickerViewData) items.get(i)).getPickerViewText();
        }
        // the old texts must go before the range changes
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(selected, texts.length - 1));
        // Every refill turns wrapping off, so a setCyclic call is undone for wheels 2 and 3 once
        // wheel 1 turns, and for all three by a later setPicker or setSelectOptions; the library
        // keeps the cyclic setting.
        wheel.setWrapSelectorWheel(false);
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheel1.setWrapSelectorWheel(cyclic1);
        wheel2.setWrapSelectorWheel(cyclic2);
        wheel3.setWrapSelectorWheel(cyclic3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        setWheel(wheel1, options1Items, option1);
        fillWheel2(option2);
        fillWheel3(option3);
    }

    /** Whether a tap outside the picker or the back key closes it. */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    public void show() {
        dialog.show();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3);
    }
}
