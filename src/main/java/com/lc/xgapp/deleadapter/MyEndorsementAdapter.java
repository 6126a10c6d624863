package com.lc.xgapp.deleadapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * The endorsement section of the personal centre, which MyFragment does not build: only its sign-in
 * state (0 guest, 1 member) is named there.
 */
public abstract class MyEndorsementAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * The sign-in state, 0 for a guest and 1 for a member.
     */
    public int state;
}
