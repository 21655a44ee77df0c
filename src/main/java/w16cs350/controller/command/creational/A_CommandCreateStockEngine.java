/*
 * Holds the id, track locator and facing flag of an engine-creating command, all checked when the
 * command is built. A subclass builds the engine and passes it to createEngine, which resolves the
 * locator against the layout when it runs, positions the engine there and only then registers it.
 * getOrientation combines the locator's reference end with the facing flag to get the direction of
 * forward travel.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.cli.TrackLocator;
import w16cs350.controller.command.A_Command;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.model.stock.engine.A_ModelStockEngine;
import w16cs350.support.Assert;

/**
 * Base class of the commands that create an engine on a track, facing the start or the end of it.
 */
public abstract class A_CommandCreateStockEngine extends A_Command {

    private final String _id;
    private final TrackLocator _locator;
    private final boolean _isFacingStartElseEnd;

    public A_CommandCreateStockEngine(final String id, final TrackLocator locator, //
            final boolean isFacingStartElseEnd) {
        Assert.isID(id, "id");
        Assert.isNonnull(locator, "locator");
        _id = id;
        _locator = locator;
        _isFacingStartElseEnd = isFacingStartElseEnd;
    }

    /**
     * Places the engine where the locator says and registers it as colocatable.
     */
    protected void createEngine(final A_ModelStockEngine<?> engine) {
        engine.positionStock(getTrackSegmentLocator(_locator));
        addComponentColocatable(engine);
    }

    public String getID() {
        return _id;
    }


    /**
     * Forward runs away from the end that the locator measures from unless the engine faces that
     * end.
     */
    public A_ModelStock.E_Orientation getOrientation() {
        // Example: a locator measured from the start with the engine facing the end gives true !=
        // false, so forward increases; the same locator facing the start gives true == true, so
        // forward decreases.
        if (_locator.isFromAElseB() != _isFacingStartElseEnd) {
            return A_ModelStock.E_Orientation.FORWARD_INCREASING;
        }
        return A_ModelStock.E_Orientation.FORWARD_DECREASING;
    }
}
