/*
 * Wraps a spinning KProgressHUD that is built once in the constructor, with show, dismiss and
 * isShowing forwarding to it; with a null context no HUD exists and all three do nothing.
 */
package com.ixdefen.onseen.view.custom

import android.content.Context

import com.kaopiz.kprogresshud.KProgressHUD

class KProgressBarHUD(context: Context?, title:String?) {
    private var hud: KProgressHUD? = null

    init {
        initKProgressHUD(context,title)
    }

    private fun initKProgressHUD(context: Context?,title: String?) {
        context?.let {
            hud = KProgressHUD.create(it)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)

            // A null title leaves the HUD without a label.
            if(title!=null){
                hud?.setLabel(title)
            }
        }
    }

    fun showKProgressBar(){
        hud?.show()
    }

    fun dismissKProgressBar(){
        hud?.dismiss()
    }

    /**
     * Gives false when no HUD was built.
     */
    fun isShowing()= hud?.isShowing?:false

}
