// Stand-in for BasePopup 2.x's BasePopupWindow (not served at 2.x): a content view from onCreateContentView()
// shown in an android.widget.PopupWindow over the activity, with optional show/dismiss animations.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final View contentView;
    private final PopupWindow popup;
    private int gravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public void setWidth(int width) {
        popup.setWidth(width);
    }

    // Moves by fractions of the popup's own height, e.g. 1f to 0 slides it up from below.
    public Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    // Placed on the activity window by the popup gravity.
    public void showPopupWindow() {
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), gravity, 0, 0);
        animateShow();
    }

    // Placed just under the anchor view.
    public void showPopupWindow(View anchor) {
        popup.showAsDropDown(anchor);
        animateShow();
    }

    private void animateShow() {
        Animation show = onCreateShowAnimation();
        if (show != null) contentView.startAnimation(show);
    }

    public void dismiss() {
        Animation hide = onCreateDismissAnimation();
        if (hide == null || !popup.isShowing()) {
            popup.dismiss();
            return;
        }
        contentView.startAnimation(hide);
        contentView.postDelayed(popup::dismiss, hide.getDuration());
    }
}
