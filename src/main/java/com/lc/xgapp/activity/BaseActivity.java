package com.lc.xgapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.xgapp.R;
import com.lc.xgapp.view.MyRecyclerview;

/**
 * Base of the app's screens: keeps the screen as context and runs the title bar (title_bar
 * layout) that the screens include, and the sections of a screen's list.
 */
public class BaseActivity extends AppCompatActivity {
    public Context context;
    private DelegateAdapter delegateAdapter;
    private final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.title_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void setTitleName(String name) {
        ((TextView) findViewById(R.id.title_name)).setText(name);
    }

    /** Makes recyclerview the screen's list of sections (setList, addList, notifyDate). */
    public void initRecyclerview(MyRecyclerview recyclerview) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(delegateAdapter);
    }

    /** Replaces the list's sections with this one. */
    public void setList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.clear();
        delegateAdapter.addAdapter(adapter);
    }

    public void addList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.addAdapter(adapter);
    }

    /** The pool the list shares with the lists inside its rows. */
    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public void notifyDate() {
        delegateAdapter.notifyDataSetChanged();
    }
}
