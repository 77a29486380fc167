/*
 * Helpers for checking JSON keys and for loading images into ImageViews with Glide.
 * getProgressDrawable builds a spinning circle that loadImage can take as the placeholder shown
 * while the URL loads.
 */
package com.ixdefen.onseen.model.utils

import android.content.Context
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import org.json.JSONObject

/**
 * Check the given key is available in the JSON Object
 */
fun JSONObject.isKeyAvailable(key: String) = (this.has(key) && this.isNull(key).not())


/**
 * The animation starts at once, so the spinner is already moving when it is shown.
 */
fun getProgressDrawable(context: Context): CircularProgressDrawable {
    return CircularProgressDrawable(context).apply {
        strokeWidth = 5f
        centerRadius = 20f
        start()
    }
}

/**
 * The loaded image is center-cropped to fill the view.
 */
fun ImageView.loadImage(url: String?, progressDrawable: CircularProgressDrawable?) {
    val options = RequestOptions()
        .placeholder(progressDrawable)
    Glide.with(context)
        .load(url)
        .apply(options)
        .centerCrop()
        .into(this)
}
/**
 * Loads a local file with no placeholder and no explicit crop.
 */
fun ImageView.loadImage(file: File) {

    Glide.with(context)
        .load(file)
        .into(this)
}

/**
 * Loads the URL with empty request options, so there is no placeholder and no crop.
 */
fun ImageView.loadImageWithoutProgress(url: String?) {
    val options = RequestOptions()
    Glide.with(context)
        .setDefaultRequestOptions(options)
        .load(url)
        .into(this)
}
