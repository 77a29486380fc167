// Stand-in for com.yuyakaido.android:card-stack-view (not served by any registry here): small
// working replacement with only the members this app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the adapter's cards out as a stack: from the top position, visibleCount cards all at the
 * same place (the parent's padded top-left, measured like match_parent children), the top card in
 * front (it is added last, so drawn last). Each card behind is scaled down by scaleInterval (0.95)
 * and, for StackFrom Top/Bottom, shifted by translationInterval dp towards that edge. A swipe moves
 * the top position forward; the position is kept when the adapter's data change (clamped to the
 * item count).
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private static final float SCALE_INTERVAL = 0.95f;
    private static final float SWIPE_THRESHOLD = 0.3f;
    private static final float MAX_DEGREE = 20.0f;

    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private int topPosition = 0;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private float dragX = 0f;

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** In dp. */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    public int getTopPosition() {
        return topPosition;
    }

    /**
     * Swipes the top card off the stack as a finger would (without the fly-out animation). Does
     * nothing when no card is left. onCardDisappeared gets the card's view, so it is called only
     * when the card has been laid out.
     */
    public void swipe(Direction direction) {
        if (topPosition >= getItemCount()) return;
        int swipedPosition = topPosition;
        View swipedView = findViewByPosition(swipedPosition);
        dragX = 0f;
        topPosition++;
        if (listener != null) {
            listener.onCardSwiped(direction);
            if (swipedView != null) listener.onCardDisappeared(swipedView, swipedPosition);
        }
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) topPosition = count;
        int last = Math.min(topPosition + visibleCount, count) - 1;
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, left, top,
                    left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            applyTransform(view, position - topPosition);
        }
        if (topPosition < count && appearedPosition != topPosition && listener != null) {
            View view = findViewByPosition(topPosition);
            if (view != null) {
                appearedPosition = topPosition;
                listener.onCardAppeared(view, topPosition);
            }
        }
    }

    /** Finger moved the top card dx pixels from where it went down (called by CardStackView). */
    void drag(float dx) {
        View top = findViewByPosition(topPosition);
        if (top == null) return;
        dragX = dx;
        applyTransform(top, 0);
        if (listener != null) listener.onCardDragging(dx < 0 ? Direction.Left : Direction.Right, ratio(top));
    }

    /** Finger lifted (or the gesture was cancelled): swipe past the threshold, else put it back. */
    void release(boolean allowSwipe) {
        View top = findViewByPosition(topPosition);
        if (top == null) return;
        if (allowSwipe && ratio(top) >= SWIPE_THRESHOLD) {
            swipe(dragX < 0 ? Direction.Left : Direction.Right);
        } else {
            dragX = 0f;
            applyTransform(top, 0);
            if (listener != null) listener.onCardCanceled();
        }
    }

    private float ratio(View top) {
        return top.getWidth() == 0 ? 0f : Math.min(1f, Math.abs(dragX) / top.getWidth());
    }

    /** index 0 is the top card. */
    private void applyTransform(View view, int index) {
        float scale = 1f - index * (1f - SCALE_INTERVAL);
        float offset = index * translationInterval * context.getResources().getDisplayMetrics().density;
        view.setPivotX(view.getWidth() / 2f);
        view.setScaleX(scale);
        view.setScaleY(scale);
        if (stackFrom == StackFrom.Bottom) {
            view.setPivotY(view.getHeight());
            view.setTranslationY(offset);
        } else if (stackFrom == StackFrom.Top) {
            view.setPivotY(0f);
            view.setTranslationY(-offset);
        } else {
            view.setPivotY(view.getHeight() / 2f);
            view.setTranslationY(0f);
        }
        boolean top = index == 0;
        view.setTranslationX(top ? dragX : 0f);
        view.setRotation(top && view.getWidth() > 0 ? dragX / view.getWidth() * MAX_DEGREE : 0f);
    }
}
