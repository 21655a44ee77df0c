/*
 * Builds a track end piece. The constructor keeps a point locator after checking it with
 * Assert.isNonnull. execute reads the reference point and start and end deltas from it, builds a
 * ModelTrackEnd with a new view and registers it through addComponent.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.command.PointLocator;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.ModelTrackEnd;
import w16cs350.support.Assert;
import w16cs350.view.layout.track.ViewTrackEnd;

public class CommandCreateTrackEnd extends A_CommandCreateTrack {

    /**
     * Kept here because the base constructor takes only the ID; getLocator returns this same
     * object.
     */
    private final PointLocator _locator;

    public CommandCreateTrackEnd(final String id, final PointLocator locator) {
        super(id);
        Assert.isNonnull(locator, "locator");
        _locator = locator;
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewTrackEnd view = new ViewTrackEnd();
        final CoordinatesWorld reference = _locator.getReference();
        final CoordinatesDelta deltaStart = _locator.getDeltaStart();
        final CoordinatesDelta deltaEnd = _locator.getDeltaEnd();
        final ModelTrackEnd component = new ModelTrackEnd(id, view, reference, deltaStart, //
                deltaEnd);
        addComponent(component);
    }

    public PointLocator getLocator() {
        return _locator;
    }
}
