/*
 * Draws map clusters and single markers for MapClusterDataModel items through the maps utility
 * library's default renderer, changing only the cluster background color and each single item's
 * marker icon.
 */
package com.ixdefen.onseen.view.custom

import android.content.Context
import android.graphics.Color

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.ixdefen.onseen.model.MapClusterDataModel

class AppClusterRenderer(context: Context, googleMap: GoogleMap, clusterManager: ClusterManager<MapClusterDataModel>
) : DefaultClusterRenderer<MapClusterDataModel>(context, googleMap, clusterManager) {

    /**
     * The clusterSize argument is ignored, so every cluster gets the same fixed background color
     * whatever its item count.
     */
    override fun getColor(clusterSize: Int): Int {
        return (Color.parseColor("#700017"))
    }

    /**
     * Runs before a lone item's marker is added; getIcon() must give a drawable resource id,
     * because fromResource loads the bitmap by that id.
     */
    override fun onBeforeClusterItemRendered(item: MapClusterDataModel, markerOptions: MarkerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(item.getIcon()))
    }
}
