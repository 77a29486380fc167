/*
 * Describes one navigation drawer entry as an icon resource, a title and a type, and lets
 * data-bound layouts set an ImageView's picture from a resource ID.
 */
package com.ixdefen.onseen.model.nav_drawer

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumNavDrawerType

data class DrawerItem(val icon: Int,
                      val title: String,
                      val enumType: EnumNavDrawerType) {

    companion object {
        /**
         * Layouts that set "android:imageSrc" with an Int resource ID call this adapter.
         */
        @BindingAdapter("android:imageSrc")
        @JvmStatic
        fun setImageResource(image: ImageView, resourceId: Int) {
            image.setImageResource(resourceId)
        }
    }
}
