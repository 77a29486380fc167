// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map renderer needs
// Google Play services, which Robolectric lacks: small working replacement with only the members
// this app calls.
package com.google.android.gms.maps.model;

/** Where the camera looks (the centre of the map view) and its zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
