// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served):
// FolderPopupWindow, the folder list that pops up over the picker screen. Touching the dimmed
// part or the margin at the bottom (kept free for the bottom bar) closes it.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

public class FolderPopupWindow extends PopupWindow implements View.OnClickListener {

    private ListView listView;
    private View marginView;

    public FolderPopupWindow(Context context, BaseAdapter adapter) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0x80000000);

        View masker = new View(context);
        masker.setOnClickListener(this);
        root.addView(masker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(adapter);
        int listHeight = context.getResources().getDisplayMetrics().heightPixels * 5 / 8;
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight));

        marginView = new View(context);
        marginView.setOnClickListener(this);
        root.addView(marginView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // focusable with a background: the back key closes it too
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                listener.onItemClick(adapterView, view, position, id);
            }
        });
    }

    /** Scrolls the list to the row at selection. */
    public void setSelection(int selection) {
        listView.setSelection(selection);
    }

    /** Height in pixels kept free at the bottom of the screen. */
    public void setMargin(int marginPx) {
        marginView.getLayoutParams().height = marginPx;
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
    }
}
