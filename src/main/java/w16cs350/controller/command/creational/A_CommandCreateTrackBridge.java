/*
 * Adds a required point locator to the track command's id, checked non-null after the id itself is
 * checked, which bridge subclasses read through getLocator.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.command.PointLocator;
import w16cs350.support.Assert;

/**
 * Base class of the bridge commands, which take their points from a point locator.
 */
public abstract class A_CommandCreateTrackBridge extends A_CommandCreateTrack {

    private final PointLocator _locator;

    public A_CommandCreateTrackBridge(final String id, final PointLocator locator) {
        super(id);
        Assert.isNonnull(locator, "locator");
        _locator = locator;
    }

    public PointLocator getLocator() {
        return _locator;
    }
}
