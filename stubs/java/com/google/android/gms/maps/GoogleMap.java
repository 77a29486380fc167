// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map renderer needs
// Google Play services, which Robolectric lacks: small working replacement with only the members
// this app calls.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView: keeps its markers, camera and listeners, with a Web-Mercator projection of
 * 256 dp tiles (the world is 256 dp * 2^zoom wide). Camera moves take effect at once; the camera
 * idle listener (and an animation's CancelableCallback.onFinish) then runs posted on the main
 * looper. The map counts as loaded once its view has a size: the OnMapLoadedCallback runs (posted)
 * then, or at once if set later. Zoom is kept within [2, max zoom preference (default 21)].
 * getMarkers and clickMarker are for callers (such as tests) acting as a user.
 */
public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final float MIN_ZOOM = 2f;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM);
    private float maxZoom = 21f;
    private boolean loaded;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMapLoadedCallback mapLoadedCallback;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) throw new IllegalArgumentException("no position");
        Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, () -> {
            markers.remove(holder[0]);
            mapView.invalidate();
        });
        markers.add(holder[0]);
        mapView.invalidate();
        return holder[0];
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        mapView.invalidate();
    }

    /** The markers on the map, oldest first (a copy). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /**
     * Clicks a marker as a user's tap would: the marker-click listener gets it; when there is none
     * or it returns false, the camera centres on the marker. Returns what the listener returned
     * (false for a marker not on this map).
     */
    public boolean clickMarker(Marker marker) {
        if (!markers.contains(marker)) return false;
        boolean handled = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!handled) {
            moveTo(new CameraPosition(marker.getPosition(), cameraPosition.zoom), null);
        }
        return handled;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = Math.max(MIN_ZOOM, maxZoomPreference);
        if (cameraPosition.zoom > maxZoom) moveTo(cameraPosition, null);
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(resolve(update), null);
    }

    public void animateCamera(CameraUpdate update) {
        moveTo(resolve(update), null);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveTo(resolve(update), callback);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded) {
            postMapLoaded();
        } else {
            checkLoaded();
        }
    }

    /** Called when the map is handed out and when its view changes size. */
    void checkLoaded() {
        if (!loaded && mapView.getWidth() > 0 && mapView.getHeight() > 0) {
            loaded = true;
            postMapLoaded();
        }
    }

    private void postMapLoaded() {
        handler.post(() -> {
            if (mapLoadedCallback != null) mapLoadedCallback.onMapLoaded();
        });
    }

    private void moveTo(CameraPosition position, CancelableCallback callback) {
        float zoom = Math.max(MIN_ZOOM, Math.min(maxZoom, position.zoom));
        cameraPosition = new CameraPosition(position.target, zoom);
        mapView.invalidate();
        handler.post(() -> {
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
            if (callback != null) callback.onFinish();
        });
    }

    private CameraPosition resolve(CameraUpdate update) {
        if (update.bounds == null) return new CameraPosition(update.target, update.zoom);
        LatLngBounds bounds = update.bounds;
        double west = mercatorX(bounds.southwest.longitude);
        double east = mercatorX(bounds.northeast.longitude);
        double north = mercatorY(bounds.northeast.latitude);
        double south = mercatorY(bounds.southwest.latitude);
        // Before layout the view has no size yet; the screen size stands in for it.
        DisplayMetrics metrics = mapView.getResources().getDisplayMetrics();
        int width = mapView.getWidth() > 0 ? mapView.getWidth() : metrics.widthPixels;
        int height = mapView.getHeight() > 0 ? mapView.getHeight() : metrics.heightPixels;
        double tile = 256.0 * metrics.density;
        double fitX = (east - west) > 0 ? Math.max(1, width - 2 * update.padding) / ((east - west) * tile) : Double.MAX_VALUE;
        double fitY = (south - north) > 0 ? Math.max(1, height - 2 * update.padding) / ((south - north) * tile) : Double.MAX_VALUE;
        float zoom = (float) (Math.log(Math.min(fitX, fitY)) / Math.log(2));
        LatLng center = new LatLng(latitude((north + south) / 2), ((west + east) / 2 - 0.5) * 360.0);
        return new CameraPosition(center, zoom);
    }

    /** Screen position (pixels in the map view) of a point at the current camera. */
    float[] toScreenLocation(LatLng point) {
        double scale = 256.0 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, cameraPosition.zoom);
        LatLng target = cameraPosition.target;
        double x = (mercatorX(point.longitude) - mercatorX(target.longitude)) * scale + mapView.getWidth() / 2.0;
        double y = (mercatorY(point.latitude) - mercatorY(target.latitude)) * scale + mapView.getHeight() / 2.0;
        return new float[]{(float) x, (float) y};
    }

    /** 0 at 180 W to 1 at 180 E. */
    private static double mercatorX(double longitude) {
        return longitude / 360.0 + 0.5;
    }

    /** 0 at the north edge of the Mercator world to 1 at the south edge. */
    private static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }
}
