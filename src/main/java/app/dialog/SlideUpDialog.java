/*
 * Shows a dialog whose content slides up from the bottom of a full-screen transparent window, and
 * slides back down before the window is really dismissed. The constructor sets up the window and
 * reads theme attributes into the height, cancel, dim, duration and interpolator fields. It then
 * installs a SheetContainer as the window's only view, and any content set later becomes that
 * container's single child. SheetContainer measures the child against requestedHeight and lays it
 * out at contentTop, and SheetHeightAnimation moves contentTop and the child on each frame. A show
 * animation starts from onLayout when onStart or setRequestedHeight has set layoutPending, and
 * dismiss runs the reverse animation before posting the real dismissal.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.mayasmexicanrestaurant.R;

import app.slidedialog.DialogAttrs;
import app.slidedialog.drawable.TransparentDrawable;

public class SlideUpDialog extends Dialog {
    public View contentView;
    public GestureDetector gestureDetector;

    public int dismissDuration;
    public Interpolator dismissInterpolator;
    /**
     * Set to twice the platform's scaled minimum fling velocity.
     */
    public int minFlingVelocity;
    public int showDuration;
    public Interpolator showInterpolator;
    public SheetContainer container;

    public final Handler handler = new Handler();
    /**
     * Holds WRAP_CONTENT, MATCH_PARENT or a height in pixels; onMeasure turns it into the child's
     * height spec.
     */
    public int requestedHeight;

    /**
     * The running show or dismiss animation. onLayout cancels it before starting a new show
     * animation.
     */
    public Animation currentAnimation;

    /**
     * These mirror the values passed to Dialog's setters so that the container's outside-tap
     * handling can read them.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;

    /**
     * A frame that fills the whole window and holds one child, the content. Touches that land
     * outside the child are what cancel the dialog.
     */
    public class SheetContainer extends FrameLayout {
        public boolean pressed;

        /**
         * The y of the child's top inside the container. It stays -1 until the first layout parks
         * the child at the container's bottom edge.
         */
        public int contentTop;

        public SheetContainer(Context context) {
            super(context);

            pressed = false;
            contentTop = -1;
        }

        /**
         * With contentTop 600 and a child 400 tall, y 500 and y 1100 are outside and y 700 is
         * inside. With no child, only the first test applies.
         */
        public final boolean isTouchOutside(float y) {
            if (y < contentTop) return true;
            View childAt = getChildAt(0);
            if (childAt != null && y > contentTop + childAt.getMeasuredHeight()) return true;
            return false;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // The gesture detector sees only events that neither a child nor onTouchEvent
            // consumed. Returning true always keeps the rest of each gesture coming here.
            if (!super.dispatchTouchEvent(event) && gestureDetector != null) {
                gestureDetector.onTouchEvent(event);
            }
            return true;
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            View childAt = getChildAt(0);
            if (childAt == null) return;

            // The first layout places the child just below the visible area, so the show animation
            // starts fully off screen.
            if (contentTop < 0) contentTop = bottom - top;
            int t = contentTop;
            // The bottom edge is at least the container height. With a container 1000 tall,
            // contentTop 600 and a child 300 tall, the child spans 600 to 1000 rather than 600 to
            // 900.
            int b = Math.max((bottom - top), contentTop + childAt.getMeasuredHeight());
            childAt.layout(0, t, childAt.getMeasuredWidth(), b);
            // Only a layout requested by onStart or setRequestedHeight starts an animation. The
            // flag is cleared first so that ordinary layouts don't restart it.
            if (layoutPending) {
                layoutPending = false;

                if (currentAnimation != null) {
                    currentAnimation.cancel();
                    currentAnimation = null;
                }
                if (contentView == null) return;

                int fromHeight;
                int toHeight;
                if (contentTop < 0) {
                    fromHeight = getHeight();
                } else {
                    // Start from where the child sits now, which may be partway through an
                    // animation that was just cancelled.
                    fromHeight = childAt.getTop();
                }
                // The target top leaves exactly the content's measured height visible. With a
                // container 1000 tall and content 400 tall, the target is 600.
                toHeight = getMeasuredHeight() - contentView.getMeasuredHeight();

                if (fromHeight != toHeight) {
                    currentAnimation = new SheetHeightAnimation(fromHeight, toHeight);
                    currentAnimation.setDuration(showDuration);
                    currentAnimation.setInterpolator(showInterpolator);
                    currentAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            currentAnimation = null;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                    });
                    // The animation is attached to the content only so that frames drive it. Its
                    // applyTransformation moves the child itself rather than transforming how it
                    // is drawn.
                    contentView.startAnimation(currentAnimation);
                }
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            View childAt = getChildAt(0);
            if (childAt != null) {
                // WRAP_CONTENT lets the child be at most the container height, and MATCH_PARENT
                // makes it exactly that height. A pixel value is clamped to the container, so 800
                // in a container 600 tall gives 600.
                switch (requestedHeight) {
                    case ViewGroup.LayoutParams.WRAP_CONTENT:
                        childAt.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
                        break;
                    case ViewGroup.LayoutParams.MATCH_PARENT:
                        childAt.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                        break;
                    default:
                        childAt.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.min(requestedHeight, height), MeasureSpec.EXACTLY));
                        break;
                }
            }
            // The container always takes the full size it is offered, whatever the child's size.
            setMeasuredDimension(width, height);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x;
            // Only events that FrameLayout's own handling did not consume reach the outside-tap
            // logic below.
            if (super.onTouchEvent(event)) return true;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = event.getX();
                    // A press counts only if it starts outside the child. Returning true claims
                    // the rest of the gesture.
                    if (isTouchOutside(event.getY())) {
                        pressed = true;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // A tap cancels the dialog only if both down and up fall outside the child,
                    // and only while both cancel flags are true.
                    if (!pressed) return false;
                    x = event.getX();
                    if (isTouchOutside(event.getY())) {
                        pressed = false;
                        if (cancelable && canceledOnTouchOutside) dismiss();
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    pressed = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Keep claiming move events while an outside press is active so that the up
                    // event still arrives here.
                    return pressed;
            }
            return false;
        }
    }

    /**
     * Animates the content's top y linearly from fromHeight to toHeight, using the interpolated
     * time.
     */
    public class SheetHeightAnimation extends Animation {
        public int fromHeight;
        public int toHeight;

        public SheetHeightAnimation(int fromHeight, int toHeight) {
            this.fromHeight = fromHeight;
            this.toHeight = toHeight;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // From 1000 to 600 at interpolated time 0.25, this gives round(-400 * 0.25 + 1000) =
            // 900.
            int newHeight = Math.round((toHeight - fromHeight) * interpolatedTime + fromHeight);
            if (container != null) {
                container.contentTop = newHeight;

                View child = container.getChildAt(0);
                if (child != null) {
                    int t2 = container.contentTop;
                    int t1 = child.getTop();
                    // The child is offset by the difference so that it moves without a new layout.
                    // contentTop is also updated, so a later layout keeps the child where it is.
                    child.offsetTopAndBottom(t2 - t1);
                }
            } else {
                // Once onStop has cleared the container, the animation stops itself.
                cancel();
            }
        }
    }

    /**
     * Set by onStart and setRequestedHeight, and consumed by the next onLayout.
     */
    public boolean layoutPending = false;
    /**
     * True from the start of the dismiss animation until its end. dismiss returns early while it
     * is set.
     */
    public boolean dismissing = false;
    public final Runnable dismissRunnable = new Runnable() {
        public void run() {
            try {
                // Calls Dialog's own dismiss, bypassing the animated override. Any
                // IllegalArgumentException from it is ignored.
                SlideUpDialog.super.dismiss();
            } catch (IllegalArgumentException exception) {
            }
        }
    };

    public SlideUpDialog(Context context, int theme) {
        super(context, theme);

        // Must run before any content is set, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window dialogWindow = getWindow();
        // Shared transparent background, created once.
        if (TransparentDrawable.instance == null) {
            // Double-checked creation, so every dialog shares one drawable instance.
            synchronized (TransparentDrawable.class) {
                if (TransparentDrawable.instance == null) {
                    TransparentDrawable.instance = new TransparentDrawable();
                }
            }
        }
        dialogWindow.setBackgroundDrawable(TransparentDrawable.instance);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window covers the whole screen so that the container can place the sheet anywhere
        // and catch taps outside it.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.windowAnimations = R.style.DialogNoAnimation;
        getWindow().setAttributes(layoutParams);

        requestedHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        container = new SheetContainer(context);
        // These are defaults, and theme attributes below may override them.
        super.setCancelable(true);
        cancelable = true;
        super.setCanceledOnTouchOutside(true);
        canceledOnTouchOutside = true;

        Context themedContext = getContext();
        // Each index is a position in DialogAttrs.attrs: 0 height, 1 cancelable, 2 cancel on
        // outside touch, 3 dim amount, 4 and 5 show duration and interpolator, 6 and 7 dismiss
        // duration and interpolator. getIndexCount covers only the attributes the theme defines,
        // so absent ones keep their defaults.
        TypedArray attributes = themedContext.obtainStyledAttributes(theme, DialogAttrs.attrs);
        for (int i = 0, N = attributes.getIndexCount(); i < N; i++) {
            int attribute = attributes.getIndex(i);

            if (attribute == 0) {
                // May yield WRAP_CONTENT, MATCH_PARENT or a size in pixels.
                int height = attributes.getLayoutDimension(attribute, ViewGroup.LayoutParams.WRAP_CONTENT);
                setRequestedHeight(height);
            } else if (attribute == 1) {
                boolean value = attributes.getBoolean(attribute, true);
                super.setCancelable(value);
                cancelable = value;
            } else if (attribute == 2) {
                boolean value = attributes.getBoolean(attribute, true);
                super.setCanceledOnTouchOutside(value);
                canceledOnTouchOutside = value;
            } else if (attribute == 3) {
                float value = attributes.getFloat(attribute, 0.0f);
                Window window = getWindow();
                // A positive value dims what is behind by that amount. Zero or less turns dimming
                // off.
                if (value > 0) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
                    windowLayoutParams.dimAmount = value;
                    window.setAttributes(windowLayoutParams);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            } else if (attribute == 4) {
                showDuration = attributes.getInteger(attribute, 0);
            } else if (attribute == 5) {
                int value = attributes.getResourceId(attribute, 0);
                if (value != 0) showInterpolator = AnimationUtils.loadInterpolator(themedContext, value);
            } else if (attribute == 6) {
                dismissDuration = attributes.getInteger(attribute, 0);
            } else if (attribute == 7) {
                int value = attributes.getResourceId(attribute, 0);
                if (value != 0) dismissInterpolator = AnimationUtils.loadInterpolator(themedContext, value);
            }
        }
        attributes.recycle();

        // Defaults when the theme names no interpolator: decelerate on show, accelerate on
        // dismiss.
        if (showInterpolator == null) showInterpolator = new DecelerateInterpolator();
        if (dismissInterpolator == null) dismissInterpolator = new AccelerateInterpolator();

        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 2;
        gestureDetector = new GestureDetector(context, new DialogGestureListener(this));

        // The container is the dialog's real content view. The overrides below put user content
        // inside it.
        super.setContentView(container);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        // Replaces any earlier content rather than adding to it, and params are ignored.
        contentView = view;

        container.removeAllViews();
        container.addView(view);
    }

    public SlideUpDialog replaceContent(View view) {
        setContentView(view, null);

        return this;
    }

    public SlideUpDialog setRequestedHeight(int height) {
        // While the dialog is showing with content, this arms layoutPending and relayouts so that
        // onLayout animates to the new height. Otherwise the value is only stored until the next
        // onStart.
        if (requestedHeight != height) {
            requestedHeight = height;

            if (isShowing() && contentView != null) {
                layoutPending = true;

                // Force View.measure() and View.layout() to be called on this and all child views.
                container.forceLayout();
                container.requestLayout();
            }
        }

        return this;
    }

    @Override
    public void dismiss() {
        // Ignored when the dialog isn't showing, or once the dismiss animation has started.
        if (!isShowing() || dismissing) return;

        if (contentView != null) {
            // Slides from the current top down to the container height, just below the visible
            // area.
            currentAnimation = new SheetHeightAnimation(contentView.getTop(), container.getMeasuredHeight());
            currentAnimation.setDuration(dismissDuration);
            currentAnimation.setInterpolator(dismissInterpolator);
            currentAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    dismissing = false;
                    currentAnimation = null;
                    // The real dismissal runs later from the handler, after this callback returns.
                    handler.post(dismissRunnable);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    dismissing = true;
                }
            });
            contentView.startAnimation(currentAnimation);
        } else {
            // Without content, the dialog is dismissed without animation.
            handler.post(dismissRunnable);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (contentView != null) {
            // Each start re-arms the show animation, so the first layout after it slides the
            // content up from the bottom.
            layoutPending = true;

            // Force View.measure() and View.layout() to be called on this and all child views.
            container.forceLayout();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Drops the views and detector once the dialog stops. A show or dismiss animation still
        // running then cancels itself in applyTransformation.
        container = null;
        contentView = null;
        gestureDetector = null;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Keeps the mirrored flag in step with Dialog's own setting.
        cancelable = flag;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        canceledOnTouchOutside = cancel;
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        // A resource id of 0 is ignored. The layout is inflated with no parent, so its root layout
        // params are not applied.
        if (layoutResID != 0) replaceContent(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Replaces the container's only child, and params are ignored, as in addContentView.
        contentView = view;

        container.removeAllViews();
        container.addView(view);
    }
}
