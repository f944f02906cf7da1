// Stand-in for libpag's PAGView (served, but its renderer is native): a plain view that plays nothing.
package org.libpag;

import android.content.Context;
import android.view.View;

public class PAGView extends View {
    public PAGView(Context context) {
        super(context);
    }

    public void setComposition(PAGComposition composition) {
    }

    public void setRepeatCount(int repeatCount) {
    }

    public void play() {
    }

    public void stop() {
    }
}
