package com.lc.xgapp.activity;

import android.content.Context;
import android.content.Intent;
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
        View right = findViewById(R.id.title_right);
        if (right != null) {
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick(v);
                }
            });
        }
    }

    public void setTitleName(String name) {
        ((TextView) findViewById(R.id.title_name)).setText(name);
    }

    /** Shows the title bar's right button with this name; a tap calls onRightClick. */
    public void setRightName(String name) {
        TextView right = findViewById(R.id.title_right);
        right.setText(name);
        right.setVisibility(View.VISIBLE);
    }

    /** The title bar's right button was tapped. */
    public void onRightClick(View view) {
    }

    /** Relates the title bar to the screen: shows the screen's label (android:label) as its title. */
    public void onRelationID() {
        setTitleName(getTitle().toString());
    }

    /** Opens the screen cls for a member; a guest is sent to sign in first. */
    public void startVerifyActivity(final Class<?> cls) {
        LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                startActivity(new Intent(context, cls));
            }
        }, 200);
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
