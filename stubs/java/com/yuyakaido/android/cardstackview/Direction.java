// Stand-in for com.yuyakaido.android:card-stack-view (not served by any registry here): small
// working replacement with only the members this app calls.
package com.yuyakaido.android.cardstackview;

/** The way a card leaves the stack. A finger drag swipes Left or Right. */
public enum Direction { Left, Right, Top, Bottom }
