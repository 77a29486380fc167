/*
 * Wraps an optional job so the maps clustering library can place it as a cluster item. The
 * position comes from the job's location, and the icon resource is chosen from that location's
 * probability, so both read the same wrapped job fixed at construction. Title and snippet are
 * always null.
 */
package com.ixdefen.onseen.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.ixdefen.onseen.R
import com.ixdefen.onseen.model.job.JobDataModel
import com.ixdefen.onseen.model.utils.UtilsGeneral

class MapClusterDataModel : ClusterItem {

    /**
     * Set once in the constructor and never replaced.
     */
    val jobDataModel: JobDataModel?

    constructor(
        jobDataModel: JobDataModel?
    ) {
        this.jobDataModel = jobDataModel
    }

    override fun getPosition(): LatLng {
        // A missing job places the item at 0.01, 0.01.
        return if (jobDataModel != null)
            LatLng(
                jobDataModel.modelLocation.latitude,
                jobDataModel.modelLocation.longitude
            )
        else
            LatLng(0.01, 0.01)
    }

    fun getIcon(): Int {
        // Only CORRECT gets the blue pin. Any other probability, or a missing job, gets brown.
        return if(jobDataModel?.modelLocation?.enumProbability == UtilsGeneral.Companion.EnumLocationProbability.CORRECT)
            R.drawable.ic_map_pin_blue
        else
            R.drawable.ic_map_pin_brown
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }
}
