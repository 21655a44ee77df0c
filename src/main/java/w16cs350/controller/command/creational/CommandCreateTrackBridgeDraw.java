/*
 * Builds a draw-bridge track piece. The constructor gives the ID and point locator to
 * A_CommandCreateTrackBridge and keeps an angle checked with Assert.isNonnull. execute reads the
 * reference point and the start and end deltas from the inherited locator, builds a
 * ModelTrackBridgeDraw with them and the angle, and passes it to addComponent.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.command.PointLocator;
import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.ModelTrackBridgeDraw;
import w16cs350.support.Assert;
import w16cs350.view.layout.track.ViewTrackBridgeDraw;

public class CommandCreateTrackBridgeDraw extends A_CommandCreateTrackBridge {

    /**
     * Handed to the model unchanged as its last constructor argument.
     */
    private final Angle _angle;

    public CommandCreateTrackBridgeDraw(final String id, final PointLocator locator, final Angle angle) {
        super(id, locator);
        Assert.isNonnull(angle, "angle");
        _angle = angle;
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewTrackBridgeDraw view = new ViewTrackBridgeDraw();
        final PointLocator locator = getLocator();
        final CoordinatesWorld reference = locator.getReference();
        final CoordinatesDelta deltaStart = locator.getDeltaStart();
        final CoordinatesDelta deltaEnd = locator.getDeltaEnd();
        final ModelTrackBridgeDraw component = new ModelTrackBridgeDraw(id, view, reference, deltaStart, deltaEnd,
                _angle);
        addComponent(component);
    }

    public Angle getAngle() {
        return _angle;
    }
}
