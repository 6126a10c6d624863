package com.lc.xgapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lc.xgapp.R;
import com.lc.xgapp.utils.ChangeUtils;

/**
 * A screen of two pages switched at its foot: the shop's page and the member's own page, which
 * asks a guest to sign in first. The "status" extra opens the shop's page when true, the
 * member's page when false. A page is made when first shown (so its requests carry the member
 * signed in by then), then hidden and shown.
 */
public abstract class TwoPageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * A page stays null until it is first shown.
     */
    private final Fragment[] pages = new Fragment[2];
    private TextView[] tabs;
    /**
     * -1 means nothing shown yet, so the first select has nothing to hide.
     */
    private int current = -1;

    /** The page at index: 0 the shop's, 1 the member's. */
    protected abstract Fragment newPage(int index);

    /** Sets the screen up with its title and the names of its two tabs. */
    protected void init(int title, int shopName, int myName) {
        setContentView(R.layout.activity_two_page);
        setTitleName(getString(title));
        tabs = new TextView[]{findViewById(R.id.two_page_shop), findViewById(R.id.two_page_my)};
        tabs[0].setText(shopName);
        tabs[1].setText(myName);
        tabs[0].setOnClickListener(this);
        tabs[1].setOnClickListener(this);
        // A missing "status" extra opens the shop's page.
        select(getIntent().getBooleanExtra("status", true) ? 0 : 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.two_page_shop) {
            select(0);
        } else {
            // A guest is sent to sign in with request code 200, and the current page stays shown.
            LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                @Override
                public void login(String token) {
                    select(1);
                }
            }, 200);
        }
    }

    /**
     * index is only ever 0 or 1 here; there is no range check.
     */
    private void select(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(pages[current]);
        }
        // A page is added the first time it is shown. Added fragments are visible, so only later
        // visits need show.
        if (pages[index] == null) {
            pages[index] = newPage(index);
            transaction.add(R.id.two_page_content, pages[index]);
        } else {
            transaction.show(pages[index]);
        }
        // commitNow keeps pages and current in step with the fragment manager before the next
        // select.
        transaction.commitNow();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                // The selected tab's colour comes from ChangeUtils; the other tab gets s20.
                ChangeUtils.setTextColor(tabs[i]);
            } else {
                tabs[i].setTextColor(ContextCompat.getColor(this, R.color.s20));
            }
        }
    }
}
