package com.lc.xgapp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A layer over the screen in which a goods picture flies along a curve into the cart.
 */
public class BezierAnim extends FrameLayout {

    public BezierAnim(Context context) {
        super(context);
    }

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Flies a copy of flying from the place of from to cartIcon, then counts one more goods on
     * carNumber and shows the cart addcar. mode "1" is the one-column list, whose pictures are small
     * and fly at their size; in two columns they fly at half of it.
     */
    public void startCartAnim(final View from, final ImageView cartIcon, final ImageView flying,
                              final TextView carNumber, final RelativeLayout addcar, final String mode) {
        addcar.setVisibility(VISIBLE);
        // a cart that was hidden has its place only after the next layout
        addcar.post(new Runnable() {
            @Override
            public void run() {
                // Any mode other than "1", null included, flies at half size.
                fly(from, cartIcon, flying, carNumber, "1".equals(mode) ? 1f : 0.5f);
            }
        });
    }

    private void fly(View from, ImageView cartIcon, ImageView flying, final TextView carNumber, float scale) {
        int[] layer = new int[2];
        int[] start = new int[2];
        int[] end = new int[2];
        // All three places are window coordinates and are made relative to this layer, so the
        // layer may sit anywhere in the window.
        getLocationInWindow(layer);
        from.getLocationInWindow(start);
        cartIcon.getLocationInWindow(end);
        // The size is at least 1 px each way. A 1 px view at half scale would otherwise give 0.
        final int width = Math.max(1, (int) (from.getWidth() * scale));
        final int height = Math.max(1, (int) (from.getHeight() * scale));
        // Centres the copy on from. A 200 px wide view at scale 0.5 gives width 100 and starts 50
        // px in.
        final float x0 = start[0] - layer[0] + (from.getWidth() - width) / 2f;
        final float y0 = start[1] - layer[1] + (from.getHeight() - height) / 2f;
        final float x2 = end[0] - layer[0] + (cartIcon.getWidth() - width) / 2f;
        final float y2 = end[1] - layer[1] + (cartIcon.getHeight() - height) / 2f;
        // the curve rises above both ends
        final float x1 = (x0 + x2) / 2;
        // One picture height above the higher end; a smaller y is higher on screen.
        final float y1 = Math.min(y0, y2) - height;

        final ImageView ball = new ImageView(getContext());
        ball.setImageDrawable(flying.getDrawable());
        ball.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The copy sits at the layer's top-left corner. The translations below place it, as x0..y2
        // were measured from that corner.
        addView(ball, new LayoutParams(width, height));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                // Quadratic Bezier u²·P0 + 2ut·P1 + t²·P2: it is at the start when t is 0 and at
                // the cart when t is 1.
                ball.setTranslationX(u * u * x0 + 2 * u * t * x1 + t * t * x2);
                ball.setTranslationY(u * u * y0 + 2 * u * t * y1 + t * t * y2);
                // Shrinks about its centre to 30% by the end. At t 0.5 it is at 65%.
                ball.setScaleX(1 - 0.7f * t);
                ball.setScaleY(1 - 0.7f * t);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removed before counting, so finished copies never pile up in the layer.
                removeView(ball);
                String shown = carNumber.getText().toString();
                // A count that is not all digits, such as empty or "99+", is taken as 0 and
                // becomes 1.
                carNumber.setText(String.valueOf((shown.matches("\\d+") ? Integer.parseInt(shown) : 0) + 1));
                carNumber.setVisibility(VISIBLE);
            }
        });
        animator.start();
    }
}
