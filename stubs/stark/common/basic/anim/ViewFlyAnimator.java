// Stand-in for the app maker's base library stark.common.basic (not served by any registry):
// moves a copy of one view onto another over the screen, then tells the listener.
package stark.common.basic.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ViewFlyAnimator {
    private final Activity activity;
    private boolean animRunning;

    public ViewFlyAnimator(Activity activity) {
        this.activity = activity;
    }

    public boolean isAnimRunning() {
        return animRunning;
    }

    /** onAnimEnd comes even when a view is missing or not laid out: then at once. */
    public void start(View from, View to, IListener listener) {
        if (from == null || to == null || from.getWidth() == 0 || from.getHeight() == 0) {
            listener.onAnimEnd();
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        Bitmap bitmap = Bitmap.createBitmap(from.getWidth(), from.getHeight(), Bitmap.Config.ARGB_8888);
        from.draw(new Canvas(bitmap));
        ImageView copy = new ImageView(activity);
        copy.setImageBitmap(bitmap);
        int[] rootPos = new int[2], fromPos = new int[2], toPos = new int[2];
        root.getLocationInWindow(rootPos);
        from.getLocationInWindow(fromPos);
        to.getLocationInWindow(toPos);
        root.addView(copy, new FrameLayout.LayoutParams(from.getWidth(), from.getHeight()));
        copy.setX(fromPos[0] - rootPos[0]);
        copy.setY(fromPos[1] - rootPos[1]);
        animRunning = true;
        copy.animate().x(toPos[0] - rootPos[0]).y(toPos[1] - rootPos[1]).setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        root.removeView(copy);
                        animRunning = false;
                        listener.onAnimEnd();
                    }
                });
    }

    public interface IListener {
        void onAnimEnd();
    }
}
