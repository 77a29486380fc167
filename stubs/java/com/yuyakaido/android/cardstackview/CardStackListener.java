// Stand-in for com.yuyakaido.android:card-stack-view (not served by any registry here): small
// working replacement with only the members this app calls.
package com.yuyakaido.android.cardstackview;

import android.view.View;

/**
 * Events of CardStackLayoutManager. Order for one swipe: onCardSwiped, onCardDisappeared (the card
 * that left, with its adapter position), then onCardAppeared for the new top card at the next
 * layout. A drag calls onCardDragging on every move and, when released under the swipe threshold,
 * onCardCanceled. onCardRewound is never called (no rewind here).
 */
public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
