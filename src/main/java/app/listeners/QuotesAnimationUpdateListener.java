/*
 * On each animation frame, copies the animator's current value into QuotesActivity's progress bar.
 */
package app.listeners;

import android.animation.ValueAnimator;

import cqg.tesovb.bagoed.item.QuotesActivity;

/**
 * Moves the quotes list's progress bar with the animator.
 */
public final class QuotesAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final QuotesActivity activity;

    public QuotesAnimationUpdateListener(QuotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs an int animator such as ValueAnimator.ofInt; a float animator throws
        // ClassCastException here.
        activity.binding.progress.setProgress((Integer) animator.getAnimatedValue());
    }
}
