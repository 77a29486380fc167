// Stand-in for com.yuyakaido.android:card-stack-view (not served by any registry here): small
// working replacement with only the members this app calls.
package com.yuyakaido.android.cardstackview;

/** Which edge the cards behind the top one peek out from (None: exactly behind it). */
public enum StackFrom { None, Top, Bottom }
