/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
 * a layout around one content view. Pulling the content down from its top calls onRefresh;
 * reaching its end (a RecyclerView scrolled to the bottom, or pulling up from the bottom) calls
 * onLoadMore. No header or footer is drawn; the content just follows the finger and springs back.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;
    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final float triggerDistance;
    private final float bounceDistance;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableOverScrollDrag = false;
    private boolean enableOverScrollBounce = true;
    private SimpleMultiPurposeListener listener;
    private int state = STATE_IDLE;

    private float downX;
    private float downY;
    private float dragStartY;
    private boolean dragging;
    /** 1 while pulling down, -1 while pulling up. */
    private int dragDirection;
    private RecyclerView watchedList;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            boolean flinging = recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING;
            if (dy > 0 && !canScrollDown(recyclerView)) {
                startLoadMore();
                if (enableOverScrollBounce && flinging) {
                    bounce(recyclerView, -1);
                }
            } else if (dy < 0 && !recyclerView.canScrollVertically(-1)
                    && enableOverScrollBounce && flinging) {
                bounce(recyclerView, 1);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * density;
        bounceDistance = 24 * density;
    }

    public void setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Lets the content be dragged past its edges even when no refresh or load would start. */
    public void setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
    }

    /** Lets the content bounce when a fling of a RecyclerView content hits an edge. */
    public void setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
    }

    public void finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_IDLE;
        }
    }

    public void finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_IDLE;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View content = getChildAt(0);
        if (content instanceof RecyclerView) {
            watchedList = (RecyclerView) content;
            watchedList.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (watchedList != null) {
            watchedList.removeOnScrollListener(scrollListener);
            watchedList = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfNeeded(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch; follow the gesture in case it becomes a pull.
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfNeeded(ev)) {
                    float pulled = Math.max(0, (ev.getY() - dragStartY) * dragDirection);
                    content.setTranslationY(dragDirection * pulled * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    boolean farEnough = Math.abs(content.getTranslationY()) >= triggerDistance;
                    content.animate().translationY(0).setDuration(200).start();
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && farEnough) {
                        if (dragDirection > 0) {
                            startRefresh();
                        } else {
                            startLoadMore();
                        }
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Starts a pull once the finger has moved vertically past the slop at an edge of the content. */
    private boolean startDragIfNeeded(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        if (dy > 0 && !content.canScrollVertically(-1)
                && (enableOverScrollDrag || (enableRefresh && state == STATE_IDLE))) {
            dragDirection = 1;
        } else if (dy < 0 && !canScrollDown(content)
                && (enableOverScrollDrag || (enableLoadMore && state == STATE_IDLE))) {
            dragDirection = -1;
        } else {
            return false;
        }
        content.animate().cancel();
        dragStartY = ev.getY();
        dragging = true;
        return true;
    }

    /**
     * Whether content has more below. A list whose last row is shown in full is at its end, also
     * where its scroll range is only estimated from rows of unequal heights.
     */
    private static boolean canScrollDown(View content) {
        if (content instanceof RecyclerView && ((RecyclerView) content).getAdapter() != null) {
            RecyclerView list = (RecyclerView) content;
            View last = list.getChildAt(list.getChildCount() - 1);
            if (last != null && list.getChildAdapterPosition(last) == list.getAdapter().getItemCount() - 1
                    && last.getBottom() <= list.getHeight() - list.getPaddingBottom()) {
                return false;
            }
        }
        return content.canScrollVertically(1);
    }

    private void startRefresh() {
        if (enableRefresh && state == STATE_IDLE && listener != null) {
            state = STATE_REFRESHING;
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (enableLoadMore && state == STATE_IDLE && listener != null) {
            state = STATE_LOADING;
            listener.onLoadMore(this);
        }
    }

    private void bounce(final View content, int direction) {
        content.animate().translationY(direction * bounceDistance).setDuration(100)
                .withEndAction(() -> content.animate().translationY(0).setDuration(200).start())
                .start();
    }
}
