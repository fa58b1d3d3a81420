package com.pellatia.wswidget.wheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a WheelView: how many there are and the text of each. notifyDataInvalidatedEvent
 * tells the wheels showing it to redraw.
 */
public abstract class WheelViewAdapter {

    private final List<Runnable> observers = new ArrayList<>();

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }

    /**
     * Call after the items changed.
     */
    public void notifyDataInvalidatedEvent() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }
}
