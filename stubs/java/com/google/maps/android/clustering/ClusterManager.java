// Stand-in for android-maps-utils clustering (com.google.maps.android:android-maps-utils), which
// works on the Google Maps stand-in here: small working replacement with only the members this app
// calls.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Groups its items by distance at the map's current zoom and draws the groups through its renderer.
 * Grouping (Web-Mercator, in dp at the current zoom): items are taken in the order added; each item
 * not yet grouped starts a cluster at its own position and takes every ungrouped item within a
 * 100 dp square centred on it. cluster() regroups and redraws; as the map's camera-idle listener it
 * does so after each camera move. The constructor makes the manager the map's marker-click
 * listener, and a marker click goes to the cluster or item click listener of the clicked marker.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    private static final double MAX_DISTANCE_DP = 100.0;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
        map.setOnMarkerClickListener(this);
    }

    public DefaultClusterRenderer<T> getRenderer() {
        return renderer;
    }

    /** The old renderer's markers are removed; the new one draws at the next cluster(). */
    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.onClustersChanged(Collections.emptyList());
        this.renderer = renderer;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    public void cluster() {
        renderer.onClustersChanged(group(map.getCameraPosition().zoom));
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) {
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        T item = renderer.getClusterItem(marker);
        if (item != null) {
            return clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
        }
        return false;
    }

    private List<Cluster<T>> group(float zoom) {
        // Half the square's side, as a fraction of the world's width at this zoom.
        double half = MAX_DISTANCE_DP / 2.0 / (256.0 * Math.pow(2, zoom));
        List<Cluster<T>> clusters = new ArrayList<>();
        boolean[] grouped = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            if (grouped[i]) continue;
            LatLng center = items.get(i).getPosition();
            List<T> members = new ArrayList<>();
            for (int j = i; j < items.size(); j++) {
                if (grouped[j]) continue;
                LatLng position = items.get(j).getPosition();
                if (Math.abs(mercatorX(position.longitude) - mercatorX(center.longitude)) <= half
                        && Math.abs(mercatorY(position.latitude) - mercatorY(center.latitude)) <= half) {
                    grouped[j] = true;
                    members.add(items.get(j));
                }
            }
            clusters.add(new StaticCluster<>(center, members));
        }
        return clusters;
    }

    private static double mercatorX(double longitude) {
        return longitude / 360.0 + 0.5;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items;

        StaticCluster(LatLng position, List<T> items) {
            this.position = position;
            this.items = items;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
