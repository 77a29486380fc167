// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map renderer needs
// Google Play services, which Robolectric lacks: small working replacement with only the members
// this app calls.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A marker image: a drawable resource id or a bitmap (getters for callers such as tests). */
public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;
    private Bitmap loaded;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** 0 when made from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** null when made from a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The image to draw, the resource drawn once into a bitmap; null if it can't be loaded. */
    public Bitmap toBitmap(Context context) {
        if (bitmap != null) return bitmap;
        if (loaded == null) {
            Drawable drawable = context.getDrawable(resourceId);
            if (drawable == null) return null;
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            loaded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(loaded));
        }
        return loaded;
    }
}
