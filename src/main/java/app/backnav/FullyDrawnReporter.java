/*
 * Invokable that calls reportFullyDrawn on the host activity given at construction and returns
 * null.
 */
package app.backnav;

import fragments.FragmentHostActivity;

import functions.Invokable;

public final class FullyDrawnReporter implements Invokable {
    public final ComponentHost activity;


    public FullyDrawnReporter(FragmentHostActivity hostActivity) {
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
