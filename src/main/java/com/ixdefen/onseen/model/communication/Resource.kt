/*
 * Wraps a result with its status, optional data, an optional message and an isPopUpError flag;
 * success and error build the two usual shapes.
 */
package com.ixdefen.onseen.model.communication

import com.ixdefen.onseen.model.utils.UtilsGeneral

class Resource<T>(val status: UtilsGeneral.Companion.EnumResourceStatus,
                  val data: T?,
                  val message: String?,
                  val isPopUpError: Boolean?
                  ) {
    companion object{

        /**
         * Leaves message and isPopUpError null, the same shape NetworkRepository.request builds by
         * hand for SUCCESS.
         */
        fun <T> success(data: T?): Resource<T> {

            return Resource(status = UtilsGeneral.Companion.EnumResourceStatus.SUCCESS,
                data = data,
                message = null,
                isPopUpError = null
                )
        }
        /**
         * Unlike the constructor, this requires a non-null message and flag.
         */
        fun <T> error(msg: String, data: T?, isPopUpError: Boolean): Resource<T> {

            return Resource(status = UtilsGeneral.Companion.EnumResourceStatus.ERROR,
                data = data,
                message = msg,
                isPopUpError = isPopUpError
                )
        }
    }

}
