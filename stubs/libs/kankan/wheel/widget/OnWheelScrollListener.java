// Stand-in for Android-wheel (kankan.wheel, not served): start and end of a user scroll.
package kankan.wheel.widget;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
