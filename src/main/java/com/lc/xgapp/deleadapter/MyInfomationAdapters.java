/*
 * Renders the personal centre's single header row in a vlayout linear section, choosing between
 * the guest and member look from the public state field at each bind. Because state is read when
 * binding, not when building, the owner can change state and notify to switch the header without
 * making a new adapter.
 */
package com.lc.xgapp.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.entity.MineModle;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The user header of the personal centre: avatar, nickname and phone of a member (state 1), a
 * sign-in prompt for a guest (state 0).
 */
public class MyInfomationAdapters extends DelegateAdapter.Adapter<MyInfomationAdapters.ViewHolder> {
    private Context context;
    public int state;
    private MineModle info;

    public MyInfomationAdapters(Context context, int state, MineModle info) {
        this.context = context;
        this.state = state;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_info_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any state other than 0 counts as a member, so info and its data.userInfo must be loaded
        // then; the guest branch never reads info, so it need not be loaded for a guest.
        if (state == 0) {
            holder.avatar.setImageResource(R.mipmap.my_avatar);
            holder.name.setText(R.string.my_login);
            // The phone line is hidden for a guest and made visible again in the member branch,
            // because a reused header keeps the visibility set by its last bind.
            holder.phone.setVisibility(View.GONE);
        } else {
            // Glide loads the avatar address, with the default avatar drawable passed as the
            // fallback image.
            GlideLoader.getInstance().get(context, info.data.userInfo.avatar, holder.avatar, R.mipmap.my_avatar);
            holder.name.setText(info.data.userInfo.nickname);
            holder.phone.setText(info.data.userInfo.phone);
            holder.phone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView phone;

        ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.my_info_avatar);
            name = view.findViewById(R.id.my_info_name);
            phone = view.findViewById(R.id.my_info_phone);
        }
    }
}
