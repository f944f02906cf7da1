/*
 * Turns a drawable resource id into a Drawable through the given context's resources.
 */
package com.talvofen.ticket.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResUtil {
    public static Drawable getDrawable(Context ctx, int resId)
    {
        return ctx.getResources().getDrawable(resId);
    }
}
