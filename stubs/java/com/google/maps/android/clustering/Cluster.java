// Stand-in for android-maps-utils clustering (com.google.maps.android:android-maps-utils), which
// works on the Google Maps stand-in here: small working replacement with only the members this app
// calls.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
